/*
 * Shows paged artists as artist tiles. The holder binds the Artist itself, while the click
 * listener gets the artist converted to a Node when tapped. DIFF_CALLBACK matches artists by id
 * and then by equality.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.ArtistViewHolder

class ArtistsPagedAdapter(val clickListener: (Node) -> Unit) :
  PagingDataAdapter<Artist, ArtistViewHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Artist>() {
      // An equal id means the same row; full equality then decides whether that row must be
      // rebound.
      override fun areItemsTheSame(oldConcert: Artist, newConcert: Artist) = oldConcert.id == newConcert.id
      override fun areContentsTheSame(oldConcert: Artist, newConcert: Artist) = oldConcert == newConcert
    }
  }

  override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
    // A null item is a placeholder that has not loaded yet, so nothing is bound and no listener is
    // set.
    getItem(position)?.also { artist ->
      holder.bind(artist)
      holder.itemView.setOnClickListener {
        clickListener(artist.toNode())
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArtistViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_artist_tile, parent, false)
  )
}
