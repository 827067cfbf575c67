/*
 * Backs a playlist screen that creates, shows, renames, edits and deletes a playlist, and also
 * handles liked collections, liked radios, one-shot toast messages and analytics events.
 * setDataType loads the playlist through displayPlaylistMetadata, which fills trackList,
 * playlistSize and playlist. submitChanges renames the playlist, writes the new track list,
 * reloads it and switches dataType to Read. The name must be passed in through
 * onPlaylistNameModified before submitChanges, because submitChanges only reads newName.
 * playButtonState merges player flows from the media service handler with this screen's data type
 * to decide what the play button shows.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Radio.Companion.toTrackModel
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.CollectionStoredRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.localtracks.CheckIfHasLocalTracksSearchResultsUseCase
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.DeletePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksCountUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistWithUpdatedLogoUseCase
import com.zalvirix.app.data.usecase.playlist.RenamePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.UpdatePlaylistUseCase
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most public methods either start a coroutine in viewModelScope that writes a LiveData, or only
 * send an analytics call through amplitudeAnalytics.
 */
@HiltViewModel
class PlaylistViewModel @Inject constructor(
    args: BaseViewModel.Args,
    private val createPlaylist: CreatePlaylistUseCase,
    private val deletePlaylist: DeletePlaylistUseCase,
    private val renamePlaylist: RenamePlaylistUseCase,
    private val updatePlaylist: UpdatePlaylistUseCase,
    private val getPlaylistTracksCount: GetPlaylistTracksCountUseCase,
    internal val getPlaylistWithUpdatedLogo: GetPlaylistWithUpdatedLogoUseCase,
    private val getPlaylistTracks: GetPlaylistTracksUseCase,
    private val checkIfHasLocalTracksSearchResults: CheckIfHasLocalTracksSearchResultsUseCase,
    internal val collectionStoredRepository: CollectionStoredRepository,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val myMusicRepository: MyMusicRepository,
    private val storeTrackUseCase: StoreTrackUseCase,
    private val logPlayerEvent: LogPlayerEventUseCase,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) : BaseViewModel(args) {

    /**
     * Written only by onSearchQueryChanged, and used there to ask whether local tracks match the
     * query.
     */
    private var searchQuery: String? = null

    /**
     * Holds the current playlist. delete, cancelDeletingPlaylist and deletionConfirmed read its
     * title for analytics and do nothing extra while it is unset.
     */
    val playlist: LiveData<Playlist>
        get() = _playlist
    internal val _playlist = MutableLiveData<Playlist>()

    val dataType: LiveData<TracksDataType.Playlist>
        get() = _dataType
    internal val _dataType = MutableLiveData<TracksDataType.Playlist>()

    val playlistSize: LiveData<Int>
        get() = _playlistSize
    /**
     * Starts at 0 until displayPlaylistMetadata or submitChanges stores the count from
     * getPlaylistTracksCount.
     */
    private val _playlistSize = MutableLiveData(0)

    val showConfirmationDialog: LiveData<Boolean>
        get() = _showConfirmationDialog
    /**
     * Set to true by delete and to false by cancelDeletingPlaylist; deletionConfirmed does not
     * change it.
     */
    private val _showConfirmationDialog = MutableLiveData(false)

    val hasSearchResults: LiveData<Boolean>
        get() = _hasSearchResults
    /**
     * Starts true, and only the Player flavor ever updates it, so on other flavors it stays true.
     */
    private val _hasSearchResults = MutableLiveData(true)

    /**
     * Holds collection IDs from checkLikedCollection or radio IDs from checkedLikedRadios;
     * whichever call finishes last decides the value.
     */
    private val _likedCollection = MutableLiveData<Set<String>>()
    val likedCollection: LiveData<Set<String>> get() = _likedCollection

    /**
     * Carries one-shot messages: showToastAdded and showToastRemoved set it back to null after 500
     * ms, while likeClickRadio posts a value and leaves it.
     */
    private val _toastMessage = MutableLiveData<String?>(null)
    val toastMessage: LiveData<String?> get() = _toastMessage

    /**
     * A publicPlayingState item that is null, or whose second is null, is dropped, so the non-null
     * assertion in map always gets an item. Only the Boolean first value is passed on.
     */
    val playStatus: LiveData<Boolean> =
        mediaServiceHandler.publicPlayingState
            .filter { it?.second != null }
            .map { it!!.first }
            .asLiveData(viewModelScope.coroutineContext)

    val bufferingState: LiveData<Boolean?> =
        mediaServiceHandler.publicBufferingState.asLiveData()

    val currentDataTypePlaying: StateFlow<TracksDataType?> =
        mediaServiceHandler.dataTypePlaying

    val currentDataTypeState: StateFlow<TracksDataType?> =
        mediaServiceHandler.dataTypeState

    /**
     * mediaState is collected only so that its changes cause a new evaluation; its value is
     * ignored.
     */
    val playButtonState: StateFlow<PlayButtonState> =
        combine(
            bufferingState.asFlow(),
            mediaState.asFlow(),
            currentDataTypeState,
            currentDataTypePlaying,
            playStatus.asFlow()
        ) { isBuffering, _, dataTypeState, dataTypePlaying, isPlaying ->
            when {
                // The order of checks matters. With Read(p) on screen and TopTracks playing, the
                // result is PlayFromBeginning even while buffering. Only when the two data types
                // are equal does buffering win over playing, then playing gives Pause and anything
                // else gives Resume.
                dataTypeState == null -> PlayButtonState.Disabled
                dataTypeState != dataTypePlaying -> PlayButtonState.PlayFromBeginning
                isBuffering == true -> PlayButtonState.Loading
                isPlaying -> PlayButtonState.Pause
                else -> PlayButtonState.Resume
            }
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, PlayButtonState.Disabled)

    /**
     * Both handles are kept in fields so that onCleared can cancel an unfinished submitChanges
     * run.
     */
    private var deferredPlaylist: Deferred<Playlist>? = null
    private var jobPlaylist: Job? = null

    /**
     * Set by onPlaylistNameModified and read by submitChanges; an empty or blank value makes
     * submitChanges do nothing.
     */
    internal var newName: String = ""
    /**
     * Latest track list loaded for the playlist, replaced on each load and after each
     * submitChanges.
     */
    private var trackList: List<Track> = listOf()

    /**
     * _dataType is set before loading, so observers see the new mode before the playlist arrives.
     * Modify and Read reuse their playlist; any other Playlist subtype, such as Create, makes a
     * new playlist.
     */
    fun setDataType(dataType: TracksDataType.Playlist) {
        viewModelScope.launch {
            _dataType.value = dataType
            when (dataType) {
                is TracksDataType.Playlist.Modify -> displayPlaylistMetadata(dataType.playlist)
                is TracksDataType.Playlist.Read -> displayPlaylistMetadata(dataType.playlist)
                else -> displayPlaylistMetadata()
            }
        }
    }

    /**
     * Only logs and opens the confirmation dialog; the playlist is removed in deletionConfirmed.
     */
    fun delete() {
        playlist.value?.let { playlist -> amplitudeAnalytics.deletePlaylistPopupClick(playlist.title) }
        _showConfirmationDialog.value = true
    }

    fun cancelDeletingPlaylist() {
        playlist.value?.let { playlist -> amplitudeAnalytics.cancelDeletingPlaylistClick(playlist.title) }

        _showConfirmationDialog.value = false
    }

    /**
     * Logs only when the title is non-null, and deletes only if a playlist is loaded.
     */
    fun deletionConfirmed() {
        playlist.value?.let { playlist -> playlist.title?.let { amplitudeAnalytics.deleteConfirmedPlaylistClick(it) } }

        viewModelScope.launch {
            _playlist.value?.let {
                deletePlaylist(it)
            }
        }
    }

    fun onPlaylistNameModified(value: String) {
        newName = value
    }

    /**
     * Runs only for a non-blank newName, so a blank name also skips the track update. If there is
     * no current playlist, or renaming returns null, the coroutine returns before any tracks are
     * written.
     */
    fun submitChanges(newList: List<Track>) {
        viewModelScope.launch {
            if (newName.isNotBlank() && newName.isNotEmpty()) {
                // 1. Rename the playlist
                val renamedPlaylistCopy = playlist.value?.let { renamePlaylist(it, newName) } ?: return@launch

                // 2. Insert tracks
                jobPlaylist = updatePlaylist(newList, renamedPlaylistCopy, viewModelScope)

                // 3. Wait for insertion completion
                jobPlaylist?.join()

                // 4. Get updated playlist
                deferredPlaylist = viewModelScope.async {
                    // Starts only after jobPlaylist has joined, so the reload sees the inserted
                    // tracks.
                    getUpdatedPlaylist(renamedPlaylistCopy)
                }

                // The join before await makes the run suspend until the reload finishes; an
                // exception from it surfaces at await.
                deferredPlaylist?.join()

                // 5. Update variables
                deferredPlaylist?.await()?.let { playlist ->
                    trackList = getPlaylistTracks(playlist)
                    // The updated playlist is published along with its tracks and count.
                    _playlist.value = playlist
                    _playlistSize.value = getPlaylistTracksCount(playlist)
                    // Switching dataType to Read moves the screen out of edit mode to show the
                    // saved playlist.
                    _dataType.value = TracksDataType.Playlist.Read(playlist)
                }
            }
        }
    }

    /**
     * Must run on the main thread because it sets LiveData values directly; setDataType calls it
     * from viewModelScope. A null argument creates a new playlist with the default title string.
     */
    internal suspend fun displayPlaylistMetadata(playlist: Playlist? = null) {
        // 1. Create playlist if not exists
        val playlist = playlist ?: createPlaylist(getString(R.string.playlist_default_title))

        // 2. Get playlist tracks
        trackList = getPlaylistTracks(playlist)

        // 3. Update playlist copy size
        _playlistSize.value = getPlaylistTracksCount(playlist)

        // 4. Update playlist copy
        _playlist.value = playlist
    }

    /**
     * Analytics gets only non-null queries, but the stored query is replaced even with null. The
     * local-results check runs only for the Player flavor.
     */
    fun onSearchQueryChanged(newValue: String?) {
        newValue?.let { amplitudeAnalytics.searchTracksInCreatePlaylist(it) }

        viewModelScope.launch {
            searchQuery = newValue

            if (currentFlavor == Flavors.Player) {
                _hasSearchResults.value = checkIfHasLocalTracksSearchResults(searchQuery)
            }
        }
    }

    /**
     * Sends an analytics event only; searchQuery and hasSearchResults keep their values.
     */
    fun clearSearchQuery() {
        amplitudeAnalytics.clearSearchQueryInCreatePlaylist()
    }

    /**
     * collectionIds runs on the IO dispatcher, and its result is assigned back in viewModelScope.
     */
    fun checkLikedCollection(dataType: TracksDataType) {
        viewModelScope.launch {
            val likedCollectionIds = withContext(dispatcherIO) {
                collectionIds(dataType)
            }
            _likedCollection.value = likedCollectionIds
        }
    }

    /**
     * Puts radio IDs into the same LiveData that checkLikedCollection uses for collection IDs.
     */
    fun checkedLikedRadios() {
        viewModelScope.launch {
            val radioIds = myMusicRepository.getFavouriteRadiosIds()

            _likedCollection.value = radioIds
        }
    }

    /**
     * storeCollection runs on the IO dispatcher; nothing is reported back to LiveData here.
     */
    fun storedCollection(dataType: TracksDataType, image: String? = null) {
        viewModelScope.launch {
            withContext(dispatcherIO) {
                storeCollection(dataType, image)
            }
        }
    }

    /**
     * Toggles a radio in the stored tracks: if stored, it is removed; if not, it is stored. An
     * unknown radioId does nothing.
     */
    fun likeClickRadio(radioId: String) {

        viewModelScope.launch {
            val radio = myMusicRepository.getRadioById(radioId)
            radio?.let {
                val track = it.toTrackModel()
                val isInLikedCollection = storeTrackUseCase.isTrackStored(track)

                if (!isInLikedCollection) {
                    storeTrackUseCase.storeTrack(track)
                    // postValue queues the update to the main thread, unlike the direct value
                    // writes used in showToastAdded.
                    _toastMessage.postValue(getString(R.string.toast_radio_added))
                } else {
                    storeTrackUseCase.removeTrack(track)
                    _toastMessage.postValue(getString(R.string.toast_radio_removed))
                }

                // Derived from the state before the toggle: a radio that was not stored logs
                // TrackLike, and one that was stored logs TrackDislike.
                val eventType: PlayerLoggedEvent.Type
                eventType = if (!isInLikedCollection) {
                    PlayerLoggedEvent.Type.TrackLike
                } else {
                    PlayerLoggedEvent.Type.TrackDislike
                }

                // Reloads radio IDs so likedCollection shows the new state.
                checkedLikedRadios()

                val collection =
                    PlayerLoggedEvent.Collection(EventType.RADIO.id, EventType.RADIO.value)

                // The radio is converted with toTrackModel again here, separately from track
                // above.
                logPlayerEvent(
                    it.toTrackModel(),
                    eventType,
                    collection
                )
            }
        }
    }

    /**
     * Types outside the matched list send no event.
     */
    internal fun sendEventRemoveCollection(dataType: TracksDataType) {
        when (dataType) {
            is TracksDataType.From.Album -> amplitudeAnalytics.removeAlbumsFromMyMusic(dataType.id)
            is TracksDataType.From.Artist -> amplitudeAnalytics.removeArtistFromMyMusic(dataType.id)
            is TracksDataType.From.Compilation -> amplitudeAnalytics.removeCompilationFromMyMusic(
                dataType.id
            )

            is TracksDataType.From.Genre -> amplitudeAnalytics.removeCompilationFromMyMusic(dataType.id)
            is TracksDataType.TopTracks -> amplitudeAnalytics.removeTopTracksFromMyMusic()
            is TracksDataType.NewTracks -> amplitudeAnalytics.removeNewTracksFromMyMusic()
            else -> {}
        }
    }

    /**
     * Types outside the matched list send no event.
     */
    internal fun sendEventAddCollection(dataType: TracksDataType) {
        when (dataType) {
            is TracksDataType.From.Album -> amplitudeAnalytics.addAlbumsToMyMusic(dataType.id)
            is TracksDataType.From.Artist -> amplitudeAnalytics.addArtistToMyMusic(dataType.id)
            is TracksDataType.From.Compilation -> amplitudeAnalytics.addCompilationToMyMusic(dataType.id)
            is TracksDataType.From.Genre -> amplitudeAnalytics.addCompilationToMyMusic(dataType.id)
            is TracksDataType.TopTracks -> amplitudeAnalytics.addTopTracksToMyMusic()
            is TracksDataType.NewTracks -> amplitudeAnalytics.addNewTracksToMyMusic()
            else -> {}
        }
    }

    /**
     * Every branch of the when runs before the delay, so the message stays visible for 500 ms.
     * Types that are not matched set an empty string rather than null.
     */
    internal fun showToastAdded(dataType: TracksDataType) {
        viewModelScope.launch {
            _toastMessage.value  = when (dataType) {
                is TracksDataType.From.Album, is TracksDataType.From.AlbumTracks -> {
                    getString(R.string.toast_albums_added)
                }

                is TracksDataType.From.Artist, is TracksDataType.From.ArtistTracks -> getString(R.string.toast_artist_added)
                is TracksDataType.From.Compilation, is TracksDataType.From.CompilationTracks -> {
                    getString(R.string.toast_collection_added)
                }

                is TracksDataType.From.Genre, is TracksDataType.From.GenreTracks ->
                    getString(R.string.toast_collection_added)

                is TracksDataType.TopTracks -> getString(R.string.toast_collection_added)
                is TracksDataType.NewTracks -> getString(R.string.toast_collection_added)
                else -> ""
            }
            // After 500 ms the value is set back to null, so each toast is delivered once and a
            // repeated action sets a fresh value.
            delay(500)
            _toastMessage.value = null // очищаем
        }
    }

    /**
     * Follows the same 500 ms set-then-clear cycle as showToastAdded, using the removal strings.
     */
    internal fun showToastRemoved(dataType: TracksDataType) {
        viewModelScope.launch {
            _toastMessage.value = when (dataType) {
                is TracksDataType.From.Album, is TracksDataType.From.AlbumTracks -> {
                    getString(R.string.toast_albums_removed)
                }

                is TracksDataType.From.Artist, is TracksDataType.From.ArtistTracks -> getString(R.string.toast_artist_removed)

                is TracksDataType.From.Compilation, is TracksDataType.From.CompilationTracks -> {
                    getString(
                        R.string.toast_collection_removed
                    )
                }

                is TracksDataType.From.Genre, is TracksDataType.From.GenreTracks ->
                    getString(R.string.toast_collection_removed)

                is TracksDataType.TopTracks -> getString(R.string.toast_collection_removed)
                is TracksDataType.NewTracks -> getString(R.string.toast_collection_removed)
                else -> ""
            }
            // After 500 ms the value is set back to null, so each toast is delivered once and a
            // repeated action sets a fresh value.
            delay(500)
            _toastMessage.value = null // очищаем
        }
    }

    /**
     * Cancels the stored insert job and reload before the base class finishes clearing.
     */
    override fun onCleared() {
        jobPlaylist?.cancel()
        deferredPlaylist?.cancel()

        super.onCleared()
    }

    /**
     * Sends analytics only.
     */
    fun doneIconClick(titlePlaylist: String, trackIds: List<String>) {
        amplitudeAnalytics.doneIconClickInCreatePlaylist(titlePlaylist, trackIds)
    }

    /**
     * Only Create and Modify send an event; other Editable types do nothing.
     */
    fun addButtonClick(
        titlePlaylist: String,
        trackIds: List<String>,
        dataType: TracksDataType.Editable
    ) {
        // The when is used as a statement, so Editable types without a branch are allowed and
        // skipped.
        when (dataType) {
            is TracksDataType.Playlist.Create -> amplitudeAnalytics.addButtonClickInCreatePlaylist(
                titlePlaylist,
                trackIds
            )

            is TracksDataType.Playlist.Modify -> amplitudeAnalytics.addButtonClickInModifyPlaylist(
                titlePlaylist,
                trackIds
            )
        }
    }

    /**
     * Sends analytics only, for opening the change-playlist popup.
     */
    fun openPopupChangePlaylist(title: String) {
        amplitudeAnalytics.changePlaylistClick(title)
    }

    /**
     * Sends analytics only, for the click inside that popup.
     */
    fun changePlaylist(title: String) {
        amplitudeAnalytics.changePlaylistPopupClick(title)
    }

    /**
     * Sends analytics only.
     */
    fun doneIconModifyClick(title: String, tracks: List<String>) {
        amplitudeAnalytics.doneIconClickInModifyPlaylist(title, tracks)
    }

    /**
     * Sends the back-button event for the screen type; types without a branch send nothing.
     */
    fun popBackStackEvent(dataType: TracksDataType) {
        when (dataType) {
            is TracksDataType.From.Album -> {
                amplitudeAnalytics.backButtonClickFromAlbumTracks(dataType.id)
            }

            is TracksDataType.From.Artist -> {
                amplitudeAnalytics.backButtonClickFromArtistTracks(dataType.id)
            }

            is TracksDataType.From.Compilation -> {
                amplitudeAnalytics.backButtonClickFromCompilationTracks(dataType.id)
            }

            is TracksDataType.From.Genre -> {
                amplitudeAnalytics.backButtonClickFromGenreTracks(dataType.id)
            }

            is TracksDataType.LocalTracks -> {
                amplitudeAnalytics.backButtonClickFromLocalTracks()
            }

            // NewTracks and TopTracks are matched by equality, as single objects, while the other
            // branches use type checks.
            TracksDataType.NewTracks -> {
                amplitudeAnalytics.backButtonClickFromNewTracks()
            }

            is TracksDataType.Playlist.Create -> {
                amplitudeAnalytics.backButtonClickFromCreatePlaylistTracks()
            }

            is TracksDataType.Playlist.Modify -> {
                // Modify and Read include the playlist title in the event.
                amplitudeAnalytics.backButtonClickFromModifyPlaylistTracks(dataType.playlist.title)
            }

            is TracksDataType.Playlist.Read -> {
                amplitudeAnalytics.backButtonClickFromReadPlaylistTracks(dataType.playlist.title)
            }

            TracksDataType.TopTracks -> {
                amplitudeAnalytics.backButtonClickFromTopTracks()
            }

            is TracksDataType.FavouriteTracks -> {
                amplitudeAnalytics.backButtonClickFromFavouriteTracks()
            }

            else -> {}
        }
    }

    /**
     * The five states that playButtonState maps to; Disabled is also its value before the first
     * result.
     */
    sealed interface PlayButtonState {
        data object Disabled : PlayButtonState
        data object Loading : PlayButtonState
        data object PlayFromBeginning : PlayButtonState
        data object Pause : PlayButtonState
        data object Resume : PlayButtonState
    }
}
