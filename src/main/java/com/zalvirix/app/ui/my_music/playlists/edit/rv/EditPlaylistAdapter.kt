/*
 * Two RecyclerView adapters behind one interface show the tracks of a playlist being edited: List
 * keeps a plain list, and Paged keeps paging data. Both create holders through the injected
 * factory and bind each item. A row click goes to the item's onPlay along with the items held at
 * that moment. onItemCheck flips that item's check flag in place and redraws its row.
 */
package com.zalvirix.app.ui.my_music.playlists.edit.rv

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ListAdapter
import com.zalvirix.app.tools.rv.DefaultDiffUtilCallback
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.rv.vh.EditableTracksListViewHolder

interface EditPlaylistAdapter {

    fun getItems(): kotlin.collections.List<EditPlaylistItem>
    fun onItemCheck(item: EditPlaylistItem)

    class List(
        private val vhFactory: (ViewGroup) -> EditableTracksListViewHolder
    ) : ListAdapter<EditPlaylistItem, EditableTracksListViewHolder>(DefaultDiffUtilCallback()), EditPlaylistAdapter {

        override fun getItems(): kotlin.collections.List<EditPlaylistItem> = currentList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = vhFactory(parent)

        override fun onBindViewHolder(holder: EditableTracksListViewHolder, position: Int) {
            val item = getItem(position)!!
            holder.bind(item)
            // The list is read when the row is clicked, not when it is bound, so onPlay gets the
            // items held at click time.
            holder.itemView.setOnClickListener { item.onPlay(item, getItems()) }
        }

        override fun onItemCheck(item: EditPlaylistItem) {
            // indexOf uses data-class equality, so a match needs the same track, flags and
            // callback references.
            val index = getItems().indexOf(item)
            if (index <= -1 || index >= itemCount) return
            val currentItem = getItem(index)!!
            // The flag changes inside the existing object, and a diff would not catch that, so the
            // row has to be redrawn with notifyItemChanged.
            currentItem.isChecked = !currentItem.isChecked
            notifyItemChanged(index)
        }
    }

    class Paged(
        private val vhFactory: (ViewGroup) -> EditableTracksListViewHolder
    ) : PagingDataAdapter<EditPlaylistItem, EditableTracksListViewHolder>(DefaultDiffUtilCallback()), EditPlaylistAdapter {

        /**
         * Returns only the loaded items and leaves placeholders out.
         */
        override fun getItems(): kotlin.collections.List<EditPlaylistItem> = snapshot().items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = vhFactory(parent)

        override fun onBindViewHolder(holder: EditableTracksListViewHolder, position: Int) {
            val item = getItem(position)!!
            holder.bind(item)
            holder.itemView.setOnClickListener { item.onPlay(item, snapshot().items) }
        }

        override fun onItemCheck(item: EditPlaylistItem) {
            // Searching the snapshot with its placeholders keeps the index in line with adapter
            // positions.
            val index = snapshot().indexOf(item)
            if (index <= -1 || index >= itemCount) return
            val currentItem = getItem(index)!!
            currentItem.isChecked = !currentItem.isChecked
            notifyItemChanged(index)
        }
    }
}
