/*
 * Binds one track row: title, artist, rounded cover art, an overflow-menu trigger, a downloaded
 * marker and an animated playing indicator. bindTrack fills every view from a TrackItem and calls
 * bindIsPlaying, which can also be called alone to refresh only the play state without reloading
 * images.
 */
package com.zalvirix.app.ui.adapters.vh

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvirix.app.R
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.databinding.ItemTrackBinding
import com.zalvirix.app.ui.tracks_list.models.TrackItem

open class TrackViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemTrackBinding.bind(view)

    fun bindTrack(item: TrackItem) {

        binding.tracTitle.text = item.track.title
        binding.tracSubTitle.text = item.track.artist


        // Cover art falls back from imageLarge to imageBig to imageInfo.imageUrl, and the first
        // non-null one is used.
        val image = item.track.imageLarge
            ?: item.track.imageBig
                    ?: item.track.imageInfo.imageUrl

        // Passed as thumbnail so the rounded default artwork shows until the real cover loads.
        val thumbnail = Glide.with(this.itemView)
            .load(R.drawable.ph_playlist_regular)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))

        Glide.with(this.itemView)
            .load(image)
            .thumbnail(thumbnail)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
            .into(binding.tracImage)

        // Each click builds a new PopupMenu anchored to the button and passes it to the item's
        // callback with the track and EventType.NONE.value.
        binding.moreButton.setOnClickListener {
            val popupMenu = PopupMenu(itemView.context, binding.moreButton)
            item.onClickPopup.invoke(item.track, popupMenu, EventType.NONE.value)
        }

        // Animated indicator shown while the track is playing
        Glide.with(itemView.context)
            .asGif()
            .load(R.raw.piu_piu)
            .centerCrop()
            .into(object : CustomTarget<GifDrawable>() {
                // The decoded GIF is set on the indicator and started; the visibility from
                // bindIsPlaying decides whether it is seen.
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    binding.currentPlaying.setImageDrawable(resource)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding.itsDownloaded.isVisible = item.track.isLocalFile

        bindIsPlaying(item)

        binding.itsDownloaded.isVisible = item.track.isLocalFile
    }

    /**
     * Indicator and shadow show only while playing; the GIF starts or stops only if it has already
     * loaded, otherwise only visibility changes.
     */
    fun bindIsPlaying(item: TrackItem){
        binding.currentPlaying.isVisible = item.isPlaying
        binding.shadowView.isVisible = item.isPlaying

        when (val drawable = binding.currentPlaying.drawable) {
            is GifDrawable -> if (item.isPlaying) {
                drawable.start()
            } else {
                drawable.stop()
            }
        }
    }
}
