/*
 * Shows paged compilations as tiles. PagingDataAdapter supplies the items, DIFF_CALLBACK matches
 * them by id and then by equality, and each bound compilation becomes one Node shared by the
 * holder and the click listener.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.CompilationViewHolder

class CompilationsPagedAdapter(val nodeClickListener: (Node) -> Unit) :
  PagingDataAdapter<Compilation, CompilationViewHolder>(DIFF_CALLBACK) {
  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Compilation>() {
      // Matching on id lets DiffUtil keep a compilation's row when its other fields change.
      override fun areItemsTheSame(oldConcert: Compilation, newConcert: Compilation) =
        oldConcert.id == newConcert.id
      override fun areContentsTheSame(oldConcert: Compilation, newConcert: Compilation) =
        oldConcert == newConcert
    }
  }

  override fun onBindViewHolder(holder: CompilationViewHolder, position: Int) {
    // Placeholders that have not loaded come back as null and are skipped.
    getItem(position)?.also {
      // The Node is built once per bind, so a tap hands the listener the same object that was
      // displayed.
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
