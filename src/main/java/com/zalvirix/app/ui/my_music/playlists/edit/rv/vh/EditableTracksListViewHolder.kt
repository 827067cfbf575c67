/*
 * Binds an edit-playlist item onto the shared track row. It then shows a checkbox for the item's
 * check state, and a burger button when moving is allowed.
 */
package com.zalvirix.app.ui.my_music.playlists.edit.rv.vh

import android.view.View
import androidx.core.view.isVisible
import com.zalvirix.app.R
import com.zalvirix.app.tools.drawableFromId
import com.zalvirix.app.ui.adapters.vh.TrackViewHolder
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.tracks_list.models.TrackItem

class EditableTracksListViewHolder(view: View) : TrackViewHolder(view) {

    fun bind(data: EditPlaylistItem) {
        // Track callbacks are no-ops while editing a playlist
        bindTrack(
            TrackItem(
                data.track,
                false,
                { _, _ -> },
                { _, _, _ -> }
            )
        )
        binding.apply {
            ivCheckbox.isVisible = true
            // The icon is set on every bind, so a recycled holder never keeps the previous item's
            // icon.
            ivCheckbox.setImageDrawable(drawableFromId(root.context, if (data.isChecked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off))
            // A tap only calls the item's onCheck, and the icon changes once the row is bound
            // again.
            ivCheckbox.setOnClickListener { data.onCheck(data) }
            moreButton.isVisible = data.movingEnabled
            moreButton.setImageDrawable(drawableFromId(root.context, R.drawable.ic_burger))
        }
    }
}
