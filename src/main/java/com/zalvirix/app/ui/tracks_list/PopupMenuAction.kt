/*
 * A suspending action that handles a popup menu choice by handing the item id, the track from the
 * pair, and the type string to trackPopupHelper.checkMenuItemId.
 */
package com.zalvirix.app.ui.tracks_list

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.CoroutineScope

internal class PopupMenuAction(
    private val viewModel: TracksListViewModel,
    private val item: MenuItem,
    private val pair: Pair<Track, PopupMenu>,
    private val type: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackPopupHelper.checkMenuItemId(item.itemId, pair.first, type)
    }
}
