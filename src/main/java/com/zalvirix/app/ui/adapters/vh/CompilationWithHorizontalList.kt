/*
 * Home-list block that shows a title from a string resource, an optional more button and a
 * horizontal list of node tiles. bindData sets the title and the button's visibility. It then
 * gives the inner list a new horizontal layout manager and a new HorizontalCompilationsAdapter,
 * and attaches the view pool supplied by the creator.
 */
package com.zalvirix.app.ui.adapters.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.ItemCompilationsHorizontalBinding
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks
import com.zalvirix.app.ui.adapters.HorizontalCompilationsAdapter
import com.zalvirix.app.ui.util.glide.GlidePreset

class CompilationWithHorizontalList(
    inflater: LayoutInflater,
    parent: ViewGroup,
    blocType: HomeAdapterBlocks,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val glidePreset: GlidePreset = GlidePreset.default,
) : BlockViewHolder(inflater.inflate(R.layout.item_compilations_horizontal, parent, false), blocType) {

    private val binding = ItemCompilationsHorizontalBinding.bind(itemView)
    private val context: Context = itemView.context

    fun bindData(
        titleId: Int,
        isVisible: Boolean = true,
        tiles: List<Node>,
        nodeClickListener: ((Node) -> Unit)?,
    ) {
        binding.title.text = context.getString(titleId)
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        binding.btnMore.visibility = if (isVisible) View.VISIBLE else View.GONE
        with(binding.compilationsList) {
            layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = HorizontalCompilationsAdapter(
                tiles,
                nodeClickListener,
                glidePreset
            )
            // Inner lists that are given the same pool can reuse each other's tile views.
            setRecycledViewPool(viewPool)
        }
    }
}
