/*
 * Hosts a preview player and a full-screen player as child fragments inside a bottom sheet, and
 * drives their visibility, alpha and seek-bar enablement from the sheet's state and slide offset.
 * Expanding hides the preview, shows the full player's titles and registers a back callback that
 * collapses the sheet. Collapsing brings the preview back and hides the titles. While the sheet
 * slides, both seek bars are disabled and the two players crossfade. The parent of the binding
 * root must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws.
 */
package com.zalvirix.app.ui.player

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentPlayerBinding
import com.zalvirix.app.tools.setVisibleNoGone
import com.zalvirix.app.ui.player.full_player.PlayerFullScreen
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewFragment
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import kotlin.math.max

class PlayerFragment : Fragment(R.layout.fragment_player) {
    private val binding by viewBinding(FragmentPlayerBinding::bind)
    private var onBackPressedCallback: OnBackPressedCallback? = null
    private var previewFragment: PlayerPreviewFragment? = null
    private var fullScreenFragment: PlayerFullScreen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragments()
        setBottomSheetCallbacks()
    }

    private fun setBackButtonCallback() {
        // Drops any earlier callback so that repeated expansions never stack several callbacks on
        // the dispatcher.
        onBackPressedCallback?.remove()
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val parent = binding.root.parent as View
                val bottomSheet = BottomSheetBehavior.from(parent)
                // The first back press only collapses the sheet. A press while already collapsed
                // hands the event on to the next handler.
                if (bottomSheet.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    // Removing first keeps the re-dispatched press from being routed straight back
                    // into this callback.
                    remove()
                    onBackPressedCallback = null
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        // With no activity attached, the callback is built but never registered.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
        previewFragment = null
        fullScreenFragment = null
    }

    private fun setFragments() {
        previewFragment = PlayerPreviewFragment()
        fullScreenFragment = PlayerFullScreen()
        // Runs on every view creation, and replace swaps out any fragments already in the two
        // containers.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_player_full, fullScreenFragment!!)
            .replace(R.id.fragment_player_preview, previewFragment!!)
            .commit()
    }

    private fun setBottomSheetCallbacks() {
        val parent = binding.root.parent as View
        val bottomSheet = BottomSheetBehavior.from(parent)
        bottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The preview's seek bar is left as onSlide set it, since the preview is
                    // hidden here.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        fullScreenFragment?.setSeekBarEnabled(true)
                        hidePreview(true)
                        hideTitles(false)
                        setBackButtonCallback()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        previewFragment?.setSeekBarEnabled(true)
                        fullScreenFragment?.setSeekBarEnabled(true)
                        hidePreview(false)
                        hideTitles(true)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                previewFragment?.setSeekBarEnabled(false)
                fullScreenFragment?.setSeekBarEnabled(false)
                // Worked values: at offset 0 the preview alpha is 1 and the full alpha is 0. At
                // 0.2 they are 0.4 and 0. At 0.5 they are 0 and 0.35. At 1 they are 0 and 1. The
                // preview is gone after a third of the slide, and the titles start to appear only
                // past about 0.23.
                val previewPlayerOffset = max(1 - (3 * slideOffset), 0f)
                val fullPlayerOffset = max((1.3f * slideOffset) - 0.3f, 0f)
                binding.fragmentPlayerPreview.alpha = previewPlayerOffset
                // findViewById can return null if the child fragment's view is not inflated yet,
                // and the safe call then skips that view.
                binding.fragmentPlayerFull.findViewById<View>(R.id.nowPlaying)?.alpha =
                    fullPlayerOffset
                binding.fragmentPlayerFull
                    .findViewById<View>(R.id.playlistTitle)?.alpha = fullPlayerOffset
                binding.fragmentPlayerFull.findViewById<View>(R.id.closeButton)?.alpha =
                    fullPlayerOffset
                // Both parts are made visible during a slide so that the crossfade can be seen
                // from either end.
                hidePreview(false)
                hideTitles(false)
            }
        })
    }

    private fun hidePreview(isHidden: Boolean) {
        binding.fragmentPlayerPreview.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    private fun hideTitles(isHidden: Boolean) {
        // Only the three title views are toggled, and each is skipped if it is not found.
        binding.fragmentPlayerFull.findViewById<View>(R.id.nowPlaying)
            ?.setVisibleNoGone(!isHidden)
        binding.fragmentPlayerFull.findViewById<View>(R.id.playlistTitle)
            ?.setVisibleNoGone(!isHidden)
        binding.fragmentPlayerFull.findViewById<View>(R.id.closeButton)
            ?.setVisibleNoGone(!isHidden)
    }
}
