/*
 * Gives fragments shared helpers that reach the context, the host activity and system services
 * through require calls, so they work only while the fragment is attached. viewModel throws unless
 * a subclass overrides it. collectOnMainScope starts each collection in a new MainScope, and the
 * returned Job is the caller's handle to cancel it.
 */
package com.zalvirix.app.ui.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zalvirix.app.tools.drawableFromId
import com.zalvirix.app.tools.toast
import com.zalvirix.app.ui.abstracts.IPermissionsRequester
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    protected open val viewModel: BaseViewModel
        get() {
            throw Exception("Base ViewModel not initialized")
        }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * IPermissionsRequester.
     */
    protected val permissionsRequester: IPermissionsRequester
        get() = (requireActivity() as IPermissionsRequester)

    protected val inputService: InputMethodManager
        get() = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    protected fun drawableFromId(@DrawableRes id: Int): Drawable {
        return drawableFromId(requireContext(), id)
    }

    protected fun toast(msg: String) {
        requireContext().toast(msg)
    }

    protected fun <T> Flow<T>.collectOnMainScope(collector: FlowCollector<T>): Job =
        MainScope().launch { collect(collector) }
}
