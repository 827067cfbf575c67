/*
 * Connects a player preview UI to the shared media service handler inherited from BaseViewModel.
 * Player state is split by type into a sampled progress stream and a play/pause flag, and the
 * current track is passed through, all as LiveData tied to viewModelScope. Each command is
 * launched in viewModelScope, so a pending call is cancelled when the ViewModel is cleared.
 */
package com.zalvirix.app.ui.player.player_preview

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.models.PlayerPreview
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.service.MediaState
import com.zalvirix.app.service.PlayerEvent
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerPreviewViewModel @Inject constructor(
    private val playTrackUseCase: PlayTrackUseCase,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    /**
     * Filtering comes before sample so other state types never fill a sampling slot, and the cast
     * in map cannot fail. sample(400) forwards at most the latest progress every 400 ms and drops
     * updates in between; if no progress arrived in a window, nothing is emitted.
     */
    @OptIn(FlowPreview::class)
    val currentProgress: LiveData<MediaState.Progress> =
        mediaServiceHandler.publicPlayerState.filter { it is MediaState.Progress }.sample(400)
            .map { it as MediaState.Progress }
            .asLiveData(viewModelScope.coroutineContext)

    val currentMedia: LiveData<Track?> =
        mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)

    /**
     * Kept as a StateFlow rather than LiveData so playTrack can read its current value
     * synchronously.
     */
    val currentDataType: StateFlow<TracksDataType> =
        mediaServiceHandler.dataTypePlaying

    /**
     * Only Playing states reach this stream, so progress updates never change the play flag.
     */
    val playStatus: LiveData<Boolean> =
        mediaServiceHandler.publicPlayerState.filter { it is MediaState.Playing }
            .map { (it as MediaState.Playing).isPlaying }
            .asLiveData(viewModelScope.coroutineContext)

    fun playTrack(index: Int, trackList: List<Track>) {
        viewModelScope.launch {
            // The data type is read when the call runs, not when the list was loaded, so it
            // reflects whatever source is playing at that moment.
            playTrackUseCase.play(trackList, index, EventType.NONE.value, dataType = currentDataType.value)
        }
    }

    fun playPause() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.PlayPause)
        }
    }

    fun play() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.Play)
        }
    }

    fun seek(toProgress: Float) {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.UpdateProgress(toProgress))
        }
    }

    /**
     * Reports the preview's measured height through the app event bus.
     */
    fun emitViewHeightEvent(value: Int) {
        viewModelScope.launch {
            // The measured height is wrapped in PlayerPreview and sent on the shared appEventBus.
            appEventBus.emitPreviewPlayer(PlayerPreview(value))
        }
    }

    fun nextTrack() {
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(PlayerEvent.NextTrack)
        }
    }
}
