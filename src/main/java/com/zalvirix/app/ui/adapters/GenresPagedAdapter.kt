/*
 * Shows paged genre Nodes as genre tiles. DIFF_CALLBACK matches them by id and then by equality,
 * and each bound Node is passed unchanged to the click listener.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.GenreViewHolder

class GenresPagedAdapter(val nodeClickListener: (Node) -> Unit) :
  PagingDataAdapter<Node, GenreViewHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Node>() {
      // An equal id marks the same genre row, and full equality decides whether it needs
      // rebinding.
      override fun areItemsTheSame(oldConcert: Node, newConcert: Node) = oldConcert.id == newConcert.id
      override fun areContentsTheSame(oldConcert: Node, newConcert: Node) = oldConcert == newConcert
    }
  }

  override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
    // Null items are placeholders that have not loaded yet and are skipped.
    getItem(position)?.also { genre ->
      holder.bind(genre)
      holder.itemView.setOnClickListener {
        nodeClickListener(genre)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GenreViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_genres_tile, parent, false)
  )
}
