/*
 * Base holder for home-list blocks: it keeps the block type and routes whole-row clicks to an
 * optional callback.
 */
package com.zalvirix.app.ui.adapters.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks

open class BlockViewHolder(view: View, val blockType: HomeAdapterBlocks) : RecyclerView.ViewHolder(view) {

    open fun bind(clickListener: (() -> Unit)?) {
        itemView.setOnClickListener {
            clickListener?.invoke()
        }
    }
}
