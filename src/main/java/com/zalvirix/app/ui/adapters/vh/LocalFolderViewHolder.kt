/*
 * Binds a folder path to a list row and shows only the path's last segment.
 */
package com.zalvirix.app.ui.adapters.vh

import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.databinding.ItemFolderBinding
import java.io.File

/**
 * One folder row: the folder icon and the last part of the folder's path.
 */
class LocalFolderViewHolder(
    private val binding: ItemFolderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * File.name takes the text after the last separator, so "/storage/Music/Rock" shows "Rock";
     * nothing on disk is read.
     */
    fun bind(path: String) {
        binding.tvTitle.text = File(path).name
    }
}
