/*
 * Shows paged albums as tiles. PagingDataAdapter supplies the items, DIFF_CALLBACK matches them by
 * id and then by equality, and each bound album is turned into a Node that fills the holder and is
 * also passed to the click listener.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.CompilationViewHolder

class AlbumsPagedAdapter(val nodeClickListener: (Node) -> Unit) :
  PagingDataAdapter<Album, CompilationViewHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
      // An equal id marks the same row, so an album whose fields changed is rebound in place
      // instead of being removed and re-added.
      override fun areItemsTheSame(oldConcert: Album, newConcert: Album) = oldConcert.id == newConcert.id
      override fun areContentsTheSame(oldConcert: Album, newConcert: Album) = oldConcert == newConcert
    }
  }

  override fun onBindViewHolder(holder: CompilationViewHolder, position: Int) {
    // getItem gives null for a placeholder that has not loaded yet. The holder is then left
    // untouched.
    getItem(position)?.also {
      val node = it.toNode()
      holder.bind(node)
      holder.itemView.setOnClickListener {
        nodeClickListener(node)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompilationViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_tile, parent, false)
  )
}
