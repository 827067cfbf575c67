package com.zalvirix.app.ui.adapters.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.ItemTileBinding
import com.zalvirix.app.ui.util.glide.GlidePreset

/**
 * Defaults to the shared preset; pass another one to change how tile images load.
 */
class CompilationViewHolder(
    view: View,
    private val glidePreset: GlidePreset = GlidePreset.default,
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemTileBinding.bind(view)

    fun bind(data: Node) {
        // The node's placeholder is a Compose ImageVector, which an ImageView can't take, so the
        // tile loads without one.
        glidePreset.load(
            context = itemView.context,
            url = data.image,
            view = binding.tileImage,
            placeholder = null,
        )
        binding.tileText.text = data.title
        // Tile consumes clicks without doing anything
        itemView.setOnClickListener {
        }
    }
}
