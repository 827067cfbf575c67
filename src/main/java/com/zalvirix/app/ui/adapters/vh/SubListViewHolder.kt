/*
 * Home-list block that shows track items in a vertical inner list and draws item views from a pool
 * supplied by the creator.
 */
package com.zalvirix.app.ui.adapters.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.databinding.ItemSubListBinding
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks
import com.zalvirix.app.ui.adapters.TrackListAdapter
import com.zalvirix.app.ui.tracks_list.models.TrackItem

class SubListViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    blocType: HomeAdapterBlocks,
    private val viewPool: RecyclerView.RecycledViewPool,
) : BlockViewHolder(inflater.inflate(R.layout.item_sub_list, parent, false), blocType) {

    private val binding = ItemSubListBinding.bind(itemView)

    fun bind(trackItemList: List<TrackItem>) {
        with(binding.tracList) {
            layoutManager = LinearLayoutManager(context)
            // Each bind builds a new TrackListAdapter and hands it the items through submitList.
            adapter = TrackListAdapter().apply { submitList(trackItemList) }
            // Inner lists that are given the same pool can reuse each other's track views.
            setRecycledViewPool(viewPool)
        }
    }
}
