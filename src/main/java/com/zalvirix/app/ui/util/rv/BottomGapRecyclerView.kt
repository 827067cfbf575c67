/*
 * Keeps a bottom gap under the list equal to the view height from player-preview events on
 * AppEventBus. On attach, it maps those events into a StateFlow of heights, then starts two
 * coroutines in the view's auto-dispose scope. One applies each new height, and the other applies
 * the current height again each time the lifecycle owner reaches RESUMED.
 */
package com.zalvirix.app.ui.util.rv

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.github.satoshun.coroutine.autodispose.view.autoDisposeScope
import com.zalvirix.app.data.events.AppEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomGapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_BottomGapRecyclerView(context, attrs, defStyleAttr), LifecycleObserver {

    @Inject
    lateinit var appEventBus: AppEventBus

    private var state: StateFlow<Int>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        autoDisposeScope.launch {
            // The suspending stateIn waits for the first event. As a result, state is non-null
            // before either reader launches.
            state = appEventBus.flowForPlayerPreview(autoDisposeScope)
                .map { event -> event.viewHeight }
                .stateIn(autoDisposeScope)
            autoDisposeScope.launch { repeatOnResume() }
            autoDisposeScope.launch { subscribeOnChanges() }
        }
    }

    private suspend fun subscribeOnChanges() {
        val state = state ?: return
        state.collect { inset -> updateInsets(inset) }
    }

    private suspend fun repeatOnResume() {
        findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // A height may have changed while the view was not resumed, so it is applied again
            // here.
            state?.let { state -> updateInsets(state.value) }
        }
    }

    private fun updateInsets(inset: Int) {
        // A non-zero gap turns clipping off so items can scroll into the padding. For example,
        // inset 120 gives unclipped bottom padding of 120, while inset 0 restores clipping. The
        // other sides are always reset to 0.
        clipToPadding = inset == 0
        setPadding(
            0,
            0,
            0,
            inset,
        )
    }
}
