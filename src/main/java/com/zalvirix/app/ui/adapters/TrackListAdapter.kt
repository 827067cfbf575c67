/*
 * Shows a list of TrackItem rows and lets ListAdapter's DiffUtil work out the changes between
 * submitted lists. Rows are matched by track id and compared by equality. A row tap calls that
 * item's own onClickPlay with its track and every track currently shown.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvirix.app.R
import com.zalvirix.app.ui.adapters.vh.TrackViewHolder
import com.zalvirix.app.ui.tracks_list.models.TrackItem

class TrackListAdapter :
    ListAdapter<TrackItem, TrackViewHolder>(object :
        DiffUtil.ItemCallback<TrackItem>() {
        override fun areItemsTheSame(
            oldItem: TrackItem,
            newItem: TrackItem
        ) =
            oldItem.track.id == newItem.track.id

        /**
         * Returns true only when the playing flag differs. This adapter does not override the
         * payload bind, so RecyclerView's default still rebinds the whole row.
         */
        override fun getChangePayload(oldItem: TrackItem, newItem: TrackItem): Any? {
            // Если поле изменилось, возвращаем полезную нагрузку
            return if (oldItem.isPlaying != newItem.isPlaying) true else null
        }

        override fun areContentsTheSame(oldItem: TrackItem, newItem: TrackItem) =
            oldItem == newItem

    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        return TrackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_track, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val trackItem = currentList[position]
        holder.bindTrack(trackItem)
        holder.itemView.setOnClickListener {
            (trackItem.onClickPlay)(trackItem.track, currentList.map { it.track })
        }
    }
}
