/*
 * Binds a list of genre Nodes to genre tiles and reports taps with the tapped Node.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.GenreViewHolder

class GenresAdapter(
  val genres: List<Node>,
  val nodeClickListener: ((Node) -> Unit)?
) : RecyclerView.Adapter<GenreViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
    return GenreViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_genres_tile, parent, false)
    )
  }

  override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
    holder.bind(genres[position])
    holder.itemView.setOnClickListener {
      // A null listener makes taps do nothing. The list is read again at click time, using the
      // position kept from bind time.
      nodeClickListener?.invoke(genres[position])
    }
  }

  /**
   * The count tracks the constructor's list size.
   */
  override fun getItemCount() = genres.size
}
