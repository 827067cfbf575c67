/*
 * Lists folder path strings, one row per path, each bound through LocalFolderViewHolder from an
 * inflated folder item binding. Paths start empty and setPaths replaces them all at once, then
 * redraws every row; a click on a row's folder background image reports that row's path.
 */
package com.zalvirix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.databinding.ItemFolderBinding
import com.zalvirix.app.ui.adapters.vh.LocalFolderViewHolder

class LocalFoldersAdapter(
    private val folderClickListener: ((path: String) -> Unit)? = null
): RecyclerView.Adapter<LocalFolderViewHolder>() {
    private var paths: List<String> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalFolderViewHolder {
        return LocalFolderViewHolder(
            ItemFolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    override fun onBindViewHolder(holder: LocalFolderViewHolder, position: Int) {
        val path = paths[position]
        holder.bind(path)
        // The safe call leaves a row with no folder_background view unclickable, and the listener
        // goes on that image rather than on the whole row.
        holder.itemView.findViewById<ImageView>(R.id.folder_background)?.setOnClickListener {
            folderClickListener?.invoke(path)
        }
    }

    fun setPaths(newPaths: List<String>) {
        paths = newPaths
        notifyDataSetChanged()
    }

}
