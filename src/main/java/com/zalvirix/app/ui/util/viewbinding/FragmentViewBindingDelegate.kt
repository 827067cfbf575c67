/*
 * Caches one ViewBinding per fragment view and drops it when that view is destroyed. Property
 * reads reuse the cached binding instead of rebuilding it, and the binding is not held after its
 * view is gone. The init block waits for the fragment's onCreate, then watches
 * viewLifecycleOwnerLiveData and hooks each new view lifecycle's onDestroy. getValue builds the
 * binding on first read from requireView. The activity and dialog helpers instead inflate lazily
 * once and never reset.
 */
package com.zalvirix.app.ui.util.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val destroyTask: ((T) -> Unit)?
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Holds the binding for the current view only; it is null before the first read and after each
     * view destroy.
     */
    private var binding: T? = null

    init {
        // Each view the fragment creates gets an observer that drops the binding with the view.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment is the observer's owner, so every view the fragment recreates gets
                // its own destroy hook; a null owner, sent while no view exists, is skipped by the
                // safe calls.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // destroyTask runs before the field is cleared, so it still gets the
                            // binding.
                            binding?.let { destroyTask?.invoke(it) }
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner throws while the fragment has no view.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED ranks below INITIALIZED, so a read after the view lifecycle is destroyed fails
        // here with IllegalStateException.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * Used with `by`; when destroyTask is left null, the binding is only dropped on view destroy.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T,
    noinline destroyTask: ((T) -> Unit)? = null
) = FragmentViewBindingDelegate(this, viewBindingFactory, destroyTask)

inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

inline fun <reified T : ViewBinding> DialogFragment.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
