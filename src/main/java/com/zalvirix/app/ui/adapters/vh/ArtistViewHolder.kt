/*
 * Shows one artist as a tile: the image URL goes through Glide with a circle crop into the tile
 * image, and the title becomes the tile text.
 */
package com.zalvirix.app.ui.adapters.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.databinding.ItemArtistTileBinding

class ArtistViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemArtistTileBinding.bind(view)

    fun bind(data: Artist) {
        // Glide.with(itemView) ties the request to the lifecycle of the screen that hosts this
        // row.
        Glide.with(itemView)
            .load(data.imageInfo.imageUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.tileImage)
        binding.tileText.text = data.title
    }
}
