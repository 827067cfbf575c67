/*
 * Shows a whole grid of items as a single row of an outer list by putting a nested RecyclerView
 * with a grid layout inside that one row. onCreateViewHolder inflates the row and sets up the
 * nested list's GridLayoutManager and optional decoration. onBindViewHolder then gives the nested
 * list the same itemAdapter, so its items fill the grid.
 */
package com.zalvirix.app.ui.util.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.databinding.ItemGridConcatBinding

class GridConcatAdapter<T : RecyclerView.Adapter<*>>(
    private val context: Context,
    private val itemAdapter: T,
    private val spanCount: Int,
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
) : RecyclerView.Adapter<GridConcatAdapter.BaseConcatHolder<T>>() {

    abstract class BaseConcatHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(adapter: T)
    }

    inner class ConcatViewHolder(private val binding: ItemGridConcatBinding) :
        BaseConcatHolder<T>(binding.root) {
        override fun bind(adapter: T) {
            binding.rvGridConcat.adapter = adapter
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseConcatHolder<T> {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemGridConcatBinding.inflate(layoutInflater, parent, false)
        // Layout manager and decoration are set once per inflated holder, so rebinding the row
        // never stacks the decoration a second time.
        binding.rvGridConcat.layoutManager = GridLayoutManager(context, spanCount)
        itemDecoration?.let {
            binding.rvGridConcat.addItemDecoration(it)
        }
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseConcatHolder<T>, position: Int) {
        holder.bind(itemAdapter)
    }

    /**
     * Always exactly one row, whatever itemAdapter holds; an empty itemAdapter still gives one row
     * with an empty grid.
     */
    override fun getItemCount(): Int = 1
}
