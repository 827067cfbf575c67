/*
 * Shows a fixed list of nodes as tiles, each inflated from the tile layout and drawn by
 * CompilationViewHolder with the given Glide preset. Binding hands the node at a position to the
 * holder and sets a row click that reports that node to the optional listener.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.CompilationViewHolder
import com.zalvirix.app.ui.util.glide.GlidePreset

class HorizontalCompilationsAdapter(
    private val tiles: List<Node>,
    private val nodeClickListener: ((node: Node) -> Unit)?,
    private val glidePreset: GlidePreset = GlidePreset.default
) : RecyclerView.Adapter<CompilationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompilationViewHolder {
        return CompilationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tile, parent, false),
            glidePreset
        )
    }

    override fun onBindViewHolder(holder: CompilationViewHolder, position: Int) {
        holder.bind(tiles[position])
        holder.itemView.setOnClickListener {
            // A null listener turns the click into a no-op.
            nodeClickListener?.let { it(tiles[position]) }
        }
    }

    override fun getItemCount(): Int = tiles.size

}
