package com.zalvirix.app.ui.my_music.playlists.list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Analytics click methods only forward to the manager; playlist state is exposed through playlists
 * and isLoadedPlaylists.
 */
@HiltViewModel
class MyMusicPlaylistsListViewModel @Inject constructor(
    args: BaseViewModel.Args,
    private val getMyPlaylists: GetMyPlaylistsUseCase,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager
) : BaseViewModel(args) {

    /**
     * Each call builds a new pager, so every reset starts with no cached pages.
     */
    private fun createPager() = getMyPlaylists()

    /**
     * Each pager flow is cached in its own child scope of viewModelScope so collectors share one
     * paging stream that survives configuration changes; holding it in a StateFlow lets
     * flatMapLatest switch to a new pager.
     */
    private var pagerJob = Job(viewModelScope.coroutineContext[Job])
    private val _playlist = MutableStateFlow(createPager().flow.cachedIn(viewModelScope + pagerJob))
    private val _isLoadedPlaylists: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadedPlaylists: LiveData<Boolean> = _isLoadedPlaylists

    // The list counts as loaded once data arrives or the flow fails.
    @OptIn(ExperimentalCoroutinesApi::class)
    val playlists: StateFlow<PagingData<Playlist>> = _playlist
        .flatMapLatest { it }
        .onEach { _isLoadedPlaylists.value = true }
        .catch { _isLoadedPlaylists.value = true }
        .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    fun resetPlaylist() {
        // Swapping in a fresh pager makes flatMapLatest cancel collection of the old stream and
        // start loading from the first page again.
        val oldPagerJob = pagerJob
        pagerJob = Job(viewModelScope.coroutineContext[Job])
        _playlist.value = createPager().flow.cachedIn(viewModelScope + pagerJob)
        oldPagerJob.cancel()
    }

    fun clickCreatePlaylist() {
        amplitudeAnalytics.createPlaylistClick()
    }

    fun clickToPlaylist(titlePlaylist: String) {
        amplitudeAnalytics.clickToPlaylist(titlePlaylist)
    }

    fun clickAllPlaylists() {
        amplitudeAnalytics.clickAllPlaylists()
    }

    fun clickBackButton() {
        amplitudeAnalytics.backButtonClickFromPlaylists()
    }

    /**
     * Called by the Fragment UI's playlists tab when it resumes and pauses; the model has nothing
     * to do then.
     */
    fun onResume() = Unit

    fun onPause() = Unit
}
