/*
 * Runs a queue of showcase steps as one overlay view on a FrameLayout. Callers add steps and then
 * start. Start builds one ShowcaseView from the first step and adds it to the root. Each click on
 * it swaps in the next step's configuration. After the last step it stops, which removes the view
 * and fires onFinish once, then clears the queue. Start does nothing while a showcase is showing
 * or when the queue is empty.
 */
package com.zalvirix.showcase

import android.content.Context
import android.widget.FrameLayout

interface ShowcaseController {
    fun addShowcase(config: ShowcaseConfiguration)
    fun startShowcase(onFinish: (() -> Unit)?)
    fun stopShowcase()
    fun clearShowcases()

    class OnFrameLayoutImpl(
        private val context: Context,
        private val rootLayout: FrameLayout
    ) : ShowcaseController {
        private val showcases = mutableListOf<ShowcaseConfiguration>()
        private var showcaseView: ShowcaseView? = null
        private var currentShowcaseIndex = 0
        private var onShowcaseFinishCallback: (() -> Unit)? = null

        override fun addShowcase(config: ShowcaseConfiguration) {
            showcases.add(config)
        }

        override fun startShowcase(onFinish: (() -> Unit)?) {
            if (showcases.isEmpty() || showcaseView != null) return
            val location: IntArray = IntArray(2)
            // Read once per start and reused for every step, so moving the root mid-showcase is
            // not reflected.
            rootLayout.getLocationOnScreen(location)
            showcaseView = ShowcaseView(context, showcases.first().toViewConfig(location)).apply {
                currentShowcaseIndex = 0
                setOnClickListener {
                    // With three steps, clicks move the index 0→1→2; the third click finds 3 < 3
                    // false and ends the showcase.
                    if (currentShowcaseIndex + 1 < showcases.size) {
                        currentShowcaseIndex += 1
                        replaceConfiguration(showcases[currentShowcaseIndex].toViewConfig(location))
                    } else {
                        stopShowcase()
                        clearShowcases()
                    }
                }
            }.also {
                onShowcaseFinishCallback = onFinish
                rootLayout.addView(it)
            }
        }

        override fun stopShowcase() {
            if (showcaseView != null) {
                rootLayout.removeView(showcaseView)
                showcaseView = null
                onShowcaseFinishCallback?.invoke()
                // Cleared after the call, so a second stop or a later stop never fires the same
                // callback again.
                onShowcaseFinishCallback = null
            }
        }

        override fun clearShowcases() {
            // Leaves any showing view in place; only the queued steps and index are reset.
            showcases.clear()
            currentShowcaseIndex = 0
        }
    }
}
