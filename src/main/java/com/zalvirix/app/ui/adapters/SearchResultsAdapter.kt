/*
 * Shows search results as a fixed column of section blocks: artists, a tracks heading, the track
 * list, compilations and albums. getItemViewType ties each position to a block, onCreateViewHolder
 * builds the matching holder kind, and onBindViewHolder fills each block from the shared data or
 * hides it when its list is empty. Nested horizontal lists reuse item views through adapter-owned
 * view pools. Callers replace results with submitData and update a single track's local-file flag
 * through trackChanged, which rebinds only the track list block.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.adapters.vh.BlockViewHolder
import com.zalvirix.app.ui.adapters.vh.CompilationWithHorizontalList
import com.zalvirix.app.ui.adapters.vh.SubListViewHolder
import com.zalvirix.app.ui.adapters.vh.TitleWithMoreViewHolder
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.util.glide.GlidePreset

class SearchResultsAdapter(
    private val nodeArtistsClickListener: ((Node) -> Unit)? = null,
    private val nodeCompilationsClickListener: ((Node) -> Unit)? = null,
    private val nodeAlbumsClickListener: ((Node) -> Unit)? = null,
    private val trackClick: (list: List<Track>, index: Int) -> Unit = { _, _ -> },
    private val itemMoreClick: ((Track, popupMenu: PopupMenu, type: String) -> Unit)? = null,
    private val artistsClickListener: (() -> Unit)? = null,
    private val albumsClickListener: (() -> Unit)? = null,
    private val compilationClickListener: (() -> Unit)? = null,
    private val tracksClickListener: (() -> Unit)? = null
) : RecyclerView.Adapter<BlockViewHolder>() {
    // While null the adapter reports no items; once set, every block position is shown and empty
    // sections are hidden during binding rather than removed.
    var data: SearchResultsPageItems? = null

    // Compilation and album blocks both take this pool, since both build their nested lists with
    // the default image preset.
    private val compilationsViewPool = RecyclerView.RecycledViewPool()
    private val tracksViewPool = RecyclerView.RecycledViewPool()
    // Artists get their own pool because their nested items use the circle image preset.
    private val artistsViewPool = RecyclerView.RecycledViewPool()

    // Replaces the results wholesale and redraws every block. It then posts an extra change with a
    // payload for position 2, the track list block.
    fun submitData(newData: SearchResultsPageItems) {
        data = newData
        //reset
        notifyDataSetChanged()
        notifyItemChanged(2, true)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the value returned by getItemViewType, turned back into its block here.
        val blocks = HomeAdapterBlocks.fromViewType(viewType)
        return when (blocks) {
            HomeAdapterBlocks.TRACKS_SEARCH_RESULT -> {
                SubListViewHolder(inflater, parent, blocks, tracksViewPool)
            }
            HomeAdapterBlocks.COMPILATIONS_SEARCH_RESULT, HomeAdapterBlocks.ALBUMS_SEARCH_RESULT -> {
                CompilationWithHorizontalList(inflater, parent, blocks,
                    compilationsViewPool, GlidePreset.default)
            }
            HomeAdapterBlocks.ARTISTS_SEARCH_RESULT -> {
                CompilationWithHorizontalList(inflater, parent, blocks,
                    artistsViewPool, GlidePreset.circle)
            }
            HomeAdapterBlocks.TRACK_TITLE_SEARCH_RESULT -> {
                TitleWithMoreViewHolder(inflater, parent, blocks)
            }
            else -> {
                // A block without a dedicated holder gets a bare empty View, so it takes up no
                // visible content.
                BlockViewHolder(View(parent.context), blocks)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count follows the number of block kinds, not the number of results, so it is the
        // same for any non-null data.
        return if (data == null) 0 else HomeAdapterBlocks.values().size
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        // Reads the shadowed local data once, so every branch binds from the same snapshot.
        data?.let { data ->
            when (holder.blockType) {
                HomeAdapterBlocks.ARTISTS_SEARCH_RESULT -> {
                    // The more option appears only past three items: 4 artists gives true, 3 gives
                    // false.
                    val isShowMore = data.artistsSearchResult.size > 3
                    if (data.artistsSearchResult.isNotEmpty()) {
                        holder.itemView.rootView.visibility = View.VISIBLE
                        (holder as CompilationWithHorizontalList).bindData(R.string.search_blocks_title_artists,
                            isShowMore,
                            data.artistsSearchResult.map { it.toNode() },
                            nodeArtistsClickListener)
                    } else {
                        // An empty section hides its root view. A non-empty bind sets it back to
                        // VISIBLE, so a recycled holder that was hidden for one result shows again
                        // when later bound with items.
                        holder.itemView.rootView.visibility = View.GONE
                    }
                    // A tap on the block row calls the section-level listener, which is separate
                    // from the per-item node listener passed to bindData.
                    holder.itemView.setOnClickListener {
                        artistsClickListener?.invoke()
                    }
                }
                HomeAdapterBlocks.ALBUMS_SEARCH_RESULT -> {
                    // Uses the same rule as artists: more than three albums enables the more
                    // option.
                    val isShowMore = data.albumsSearchResult.size > 3
                    if (data.albumsSearchResult.isNotEmpty()) {
                        (holder as CompilationWithHorizontalList).bindData(R.string.search_blocks_title_albums,
                            isShowMore,
                            data.albumsSearchResult.map { it.toNode() },
                            nodeAlbumsClickListener)
                    } else {
                        holder.itemView.rootView.visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        albumsClickListener?.invoke()
                    }
                }
                HomeAdapterBlocks.COMPILATIONS_SEARCH_RESULT -> {
                    // Uses the same more-than-three rule for compilations.
                    val isShowMore = data.compilationSearchResult.size > 3
                    if (data.compilationSearchResult.isNotEmpty()) {
                        (holder as CompilationWithHorizontalList).bindData(R.string.search_blocks_title_compilations,
                            isShowMore,
                            data.compilationSearchResult.map { it.toNode() },
                            nodeCompilationsClickListener)
                    } else {
                        holder.itemView.rootView.visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        compilationClickListener?.invoke()
                    }
                }
                HomeAdapterBlocks.TRACK_TITLE_SEARCH_RESULT -> {
                    // The tracks heading uses a threshold of ten, so 10 tracks shows more and 9
                    // does not.
                    val isShowMore = data.tracksSearchResult.size >= 10
                    if (data.tracksSearchResult.isNotEmpty()) {
                        (holder as TitleWithMoreViewHolder).bindTitle(R.string.search_blocks_title_tracks, isShowMore)
                    } else {
                        holder.itemView.rootView.visibility = View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        tracksClickListener?.invoke()
                    }
                }
                HomeAdapterBlocks.TRACKS_SEARCH_RESULT -> {
                    // Unlike the other sections, the track list sets no block-level click
                    // listener.
                    if (data.tracksSearchResult.isNotEmpty()) {
                        (holder as SubListViewHolder).bind(
                            data.tracksSearchResult.map {
                                // Each item is copied with callbacks that route into the adapter's
                                // listeners. Play passes the whole list and the index of the
                                // tapped track, so tapping the third track gives index 2. indexOf
                                // returns the first equal entry.
                                it.copy(
                                    onClickPlay = { track, list: List<Track> ->
                                        trackClick(list, list.indexOf(track))
                                    },
                                    onClickPopup = { track, popupMenu, type ->
                                        itemMoreClick?.invoke(
                                            track,
                                            popupMenu,
                                            type
                                        )
                                    })
                            }
                        )
                    } else {
                        holder.itemView.rootView.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The fixed order is artists, tracks heading, track list, compilations, albums. submitData
        // and trackChanged rely on the track list being position 2.
        return when (position) {
            0 -> {
                HomeAdapterBlocks.ARTISTS_SEARCH_RESULT.viewType
            }
            1 -> {
                HomeAdapterBlocks.TRACK_TITLE_SEARCH_RESULT.viewType
            }
            2 -> {
                HomeAdapterBlocks.TRACKS_SEARCH_RESULT.viewType
            }
            3 -> {
                HomeAdapterBlocks.COMPILATIONS_SEARCH_RESULT.viewType
            }
            4 -> {
                HomeAdapterBlocks.ALBUMS_SEARCH_RESULT.viewType
            }
            else -> 0
        }
    }

    // Changes the matching result's track object in place, so no new data needs to be submitted.
    fun trackChanged(track: Track){
        data?.let {
            // Matches on track id and takes only the first hit. If no result matches, nothing is
            // changed or notified.
            it.tracksSearchResult.firstOrNull { it.track.id == track.id }?.run{
                this.track.isLocalFile = track.isLocalFile
                // Rebinds only the track list block, so the other sections are not redrawn.
                notifyItemChanged(2)
            }
        }
    }
}
