/*
 * Shows search suggestions as a vertical stack of category blocks, one for each non-empty category
 * of a Suggest. Each block shows an icon, a title and up to three phrases. setSuggest rebuilds the
 * category map and refreshes the list. onBindViewHolder maps a position to a category key and
 * hands that block's phrases to SuggestBlockViewHolder, which fills a nested list through
 * TitledAdapter. A tap on any phrase in any block goes to the itemClick callback given to the
 * constructor.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.data.model.Suggest
import com.zalvirix.app.databinding.ItemSuggestBlocBinding

class SuggestsAdapter(
    private val itemClick: (Phrase) -> Unit
) : RecyclerView.Adapter<SuggestsAdapter.SuggestBlockViewHolder>() {
    /**
     * Maps a category key to its phrases. mutableMapOf keeps insertion order, so block positions
     * follow the order in which setSuggest adds the keys.
     */
    private val suggest = mutableMapOf<String, List<Phrase>>()

    /**
     * Replaces every block and skips empty categories. For example, if only tracks and albums are
     * filled, the list has two blocks: tracks at position 0 and albums at position 1.
     */
    fun setSuggest(suggest: Suggest) {
        this.suggest.clear()
        if (suggest.genres.isNotEmpty()) {
            this.suggest["genres"] = suggest.genres
        }
        if (suggest.artistsData.isNotEmpty()) {
            this.suggest["artists"] = suggest.artistsData
        }
        if (suggest.tracksData.isNotEmpty()) {
            this.suggest["tracks"] = suggest.tracksData
        }
        if (suggest.albumsData.isNotEmpty()) {
            this.suggest["albums"] = suggest.albumsData
        }
        if (suggest.compilationsData.isNotEmpty()) {
            this.suggest["compilations"] = suggest.compilationsData
        }
        // Refreshes the whole list, because any number of blocks may appear or disappear at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestBlockViewHolder {
        val binding = ItemSuggestBlocBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestBlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestBlockViewHolder, position: Int) {
        // Rebuilds the key list on each bind so the map can be indexed by position. The position
        // must be below getItemCount.
        val key = suggest.keys.toList()[position]
        val iconId = when (key) {
            "albums" -> R.drawable.ic_album_bloc
            "genres" -> R.drawable.ic_genre_bloc
            "tracks" -> R.drawable.ic_trac_block
            "artists" -> R.drawable.ic_artist_block
            "compilations" -> R.drawable.ic_compilations_bloc
            else -> 0
        }
        val title = when (key) {
            "albums" -> holder.itemView.context.resources.getString(R.string.suggest_blocks_title_albums)
            "genres" -> holder.itemView.context.resources.getString(R.string.suggest_blocks_title_genre)
            "tracks" -> holder.itemView.context.resources.getString(R.string.suggest_blocks_title_tracks)
            "artists" -> holder.itemView.context.resources.getString(R.string.suggest_blocks_title_artists)
            "compilations" -> holder.itemView.context.resources.getString(R.string.suggest_blocks_title_compilations)
            else -> ""
        }
        holder.bind(iconId, title, suggest[key] ?: emptyList(), itemClick)
    }

    override fun getItemCount(): Int = suggest.size

    class SuggestBlockViewHolder(var binding: ItemSuggestBlocBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Hides the block when data is empty. Otherwise it sets the icon and title, then gives the
         * nested list a new layout manager and adapter on every bind.
         */
        fun bind(iconId: Int, title: String, data: List<Phrase>, itemClick: (Phrase) -> Unit) {
            if (data.isEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.blocImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        iconId
                    )
                )
                binding.blocTitle.text = title
                binding.blocDataList.layoutManager =
                    LinearLayoutManager(binding.root.context)
                binding.blocDataList.adapter =
                    TitledAdapter(
                        data.subList(0, if (data.size <= 3) data.size else 3)
                            .map { Pair(0, it) },
                        itemClickListener = itemClick,
                        true
                    )

            }
        }
    }
}
