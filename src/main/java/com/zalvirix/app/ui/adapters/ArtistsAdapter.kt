/*
 * Binds a list of artists, given at construction, to artist tiles and reports taps as Nodes.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.ArtistViewHolder

class ArtistsAdapter(
  val artists: List<Artist>,
  val nodeClickListener: ((Node) -> Unit)?
) : RecyclerView.Adapter<ArtistViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
    return ArtistViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_artist_tile, parent, false)
    )
  }

  override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
    holder.bind(artists[position])
    holder.itemView.setOnClickListener {
      // The lambda keeps the position from bind time, reads the list and builds the Node only when
      // tapped, and does nothing if no listener was given.
      nodeClickListener?.invoke(artists[position].toNode())
    }
  }

  /**
   * The item count follows the size of the list passed to the constructor.
   */
  override fun getItemCount() = artists.size
}
