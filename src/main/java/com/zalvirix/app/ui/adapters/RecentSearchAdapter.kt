/*
 * Builds a search landing list of at most two rows, both inflated from the same titled layout: an
 * optional recent-phrases row on top and an often-searched row fed by paged compilations. The
 * recent row exists only while recentData is non-empty, and that decides both the item count and
 * the view type at position 0. setRecentSearch and setOftenSearchData swap the stored data and
 * notify only the affected position. The click listeners are plain properties read at bind time,
 * so changing them later reaches only rows bound afterwards.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.databinding.ItemRecentTitledBinding
import com.zalvirix.app.ui.adapters.vh.OftenSearchViewHolder
import com.zalvirix.app.ui.adapters.vh.RecentItemViewHolder

class RecentSearchAdapter(
    val lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val RECENT_VIEW_TYPE = 0
        const val OFTEN_VIEW_TYPE = 1
    }

    var recentClickListener: ((phrase: Phrase) -> Unit)? = null
    var nodeClickListener: ((node: Node) -> Unit)? = null

    private var recentData: List<Phrase> = emptyList()
    private var oftenSearchData: PagingData<Compilation>? = null

    override fun getItemViewType(position: Int): Int {
        // Example: with phrases, position 0 is RECENT and position 1 is OFTEN; with none, the only
        // row is position 0 and it is OFTEN.
        return if (position == 0 && recentData.isNotEmpty()) RECENT_VIEW_TYPE else OFTEN_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RECENT_VIEW_TYPE -> RecentItemViewHolder(ItemRecentTitledBinding.inflate(inflater, parent, false))
            OFTEN_VIEW_TYPE -> OftenSearchViewHolder(ItemRecentTitledBinding.inflate(inflater, parent, false))
            else -> RecentItemViewHolder(ItemRecentTitledBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecentItemViewHolder) {
            val context = holder.itemView.context
            holder.bind(context.getString(R.string.recent_search), recentData.map { 0 to it }, recentClickListener)
        } else if (holder is OftenSearchViewHolder) {
            // Until setOftenSearchData has been called, the often row is left unbound.
            oftenSearchData?.let {
                val context = holder.itemView.context
                holder.bind(context.getString(R.string.often_search), it, lifecycle, nodeClickListener)
            }
        }
    }

    /**
     * The often row is always counted, even before its data arrives.
     */
    override fun getItemCount(): Int = if (recentData.isEmpty()) 1 else 2

    fun setRecentSearch(recentData: List<Phrase>) {
        val hadRecent = this.recentData.isNotEmpty()
        this.recentData = recentData
        // The view-type constant stands in for a position: 0 is the recent row's position. The
        // row comes and goes with the phrases, so the count changes with it.
        when {
            hadRecent && recentData.isNotEmpty() -> notifyItemChanged(RECENT_VIEW_TYPE)
            recentData.isNotEmpty() -> notifyItemInserted(RECENT_VIEW_TYPE)
            hadRecent -> notifyItemRemoved(RECENT_VIEW_TYPE)
        }
    }

    fun setOftenSearchData(oftenSearchData: PagingData<Compilation>) {
        this.oftenSearchData = oftenSearchData
        // The often row sits at position 1 when the recent row exists and at position 0 otherwise,
        // which matches getItemViewType.
        if (recentData.isNotEmpty()) {
            notifyItemChanged(OFTEN_VIEW_TYPE)
        } else {
            notifyItemChanged(RECENT_VIEW_TYPE)
        }
    }
}
