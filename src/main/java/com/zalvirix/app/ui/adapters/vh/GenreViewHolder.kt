/*
 * Shows one genre tile: the node image is loaded through the GlidePreset with no placeholder, and
 * the node title becomes the tile text.
 */
package com.zalvirix.app.ui.adapters.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.ItemGenresTileBinding
import com.zalvirix.app.ui.util.glide.GlidePreset

/**
 * A creator that leaves out the preset gets GlidePreset.default.
 */
class GenreViewHolder(
    view: View,
    private val glidePreset: GlidePreset = GlidePreset.default,
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemGenresTileBinding.bind(view)

    fun bind(data: Node) {
        glidePreset.load(
            context = itemView.context,
            url = data.image,
            view = binding.tileImage,
            placeholder = null,
        )
        binding.tileText.text = data.title
    }
}
