/*
 * Stand-in for the view part of satoshun's coroutine-autodispose library
 * (com.github.satoshun.coroutine.autodispose.view), which Maven Central does not serve: only the
 * member the app uses. View.autoDisposeScope is a main-thread scope, one per view, cancelled when
 * the view is detached from its window.
 */
package com.github.satoshun.coroutine.autodispose.view

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

private val scopes = WeakHashMap<View, CoroutineScope>()

val View.autoDisposeScope: CoroutineScope
    get() = scopes.getOrPut(this) {
        val scope = MainScope()
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                scopes.remove(v)
                scope.cancel()
            }
        })
        scope
    }
