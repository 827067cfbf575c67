/*
 * Titled block that shows paged compilations in a two-column vertical grid and passes tapped nodes
 * to an optional callback.
 */
package com.zalvirix.app.ui.adapters.vh

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.ItemRecentTitledBinding
import com.zalvirix.app.ui.adapters.CompilationsPagedAdapter

class OftenSearchViewHolder(val binding: ItemRecentTitledBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        data: PagingData<Compilation>,
        lifecycle: Lifecycle,
        nodeClickListener: ((Node) -> Unit)?,
    ) {
        with(binding.subList) {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            // Each bind builds a new CompilationsPagedAdapter; its lambda forwards taps and does
            // nothing when nodeClickListener is null.
            adapter = CompilationsPagedAdapter {
                nodeClickListener?.invoke(it)
            }.apply {
                // Passing the Lifecycle ties the paging collection to that lifecycle.
                submitData(lifecycle, data)
            }
        }
        binding.title.text = title
    }
}
