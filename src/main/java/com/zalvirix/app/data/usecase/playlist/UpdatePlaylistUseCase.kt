/*
 * Brings a stored playlist in line with a new track list. It loads the current tracks, has
 * DiffUtil compare them with the new list, and queues each reported insert, removal or move as a
 * repository call. The logo update is awaited first. The queued calls then run in one coroutine on
 * the caller's scope, and that coroutine's Job is returned.
 */
package com.zalvirix.app.data.usecase.playlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.PlaylistRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdatePlaylistUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository
) {

    /**
     * Items and contents both compare by equality, so an item that matches always has matching
     * contents and DiffUtil never reports a change, only inserts, removals and moves.
     */
    private class DiffCallback(val old: List<Track>, val new: List<Track>) :
        DiffUtil.Callback() {

        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            old[oldItemPosition] == new[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            old[oldItemPosition] == new[newItemPosition]

    }

    inner class UpdateCallback(private val oldList: List<Track>, private val newList: List<Track>, private val playlist: Playlist, private val scope: CoroutineScope) :
        ListUpdateCallback {

        /**
         * Mirrors the list as each callback leaves it. Inserted spots hold new placeholder
         * objects, so later positions stay correct and each placeholder can be found again by
         * identity.
         */
        private val working: MutableList<Any> = ArrayList<Any>(oldList)
        private val operations = arrayListOf<suspend () -> Unit>()

        override fun onChanged(position: Int, count: Int, payload: Any?) {
        }

        override fun onInserted(position: Int, count: Int) {
            val slots = List(count) { Any() }
            working.addAll(position, slots)
            // This runs only after every callback, when working has newList's layout, so a
            // placeholder's index is its index in newList. For example, old [A,C] and new [A,B,C]
            // insert one slot at 1, which maps to B.
            operations += { playlistRepository.addAllTracks(playlist, slots.map { newList[working.indexOf(it)] }) }
        }

        override fun onRemoved(position: Int, count: Int) {
            val removed = working.subList(position, position + count).toList()
            working.subList(position, position + count).clear()
            // The filter keeps only Track entries, so any placeholder objects are left out of the
            // removal.
            operations += { playlistRepository.removeAllTracks(playlist, removed.filterIsInstance<Track>()) }
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            val moved = working.removeAt(fromPosition)
            working.add(toPosition, moved)
            operations += { playlistRepository.moveTrack(moved as Track, playlist, fromPosition, toPosition) }
        }

        //TODO add batch operations to remove duplicated code
        fun applyChanges() = scope.launch {
            // Operations are replayed in the order DiffUtil reported them, with positions relative
            // to the list as already updated by earlier callbacks.
            operations.forEach { it() }
        }
    }

    suspend operator fun invoke(newList: List<Track>, playlist: Playlist, scope: CoroutineScope): Job {
        val oldList = playlistRepository.getTracksForPlaylist(playlist)

        val updateCallback = UpdateCallback(oldList, newList, playlist, scope)
        DiffUtil.calculateDiff(DiffCallback(oldList, newList)).dispatchUpdatesTo(updateCallback)
        playlistRepository.updateLogo(playlist, scope)
        return updateCallback.applyChanges()

    }

}
