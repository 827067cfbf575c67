/*
 * Lists phrases as single text rows and reports a tapped row's Phrase to an optional listener.
 * Only the second element of each pair is read and shown.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.databinding.ItemText16spBinding

class TitledAdapter(
    val data: List<Pair<Int, Phrase>>,
    private val itemClickListener: ((Phrase) -> Unit)?,
    private val matchParent: Boolean = false
) :
    RecyclerView.Adapter<TitledAdapter.TextViewHolder>() {

    class TextViewHolder(val binding: ItemText16spBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(phrase: Phrase) {
            binding.text.text = phrase.phrase
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            ItemText16spBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding).apply {
            // When matchParent is set, the row width is forced to fill the parent and the height
            // wraps its text. This replaces the layout params the inflater produced.
            if (matchParent) this.binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = data[position].second
        holder.bind(item)
        // With a null listener, a tap has no effect. The item is captured at bind time, so a
        // recycled row reports the phrase it was last bound to.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = data.size
}
