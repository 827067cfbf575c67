/*
 * Shows a compact player bar bound to PlayerPreviewViewModel: LiveData observers push the current
 * track's title, artist, artwork, progress and play state into the views, and the play, next and
 * seek-bar controls call back into the model. Tapping the bar expands the bottom sheet that holds
 * it. The flag isSeekBarUpdating is shared between the observers and the seek-bar listener, so
 * incoming progress can't move the thumb during a drag or while paused.
 */
package com.zalvirix.app.ui.player.player_preview

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentPlayerPreviewBinding
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerPreviewFragment : Hilt_PlayerPreviewFragment(R.layout.fragment_player_preview) {

    private val binding by viewBinding(FragmentPlayerPreviewBinding::bind)
    private val model: PlayerPreviewViewModel by viewModels()
    /**
     * When false, every progress emission is ignored and the seek bar stays where it is.
     */
    var isSeekBarEnabled = true
    /**
     * Set false by a drag start or a paused status, and set true by new media or a playing status.
     */
    private var isSeekBarUpdating: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            // Walks three parents up from the root to reach the sheet view;
            // BottomSheetBehavior.from throws if that view has no BottomSheetBehavior in its
            // CoordinatorLayout params.
            val tab = binding.root.parent.parent.parent as View
            BottomSheetBehavior.from(tab).state = BottomSheetBehavior.STATE_EXPANDED
        }


        model.currentProgress.observe(viewLifecycleOwner) {
            if (!isSeekBarEnabled) return@observe
            // Duration not known yet (player's "time unset" marker)
            if (it.duration == -9223372036854775807L) return@observe
            if (isSeekBarUpdating) {
                binding.trackProgress.progress = it.progress.toInt()
                // Progress and max share units, so progress 30000 with duration 180000 puts the
                // thumb one sixth along.
                binding.trackProgress.max = it.duration.toInt()
            }
        }

        model.currentMedia.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.trackTitle.text = it.title
                binding.trackSubtitle.text = it.artist
                isSeekBarUpdating = true
                binding.trackProgress.progress = 0
                if (it.duration != null) {
                    // Scales the media duration by 1000 to match currentProgress, so 215 becomes a
                    // max of 215000.
                    binding.trackProgress.max = it.duration!!.toInt().times(1000)
                }
                // The placeholder is loaded as a thumbnail with the same 16px rounded corners, so
                // it shows until the artwork arrives.
                val requestBuilder: RequestBuilder<Drawable?> = Glide.with(requireContext()).load(R.drawable.ph_playlist_regular)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                // Prefers imageBig, then imageLarge, then imageInfo.imageUrl.
                val image = it.imageBig ?: (it.imageLarge ?: it.imageInfo.imageUrl)
                Glide.with(binding.trackImage)
                    .load(image)
                    .thumbnail(requestBuilder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                    .into(binding.trackImage)
                // Posting waits for the next layout pass, so the height reported to the model
                // reflects the new title and subtitle.
                binding.root.post {
                    model.emitViewHeightEvent(binding.root.height)
                }
            }
        }

        model.playStatus.observe(viewLifecycleOwner) {
            isSeekBarUpdating = it
            val resId = if (it) R.drawable.ic_pause else R.drawable.play
            val newIcon = ContextCompat.getDrawable(requireContext(), resId)
            binding.playButton.setImageDrawable(newIcon)
        }

        binding.playButton.setOnClickListener { model.playPause() }
        binding.nextTrackButton.setOnClickListener { model.nextTrack() }
        binding.trackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            // Stops progress emissions from moving the thumb while the user drags it.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekBarUpdating = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks to the thumb's final position, then always calls play, even if playback
                // was paused before the drag.
                seekBar?.let { model.seek(it.progress.toFloat()) }
                model.play()
            }

        })
    }
}
