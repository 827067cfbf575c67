/*
 * Drives the home screen's RecyclerView as a fixed sequence of blocks: each position maps to a
 * HomeAdapterBlocks entry, and each entry maps to a view-holder class. submitData stores a
 * HomePageItems snapshot and triggers a refresh. Until then the item count is zero and binding
 * does nothing. Binding turns each data section into nodes or into track items whose callbacks
 * lead back to the constructor listeners. trackChanged patches tracks in place and refreshes only
 * the two track-list rows, so the position numbers used in getItemViewType, submitData and
 * trackChanged must stay in step.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.AuthViewHolder
import com.zalvirix.app.ui.adapters.vh.BlockViewHolder
import com.zalvirix.app.ui.adapters.vh.CompilationWithHorizontalList
import com.zalvirix.app.ui.adapters.vh.SubListTwoRows
import com.zalvirix.app.ui.adapters.vh.SubListViewHolder
import com.zalvirix.app.ui.adapters.vh.TitleWithMoreViewHolder
import com.zalvirix.app.ui.home.HomePageItems

/**
 * Every listener is optional except trackClick, which defaults to a no-op taking the track list
 * and the index of the tapped track.
 */
class HomeMainAdapter(
    private val loginClickListener: (() -> Unit)? = null,
    private val popularCompilationsClickListener: (() -> Unit)? = null,
    private val newCompilationsClickListener: (() -> Unit)? = null,
    private val topTracksClickListener: (() -> Unit)? = null,
    private val newTracksClickListener: (() -> Unit)? = null,
    private val popularAlbumsClickListener: (() -> Unit)? = null,
    private val genresClickListener: (() -> Unit)? = null,
    private val artistsClickListener: (() -> Unit)? = null,
    private val nodeClickListener: ((Node) -> Unit)? = null,
    private val itemMoreClick: ((Track, PopupMenu) -> Unit)? = null,
    private val trackClick: (List<Track>, Int) -> Unit = { _: List<Track>, _: Int -> },
) : RecyclerView.Adapter<BlockViewHolder>() {

    // Null until the first submitData call. getItemCount and onBindViewHolder both treat null as
    // "show nothing".
    private var data: HomePageItems? = null

    fun submitData(newData: HomePageItems) {
        data = newData
        notifyDataSetChanged()
        // Positions 3 and 6 hold the top and new track lists
        notifyItemChanged(3, true)
        notifyItemChanged(6, true)
    }

    // Handed to every compilation-style holder, so all of them receive the same pool instance.
    private val compilationsViewPool = RecyclerView.RecycledViewPool()
    // Handed to both track-list holders in the same way, kept apart from the compilation pool.
    private val tracksViewPool = RecyclerView.RecycledViewPool()

    // The layout is fixed by position, not by data content: position 3 is always TOP_BEST_LIST
    // whatever the lists hold. Any position above 11 gets type 17.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HomeAdapterBlocks.AUTH_HEADER.viewType
            1 -> HomeAdapterBlocks.POPULAR_COMPILATIONS.viewType
            2 -> HomeAdapterBlocks.TOP_BEST_TITLE.viewType
            3 -> HomeAdapterBlocks.TOP_BEST_LIST.viewType
            4 -> HomeAdapterBlocks.POPULAR_ALBUMS.viewType

            5 -> HomeAdapterBlocks.NEW_TRACKS_TITLE.viewType
            6 -> HomeAdapterBlocks.NEW_TRACKS_LIST.viewType
            7 -> HomeAdapterBlocks.NEW_COMPILATIONS.viewType

            8 -> HomeAdapterBlocks.GENRES_TITLE.viewType
            9 -> HomeAdapterBlocks.GENRES_LIST.viewType

            10 -> HomeAdapterBlocks.ARTISTS_TITLE.viewType
            11 -> HomeAdapterBlocks.ARTISTS_LIST.viewType

            else -> 17
        }
    }

    // Builds the holder from the block that the view type decodes to. The casts in
    // onBindViewHolder depend on this pairing of block and holder class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val blocks = HomeAdapterBlocks.fromViewType(viewType)
        // Blocks that share a layout share a holder class; which title or list it shows is decided
        // later in onBindViewHolder by blockType.
        return when (blocks) {
            HomeAdapterBlocks.AUTH_HEADER -> AuthViewHolder(layoutInflater, parent, blocks)

            HomeAdapterBlocks.TOP_BEST_TITLE,
            HomeAdapterBlocks.NEW_TRACKS_TITLE,
            HomeAdapterBlocks.GENRES_TITLE,
            HomeAdapterBlocks.ARTISTS_TITLE,
            -> TitleWithMoreViewHolder(layoutInflater, parent, blocks)

            HomeAdapterBlocks.POPULAR_COMPILATIONS,
            HomeAdapterBlocks.NEW_COMPILATIONS,
            HomeAdapterBlocks.POPULAR_ALBUMS,
            -> CompilationWithHorizontalList(layoutInflater, parent, blocks, compilationsViewPool)

            HomeAdapterBlocks.TOP_BEST_LIST,
            HomeAdapterBlocks.NEW_TRACKS_LIST,
            -> SubListViewHolder(layoutInflater, parent, blocks, tracksViewPool)

            HomeAdapterBlocks.GENRES_LIST,
            HomeAdapterBlocks.ARTISTS_LIST,
            -> SubListTwoRows(layoutInflater, parent, blocks)

            else -> BlockViewHolder(View(parent.context), blocks)
        }
    }

    // Dispatches on the holder's blockType instead of on position. A holder is only ever bound
    // with content for the block it was created for.
    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        // With no snapshot the holder is left as created or as last bound.
        val data = data ?: return

        when (holder.blockType) {
            HomeAdapterBlocks.AUTH_HEADER -> {
                val authVh = holder as AuthViewHolder
                authVh.bind(loginClickListener)
            }

            HomeAdapterBlocks.TOP_BEST_TITLE -> {
                val bestVh = holder as TitleWithMoreViewHolder
                bestVh.bindTitle(R.string.top_best_songs)
                // A new click listener is set on every bind, replacing the previous one on a
                // recycled view.
                bestVh.itemView.setOnClickListener {
                    topTracksClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.NEW_TRACKS_TITLE -> {
                val newTracksVh = holder as TitleWithMoreViewHolder
                newTracksVh.bindTitle(R.string.new_tracks)
                newTracksVh.itemView.setOnClickListener {
                    newTracksClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.GENRES_TITLE -> {
                val genresVh = holder as TitleWithMoreViewHolder
                genresVh.bindTitle(R.string.genres)
                genresVh.itemView.setOnClickListener {
                    genresClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.ARTISTS_TITLE -> {
                val artistVh = holder as TitleWithMoreViewHolder
                artistVh.bindTitle(R.string.artists)
                artistVh.itemView.setOnClickListener {
                    artistsClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.POPULAR_COMPILATIONS -> {
                val pcVh = holder as CompilationWithHorizontalList
                pcVh.bindData(
                    R.string.popular_compilations,
                    tiles = data.popularCompilations.map { it.toNode() },
                    nodeClickListener = nodeClickListener
                )
                // The whole row opens the full list, while taps on single tiles go to
                // nodeClickListener inside the holder.
                holder.itemView.setOnClickListener {
                    popularCompilationsClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.NEW_COMPILATIONS -> {
                val ncVh = holder as CompilationWithHorizontalList
                ncVh.bindData(
                    R.string.new_compilations,
                    tiles = data.newCompilations.map { it.toNode() },
                    nodeClickListener = nodeClickListener
                )
                holder.itemView.setOnClickListener {
                    newCompilationsClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.POPULAR_ALBUMS -> {
                val aVh = holder as CompilationWithHorizontalList
                aVh.bindData(R.string.popular_albums, tiles = data.popularAlbums.map { it.toNode() }, nodeClickListener = nodeClickListener)
                holder.itemView.setOnClickListener {
                    popularAlbumsClickListener?.invoke()
                }
            }

            HomeAdapterBlocks.TOP_BEST_LIST -> {
                val lVh = holder as SubListViewHolder
                // Each track item is copied with its callbacks replaced, so the holder's play and
                // popup events reach this adapter's listeners.
                lVh.bind(
                    data.topTracks.map {
                        it.copy(
                            onClickPlay = { track, trackList ->
                                trackClick(trackList, trackList.indexOf(track))
                            },
                            onClickPopup = { track, popupMenu, _ ->
                                itemMoreClick?.invoke(track, popupMenu)
                            }
                        )
                    }
                )
            }

            HomeAdapterBlocks.NEW_TRACKS_LIST -> {
                val lVh = holder as SubListViewHolder
                lVh.bind(
                    data.newTracks.map {
                        it.copy(
                            onClickPlay = { track, trackList ->
                                trackClick(trackList, trackList.indexOf(track))
                            },
                            onClickPopup = { track, popupMenu, _ ->
                                itemMoreClick?.invoke(track, popupMenu)
                            }
                        )
                    }
                )
            }

            HomeAdapterBlocks.GENRES_LIST -> {
                val gVh = holder as SubListTwoRows
                // Genres are converted to nodes, while artists below are passed as they are.
                gVh.bindGenres(data.genres.map { g -> g.toNode() }, nodeClickListener)
            }

            HomeAdapterBlocks.ARTISTS_LIST -> {
                val aVh = holder as SubListTwoRows
                aVh.bindArtists(data.artists, nodeClickListener)
            }

            else -> {}
        }
    }

    // Once data is set, the count is the number of HomeAdapterBlocks entries, not derived from the
    // data.
    override fun getItemCount(): Int = when (data) {
        null -> 0
        else -> HomeAdapterBlocks.values().size
    }

    // Looks up the track by id in both lists independently. If it is in both, both rows are
    // refreshed. find takes only the first match per list.
    fun trackChanged(track: Track) {
        val data = data ?: return
        data.topTracks.find { track.id == it.track.id }?.let {
            // Mutates the stored item in place instead of submitting a new snapshot, so only the
            // affected list row needs rebinding.
            it.track.isLocalFile = track.isLocalFile
            notifyItemChanged(3)
        }

        data.newTracks.find { track.id == it.track.id }?.let {
            it.track.isLocalFile = track.isLocalFile
            notifyItemChanged(6)
        }
    }
}
