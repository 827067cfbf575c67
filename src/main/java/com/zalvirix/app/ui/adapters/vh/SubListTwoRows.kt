/*
 * Home-list block that holds a two-column grid showing either artists or genres. The grid layout
 * and its spacing decoration are set once in init. After that, bindArtists or bindGenres only swap
 * the adapter and pass node taps to the optional callback.
 */
package com.zalvirix.app.ui.adapters.vh

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.ItemSubListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.ArtistsAdapter
import com.zalvirix.app.ui.adapters.GenresAdapter
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks

class SubListTwoRows(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    blockType: HomeAdapterBlocks,
) : BlockViewHolder(layoutInflater.inflate(R.layout.item_sub_list, parent, false), blockType) {

    val binding = ItemSubListBinding.bind(itemView)

    /**
     * Set up in init rather than in a bind method, so binding the holder again does not stack
     * another spacing decoration.
     */
    init {
        with(binding.tracList) {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 16.px, true))
        }
    }

    fun bindArtists(
        artists: List<Artist>,
        nodeClickListener: ((Node) -> Unit)?,
    ) {
        binding.tracList.adapter = ArtistsAdapter(artists, nodeClickListener)
    }

    fun bindGenres(
        genres: List<Node>,
        nodeClickListener: ((Node) -> Unit)?,
    ) {
        binding.tracList.adapter = GenresAdapter(genres, nodeClickListener)
    }

    /**
     * Converts dp to pixels using the system display density, dropping any fraction; for example,
     * 16 at density 2.0 gives 32.
     */
    private val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()
}
