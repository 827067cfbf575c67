/*
 * Exposes the user's stored artists, albums and compilations as LiveData and records analytics
 * events for back-button presses and item opens on this screen. Each list comes from its own
 * repository flow, and a separate flag turns true once that list first emits or fails. In the
 * shown code no flag is ever set back to false. The click handlers choose an event by matching a
 * data-type string against the enum's names.
 */
package com.zalvirix.app.ui.my_music.collections

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.datasources.model.MyMusicCollectionsDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.repository.CollectionStoredRepository
import com.zalvirix.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class MyMusicCollectionsViewModel @Inject constructor(
    private val collectionStoredRepository: CollectionStoredRepository,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    args: Args,
) : BaseViewModel(args) {


    /**
     * Flags start false so the UI can tell "still loading" apart from an empty list. Only the
     * private mutable copies are written, and the public properties are read-only views of them.
     */
    private val _isLoadedCompilations = MutableLiveData(false)
    val isLoadedCompilations = _isLoadedCompilations as LiveData<Boolean>
    private val _isLoadedArtists = MutableLiveData(false)
    val isLoadedArtists = _isLoadedArtists as LiveData<Boolean>
    private val _isLoadedAlbums = MutableLiveData(false)
    val isLoadedAlbums = _isLoadedAlbums as LiveData<Boolean>

    // A failed load still counts as loaded; the error is swallowed.
    val artists = collectionStoredRepository.getArtistsAsFlow()
        .onEach {
            // Writing `.value` must happen on the main thread. That works here because the flow is
            // collected in viewModelScope's context, which uses the main dispatcher.
            _isLoadedArtists.value = true
        }
        .catch {
            _isLoadedArtists.value = true
        }
        .asLiveData(viewModelScope.coroutineContext)
    val albums = collectionStoredRepository.getAlbumsAsFlow()
        .onEach {
            _isLoadedAlbums.value = true
        }
        .catch {
            _isLoadedAlbums.value = true
        }
        .asLiveData(viewModelScope.coroutineContext)
    val compilations = collectionStoredRepository.getCompilationsAsFlow()
        .onEach {
            _isLoadedCompilations.value = true
        }
        .catch {
            _isLoadedCompilations.value = true
        }
        .asLiveData(viewModelScope.coroutineContext)


    /**
     * The string is compared with each enum constant's `toString()`, so a value that matches none
     * sends no event. COLLECTIONS maps to the compilations event.
     */
    fun clickBackButton(dataType: String) {
        when (dataType) {
            MyMusicCollectionsDataType.COLLECTIONS.toString() -> {
                amplitudeAnalytics.backButtonClickFromCompilationsMyMusic()
            }

            MyMusicCollectionsDataType.ARTISTS.toString() -> {
                amplitudeAnalytics.backButtonClickFromArtistsMyMusic()
            }

            MyMusicCollectionsDataType.ALBUMS.toString() -> {
                amplitudeAnalytics.backButtonClickFromAlbumsMyMusic()
            }
        }
    }

    /**
     * Matching follows the same rule as clickBackButton. `collectionId` is passed to the chosen
     * event unchanged.
     */
    fun openCollection(dataType: String, collectionId: String) {
        when (dataType) {
            MyMusicCollectionsDataType.COLLECTIONS.toString() -> {
                amplitudeAnalytics.openCompilationInCollection(collectionId)
            }

            MyMusicCollectionsDataType.ARTISTS.toString() -> {
                amplitudeAnalytics.openArtistInCollection(collectionId)
            }

            MyMusicCollectionsDataType.ALBUMS.toString() -> {
                amplitudeAnalytics.openAlbumInCollection(collectionId)
            }
        }
    }

}
