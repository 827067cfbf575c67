/*
 * Titled block that lays out indexed phrases through TitledAdapter and sends phrase taps to an
 * optional callback.
 */
package com.zalvirix.app.ui.adapters.vh

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.databinding.ItemRecentTitledBinding
import com.zalvirix.app.ui.adapters.TitledAdapter
import kotlin.Pair

class RecentItemViewHolder(
    val binding: ItemRecentTitledBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        data: List<Pair<Int, Phrase>>,
        recentClickListener: ((Phrase) -> Unit)?,
    ) {
        with(binding.subList) {
            // With HORIZONTAL orientation the span count of 3 gives three rows, filled column by
            // column, so seven phrases take three columns.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
            adapter = TitledAdapter(
                data,
                recentClickListener,
                true
            )
        }
        binding.title.text = title
    }
}
