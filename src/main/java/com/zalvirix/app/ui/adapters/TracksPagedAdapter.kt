/*
 * Shows paged TrackItem rows and redraws only the playing indicator when that is the only change.
 * DiffUtil marks a row with payload true when isPlaying differs, and the payload overload then
 * calls bindIsPlaying instead of doing a full bind. trackChanged copies a new local-file flag into
 * a loaded item and redraws its row.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.adapters.vh.TrackViewHolder
import com.zalvirix.app.ui.tracks_list.models.TrackItem

class TracksPagedAdapter : PagingDataAdapter<TrackItem, TrackViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrackItem>() {

            override fun areItemsTheSame(
                oldConcert: TrackItem, newConcert: TrackItem
            ) = oldConcert.track.id == newConcert.track.id

            override fun areContentsTheSame(
                oldConcert: TrackItem, newConcert: TrackItem
            ) = oldConcert == newConcert

            override fun getChangePayload(oldItem: TrackItem, newItem: TrackItem): Any? {
                // Если поле изменилось, возвращаем полезную нагрузку
                return if (oldItem.isPlaying != newItem.isPlaying) true else null
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        return TrackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_track, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row is left unchanged.
        val trackItem = getItem(position) ?: return
        holder.bindTrack(trackItem)
        holder.itemView.setOnClickListener {
            // snapshot().items holds only loaded items, so the queue contains no placeholders.
            trackItem.onClickPlay(trackItem.track, snapshot().items.map { it.track })
        }
    }

    override fun onBindViewHolder(
        holder: TrackViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val trackItem = getItem(position) ?: return
        if (payloads.isEmpty()) {
            // Empty payloads mean a full change. The base overload forwards this to the
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val isPlaying = payloads[0]
            if (isPlaying == true) {
                holder.bindIsPlaying(trackItem)
            }
        }
    }

    fun trackChanged(track: Track) {
        // Matches by Track equality against the snapshot with nulls kept in place, so indexes line
        // up with adapter positions. For example, with tracks [A, null, B] and B passed in, index
        // 2 is updated. No match gives -1, and nothing happens.
        snapshot().map { it?.track }.indexOf(track).takeIf { it > -1 && it < itemCount }?.let {
            getItem(it)?.track?.apply { isLocalFile = track.isLocalFile }
            // No payload is passed, so the row gets a full bind.
            notifyItemChanged(it)
        }
    }
}
