/*
 * Connects the main tabs screen to the app event bus and media service: artist-open events become
 * a LiveData that resets after each artist, player errors become LiveData, and the preview
 * player's height is published back to the bus.
 */
package com.zalvirix.app.ui.tabs

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.PlayerPreview
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainTabsViewModel @Inject constructor(
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    private val _openArtistPage = MutableLiveData<String?>()

    init {
        viewModelScope.launch {
            appEventBus.flowFor(IEvent.OpenArtistPage::class, viewModelScope).collect {
                // Deliver the artist once, then reset so it is not replayed to new observers
                _openArtistPage.value = it.artist
                // Observers get the artist and then null, so they must ignore null.
                _openArtistPage.value = null
            }
        }
    }

    /**
     * A getter, so each read builds a new LiveData; observe it once.
     */
    val playerErrorLiveData
        get() = mediaServiceHandler.playerErrorFlow.asLiveData(viewModelScope.coroutineContext)

    val openArtistPage: LiveData<String?> = _openArtistPage

    fun emitPlayerPreviewViewHeightState(value: Int) {
        // The emit runs in a coroutine, so callers need not suspend.
        viewModelScope.launch {
            appEventBus.emitPreviewPlayer(PlayerPreview(value))
        }
    }
}
