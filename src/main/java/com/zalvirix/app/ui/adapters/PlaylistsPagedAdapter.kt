/*
 * Feeds paged playlist entries into tile rows: at bind time each ListItem becomes a Node, which
 * CompilationViewHolder draws with the cache Glide preset. Besides real playlists, a single
 * CreateNew entry maps to a synthetic node whose type, id and slug are all NODE_TYPE, so a click
 * listener can tell it apart by type.
 */
package com.zalvirix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.adapters.vh.CompilationViewHolder
import com.zalvirix.app.ui.util.glide.GlidePreset

class PlaylistsPagedAdapter(
    val nodeClickListener: (node: Node) -> Unit
) : PagingDataAdapter<PlaylistsPagedAdapter.ListItem, CompilationViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use plain equality, so a Playlist entry matches only an equal wrapped
         * playlist, and CreateNew, being one object, always matches itself.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldConcert: ListItem, newConcert: ListItem) =
                oldConcert == newConcert

            override fun areContentsTheSame(oldConcert: ListItem, newConcert: ListItem) =
                oldConcert == newConcert
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompilationViewHolder {
        return CompilationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tile, parent, false),
            GlidePreset.cache
        )
    }

    override fun onBindViewHolder(holder: CompilationViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page has not loaded yet; for such a row
        // nothing is bound and no click listener is set.
        getItem(position)?.let { item ->
            val node = item.toNode(holder.itemView.context)
            holder.bind(node)
            holder.itemView.setOnClickListener { nodeClickListener(node) }
        }
    }

    interface ListItem {
        fun toNode(context: Context): Node

        data class Playlist(val playlist: com.zalvirix.app.data.model.Playlist) : ListItem {

            override fun toNode(context: Context): Node {
                return playlist.toNode()
            }
        }

        object CreateNew : ListItem {
            const val NODE_TYPE = "newPlaylist"

            override fun toNode(context: Context): Node {
                return Node(
                    type = NODE_TYPE,
                    id = NODE_TYPE,
                    title = context.getString(R.string.playlists_tile_create_new),
                    slug = NODE_TYPE,
                    image = "",
                )
            }

        }
    }
}
