/*
 * Home-list block that shows a title from a string resource and a more button that can be hidden.
 */
package com.zalvirix.app.ui.adapters.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvirix.app.R
import com.zalvirix.app.databinding.ItemTitleWithMoreBinding
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks

class TitleWithMoreViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    blocType: HomeAdapterBlocks,
) : BlockViewHolder(inflater.inflate(R.layout.item_title_with_more, parent, false), blocType) {

    private val binding = ItemTitleWithMoreBinding.bind(itemView)
    private val context: Context = itemView.context

    /**
     * isVisible defaults to true; passing false sets the button to GONE, so it takes no space in
     * the row.
     */
    fun bindTitle(titleId: Int, isVisible: Boolean = true) {
        binding.btnMore.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.title.text = context.getString(titleId)
    }
}
