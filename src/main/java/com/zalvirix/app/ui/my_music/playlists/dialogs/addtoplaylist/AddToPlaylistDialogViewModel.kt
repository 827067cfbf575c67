/*
 * Backs a dialog that adds one track to a playlist. loadItems stores the track and publishes every
 * playlist, each paired with whether it already holds that track. The other actions read that
 * stored track, so loadItems must run first. createNewPlaylist and onClickItem add the track to a
 * new or chosen playlist, log analytics and emit AddTrackToPlaylistDialogInvoked(null) on
 * appEventBus.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.R
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.AddTrackToPlaylistDialogInvoked
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.playlist.AddTracksToPlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.GetAllPlaylistsWithTrackUseCase
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistListUseCase
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddToPlaylistDialogViewModel @Inject constructor(
    args: Args,
    private val addTracksToPlaylist: AddTracksToPlaylistUseCase,
    private val getPlaylistsWithTrack: GetAllPlaylistsWithTrackUseCase,
    private val getAllPlaylists: GetMyPlaylistListUseCase,
    private val createPlaylist: CreatePlaylistUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val getMyPlaylists: GetMyPlaylistsUseCase,
) : BaseViewModel(args) {

    /**
     * Starts empty, so observers see an empty list until loadItems finishes; each Boolean is true
     * when that playlist already contains the track.
     */
    private val _items = MutableLiveData<List<Pair<Playlist, Boolean>>>(emptyList())
    val items: LiveData<List<Pair<Playlist, Boolean>>> = _items
    /**
     * Set only inside loadItems' coroutine; while it is null, createNewPlaylist does nothing and
     * onClickItem adds nothing.
     */
    private var track: Track? = null

    fun loadItems(track: Track) {
        viewModelScope.launch {
            this@AddToPlaylistDialogViewModel.track = track
            val trackPlaylists = getPlaylistsWithTrack(track)

            _items.value = getAllPlaylists().map {
                // Membership uses Playlist equality, so a playlist counts as holding the track
                // only if it equals an entry returned by getPlaylistsWithTrack.
                Pair(it, it in trackPlaylists)
            }
        }
    }

    fun createNewPlaylist() {
        viewModelScope.launch {
            val track = track ?: return@launch
            amplitudeAnalytics.addTrackToNewPlaylistInAddPlaylistScreen(id = track.id)
            // The playlist must exist before the track can be added to it; updatePlaylists runs
            // last, after both the create and the add.
            val newPlaylist = createPlaylist(getString(R.string.playlist_default_title))
            addTracksToPlaylist(newPlaylist, listOf(track))
            appEventBus.emitAddTrackToPlaylist(AddTrackToPlaylistDialogInvoked(null))
            getMyPlaylists.updatePlaylists()
        }
    }

    fun onClickItem(playlist: Playlist) {
        viewModelScope.launch {
            track?.let {
                amplitudeAnalytics.addTrackToPlaylistInAddPlaylistScreen(
                    trackId = it.id,
                    playlistTitle = playlist.title,
                )
                addTracksToPlaylist(playlist, listOf(it))
            }
            // Emitted even when track is null, so the event still fires although nothing was
            // added.
            appEventBus.emitAddTrackToPlaylist(AddTrackToPlaylistDialogInvoked(null))
        }
    }

    fun dismissPlaylistDialog() {
        viewModelScope.launch {
            appEventBus.emitAddTrackToPlaylist(AddTrackToPlaylistDialogInvoked(null))
        }
    }

    fun hideBottomSheetAddPlaylist() {
        // Runs synchronously rather than in a coroutine, and logs nothing if no track was loaded.
        track?.let { amplitudeAnalytics.hideBottomSheetForAddPlaylist(id = it.id) }
    }
}
