/*
 * Drives a paged track list screen and its popups, playback actions and analytics events for one
 * TracksDataType. loadData must run first: it stores the data type, builds the single pager whose
 * source factory reads that type, and starts the background collectors that refresh the list or
 * fill the extra-data LiveData for albums, artists, compilations, genres and radio. trackList
 * switches to the latest pager flow and combines its pages with the player's playing state and a
 * set of locally hidden ids, so rows can be hidden or marked as playing without reloading. Later
 * data type changes, such as folder mode or rescans, go through the factory provider's update
 * rather than a new pager.
 */
package com.zalvirix.app.ui.tracks_list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.TrackRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider
import com.zalvirix.app.ui.tracks_list.models.MoreDataAlbums
import com.zalvirix.app.ui.tracks_list.models.MoreDataArtist
import com.zalvirix.app.ui.tracks_list.models.MoreDataCompilation
import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre
import com.zalvirix.app.ui.tracks_list.models.MoreDataRadio
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shares the media handler and app event bus from BaseViewModel; every coroutine runs in
 * viewModelScope, so collectors started by loadData end when the view model is cleared.
 */
@HiltViewModel
class TracksListViewModel @Inject constructor(
    internal val trackPopupHelper: TrackPopupHelper,
    internal val playTrackUseCase: PlayTrackUseCase,
    private val myMusicRepository: MyMusicRepository,
    internal val tracksListDataSourceFactoryProvider: TracksListDataSourceFactoryProvider,
    private val localTracksRepository: LocalTracksRepository,
    internal val amplitudeAnalytics: AmplitudeAnalyticsManager,
    private val trackRepository: TrackRepository,
    args: BaseViewModel.Args,
) : BaseViewModel(args) {

    /**
     * Set by loadData and replaced by showLocalFolders; the pager factory, showPopup and
     * showPopUpFromComposable read it, so calling them before loadData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataType: TracksDataType

    /**
     * Set by loadData only for Playlist.Modify, otherwise reset to null.
     */
    private var searchQuery: String? = null
    private var playlist: Playlist? = null
    /**
     * Ensures only one LocalFilesUpdated collector is started, however many times loadData is
     * called with LocalTracks.
     */
    private var subscribedOnRescan: Boolean = false
    /**
     * Set by initEventType; playButtonRadio uses it and falls back to the radio event type when it
     * is null.
     */
    internal var type: String? = null

    /**
     * Filled by showPopUpFromComposable with a new list each time.
     */
    private val _popupItems = MutableLiveData<List<PopupItem>>()
    val popupItems: LiveData<List<PopupItem>> = _popupItems

    /**
     * Filled by showLocalFolders; emptied when folder mode is switched off.
     */
    private val _folders = MutableLiveData<List<String>>()
    val folders: LiveData<List<String>> = _folders

    val currentMedia = mediaServiceHandler.publicMediaState.asLiveData(viewModelScope.coroutineContext)
    val bufferingState = mediaServiceHandler.publicBufferingState.asLiveData()

    /**
     * These mutable holders are internal; loadData hands this view model to the reset, error and
     * collector objects of each extra-data flow.
     */
    internal val _moreDataAlbums = MutableLiveData<MoreDataAlbums>()
    val moreDataAlbums: LiveData<MoreDataAlbums> = _moreDataAlbums
    internal val _moreDataCompilation = MutableLiveData<MoreDataCompilation>()
    val moreDataCompilation: LiveData<MoreDataCompilation> = _moreDataCompilation
    internal val _moreDataArtist = MutableLiveData<MoreDataArtist>()
    val moreDataArtist: LiveData<MoreDataArtist> = _moreDataArtist
    internal val _moreDataGenre = MutableLiveData<MoreDataGenre>()
    val moreDataGenre: LiveData<MoreDataGenre> = _moreDataGenre
    internal val _moreDataRadio = MutableLiveData<MoreDataRadio>()
    val moreDataRadio: LiveData<MoreDataRadio> = _moreDataRadio

    /**
     * Emits only while the player has a current item: states that are null or have a null second
     * element are dropped, and what remains maps to the first element, the playing flag, so (true,
     * track) becomes true.
     */
    val playStatus = mediaServiceHandler.publicPlayingState
        .filter { it?.second != null }
        .map { it!!.first }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Hiding filters rows out of trackList without invalidating the pager; hideTrack adds an id
     * and addTrack removes it.
     */
    internal val hiddenTrackIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Holds the current pager's flow, cached in viewModelScope. Replacing the value makes
     * trackList switch to a fresh pager through flatMapLatest. It stays empty until loadData has
     * set dataType, which the source factory reads.
     */
    private val _trackListFlow = MutableStateFlow<Flow<PagingData<Track>>>(flowOf(PagingData.empty()))

    // Pages of the current pager combined with the ids of tracks hidden locally
    @OptIn(ExperimentalCoroutinesApi::class)
    val trackList: StateFlow<PagingData<TrackItem>> = _trackListFlow
        .flatMapLatest { pagingData ->
            combine(
                pagingData,
                mediaServiceHandler.publicPlayingState,
                hiddenTrackIds
            ) { data, playing, hiddenIds ->
                data.filter { track -> !hiddenIds.contains(track.id) }.map { track ->
                    TrackItem(
                        track = track,
                        isPlaying = track.id == playing?.second?.id && playing.first,
                        onClickPlay = ::playTrack,
                        onClickPopup = ::showPopup,
                    )
                }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PagingData.empty()
        )

    /**
     * Can be called more than once: only the first call builds the pager; later calls refresh the
     * existing one through the factory provider or start further collectors.
     */
    fun loadData(dataType: TracksDataType, slug: String?) {
        mediaServiceHandler.setDataType(dataType)
        // Must be checked before the assignment below, or every call would look like a repeat call
        // and no pager would be built.
        val firstLoad = !this::dataType.isInitialized
        this.dataType = dataType
        this.playlist = (dataType as? TracksDataType.Playlist.Read)?.playlist
        this.searchQuery = (dataType as? TracksDataType.Playlist.Modify)?.searchQuery
        // The pager is created after dataType is assigned because its source factory reads that
        // field.
        if (firstLoad) _trackListFlow.value = createPager().flow.cachedIn(viewModelScope)
        if (dataType is TracksDataType.LocalTracks) {
            // The first call subscribes to rescans; any later call refreshes the source at once
            // instead.
            if (subscribedOnRescan.not()) {
                subscribedOnRescan = true
                viewModelScope.launch {
                    appEventBus.flowFor(IEvent.LocalFilesUpdated::class, this).collect {
                        // Reads the view model's field at event time rather than the captured
                        // argument, so a folder filter set by showLocalFolders is kept after a
                        // rescan.
                        tracksListDataSourceFactoryProvider.update(this@TracksListViewModel.dataType)
                    }
                }
            } else {
                tracksListDataSourceFactoryProvider.update(dataType)
            }

            // Each emitted folder-visibility state swaps the data type and refreshes the source
            // through showLocalFolders.
            if (dataType.withFolders) {
                viewModelScope.launch {
                    appEventBus.localFoldersState.collect { isLocalFoldersShown ->
                        showLocalFolders(isLocalFoldersShown, dataType)
                    }
                }
            }
        }

        if (dataType is TracksDataType.FavouriteTracks) {
            viewModelScope.launch {
                // collectLatest cancels an update still in progress when a newer favourites event
                // arrives.
                appEventBus.flowFor(IEvent.FavoriteTracksUpdated::class, this).collectLatest {
                    tracksListDataSourceFactoryProvider.update(dataType)
                }
            }
        }

        // Each From subtype collects its extra data with the same pattern: reset the LiveData when
        // collection starts, reset it again if the flow fails, and pass each value to a collector.
        // Other From subtypes load nothing extra.
        if (dataType is TracksDataType.From) {
            when (dataType) {
                is TracksDataType.From.Album -> {
                    viewModelScope.launch {
                        trackRepository.launchedMoreDataAlbums(dataType)
                            .onStart { MoreDataAlbumsReset(this@TracksListViewModel)() }
                            .catch { MoreDataAlbumsErrorReset(this@TracksListViewModel)() }
                            .collect(MoreDataAlbumsCollector(this@TracksListViewModel))
                    }
                }

                is TracksDataType.From.Artist -> {
                    viewModelScope.launch {
                        trackRepository.launchedMoreDataArtist(dataType)
                            .onStart { MoreDataArtistReset(this@TracksListViewModel)() }
                            .catch { MoreDataArtistErrorReset(this@TracksListViewModel)() }
                            .collect(MoreDataArtistCollector(this@TracksListViewModel))
                    }
                }

                is TracksDataType.From.Compilation -> {
                    viewModelScope.launch {
                        trackRepository.launchedMoreDataCompilation(dataType)
                            .onStart { MoreDataCompilationReset(this@TracksListViewModel)() }
                            .catch { MoreDataCompilationErrorReset(this@TracksListViewModel)() }
                            .collect(MoreDataCompilationCollector(this@TracksListViewModel))
                    }
                }

                is TracksDataType.From.Genre -> {
                    viewModelScope.launch {
                        trackRepository.launchedMoreDataGenre(dataType)
                            .onStart { MoreDataGenreReset(this@TracksListViewModel)() }
                            .catch(GenreErrorHandler(this@TracksListViewModel))
                            .collect(GenreCollector(this@TracksListViewModel))
                    }
                }

                else -> Unit
            }
        }

        // Same reset, error and collect pattern as the From subtypes, keyed by the radio id.
        if (dataType is TracksDataType.RadioScreen) {
            viewModelScope.launch {
                trackRepository.launchedMoreDataRadio(dataType.id)
                    .onStart (RadioResetAction(this@TracksListViewModel))
                    .catch(RadioErrorHandler(this@TracksListViewModel))
                    .collect(RadioCollector(this@TracksListViewModel))
            }
        }
    }

    /**
     * Converts a node-type string to an analytics event type; see getEventType for the mapping.
     */
    fun initEventType(type: String?) {
        this.type = type.getEventType()
    }

    /**
     * The paging source factory reads dataType each time a source is created, so invalidation
     * after loadData or showLocalFolders uses the latest value. loadData builds the first pager,
     * once dataType is set.
     */
    private fun createPager(): Pager<Int, Track> {
        // Pages of 100 tracks; no placeholders or prefetch distance are set beyond the Paging
        // defaults.
        return Pager(
            config = PagingConfig(
                pageSize = 100
            ),
            pagingSourceFactory = { tracksListDataSourceFactoryProvider.invoke(dataType).invoke() }
        )
    }

    /**
     * Replacing the value makes trackList drop the old pager through flatMapLatest and load again
     * from the first page with the current dataType.
     */
    fun resetTrackList() {
        viewModelScope.launch {
            _trackListFlow.value = createPager().flow.cachedIn(viewModelScope)
        }
    }

    internal fun hideTrack(id: String) {
        // A set, so hiding an id already hidden changes nothing.
        hiddenTrackIds.value = hiddenTrackIds.value + id
    }

    internal fun addTrack(track: Track) {
        // Removing an id that was never hidden leaves the set unchanged.
        hiddenTrackIds.update { it - track.id }
    }

    /**
     * An empty list plays nothing; otherwise playback starts at the first track with the whole
     * list as the queue.
     */
    fun playFromBeginning(items: List<Track>) {
        val track = items.firstOrNull() ?: return
        playTrack(track, items)
    }

    /**
     * Folder mode swaps dataType between a root-directory filter and no filter. The swapped copy
     * is stored on the view model and handed to the factory provider.
     * The root directory is removed from the folder list shown to the user.
     */
    internal suspend fun showLocalFolders(show: Boolean, dataType: TracksDataType.LocalTracks) {
        // Folder mode off: clears the filter and the folder list, then refreshes the source with
        // the unfiltered type.
        if (show.not()) {
            this.dataType = dataType.copy(null)
            _folders.value = listOf()
            tracksListDataSourceFactoryProvider.update(this.dataType)
            return
        }

        // The filtered copy is stored before the suspending repository call, so a source created
        // meanwhile already uses the root-directory filter.
        this.dataType = dataType.copy(LOCAL_ROOT_DIRECTORY)
        val folders = localTracksRepository.getAllDistinctPaths()
        // Exact string match, so a path with a trailing slash or other spelling is not removed.
        _folders.value = folders.filter { it != LOCAL_ROOT_DIRECTORY }
        tracksListDataSourceFactoryProvider.update(this.dataType)
    }

    internal fun showPopup(track: Track, popupMenu: PopupMenu, type: String) {
        viewModelScope.launch {
            // Branch order matters: a favourites playlist in the Player flavor gets MyMusicPlayer
            // before the generic Player case can match; for example, a favourites playlist in
            // another flavor gets MyMusic, and local tracks in the Player flavor get Player, not
            // LocalFile.
            val typeMenu = when {
                currentFlavor == Flavors.Player && dataType is TracksDataType.Playlist.Read && (dataType as TracksDataType.Playlist.Read).playlist.type == Playlist.Type.Special.Fav -> TrackPopupHelper.PopupType.MyMusicPlayer
                dataType is TracksDataType.Playlist.Read && (dataType as TracksDataType.Playlist.Read).playlist.type == Playlist.Type.Special.Fav -> TrackPopupHelper.PopupType.MyMusic
                currentFlavor == Flavors.Player -> TrackPopupHelper.PopupType.Player
                dataType is TracksDataType.LocalTracks -> TrackPopupHelper.PopupType.LocalFile
                else -> TrackPopupHelper.PopupType.Regular
            }
            // Returns a pair whose second element is the menu that is shown; the whole pair is
            // passed on to the click action.
            val data = trackPopupHelper.populatePopupMenu(
                track = track,
                popupMenu = popupMenu,
                type = typeMenu,
            )
            // Returning true marks each click as handled; the action itself runs in a new
            // coroutine so the listener does not block.
            data.second.setOnMenuItemClickListener {
                viewModelScope.launch(block = PopupMenuAction(this@TracksListViewModel, it, data, type))
                true
            }
            data.second.show()
        }
    }

    fun showPopUpFromComposable(track: Track) {
        viewModelScope.launch {
            val itemsUpdated = mutableListOf<PopupItem>()
            // Same choice as in showPopup, except that a radio track always gets the Radio menu,
            // whatever the flavor or data type.
            val typeMenu = when {
                // a duration of -1 marks a radio stream
                track.duration == -1 -> TrackPopupHelper.PopupType.Radio
                currentFlavor == Flavors.Player && dataType is TracksDataType.Playlist.Read && (dataType as TracksDataType.Playlist.Read).playlist.type == Playlist.Type.Special.Fav -> TrackPopupHelper.PopupType.MyMusicPlayer
                dataType is TracksDataType.Playlist.Read && (dataType as TracksDataType.Playlist.Read).playlist.type == Playlist.Type.Special.Fav -> TrackPopupHelper.PopupType.MyMusic
                currentFlavor == Flavors.Player -> TrackPopupHelper.PopupType.Player
                dataType is TracksDataType.LocalTracks -> TrackPopupHelper.PopupType.LocalFile
                else -> TrackPopupHelper.PopupType.Regular
            }
            val data = trackPopupHelper.populatePopupMenuFromComposable(
                track = track,
                type = typeMenu,
            )
            // Copies the items into a new list so observers receive a fresh list object on every
            // call.
            data.second.forEach {
                itemsUpdated.add(it)
            }
            _popupItems.value = itemsUpdated
        }
    }

    fun clickItemInPopUp(item: PopupItem, track: Track, dataType: TracksDataType) {
        viewModelScope.launch {
            // Runs the click action with the data type passed in by the caller, not the view
            // model's field.
            ClickItemInPopUpAction(item, this@TracksListViewModel, track, dataType)()
        }
    }

    fun playTrack(track: Track, tracks: List<Track>) {
        // The track is started with the given list as the queue.
        viewModelScope.launch(block = PlayTrackAction(this@TracksListViewModel, tracks, track))
    }

    fun playRadio(tracks: List<Radio>, position: Int, type: String?) {
        viewModelScope.launch {
            // The collection-played event is emitted before playback starts, with the raw type,
            // which may be null.
            appEventBus.emit(IEvent.CollectionPlayed(type))
            // Radios are converted to tracks; a null type falls back to the NONE event value.
            playTrackUseCase.play(
                with(Radio) { tracks.toTrackList() },
                position,
                type ?: EventType.NONE.value,
                dataType = TracksDataType.Radio
            )
        }
    }

    fun playButtonRadio(id: String) {
        viewModelScope.launch {
            // An unknown id returns null and nothing is played.
            val radio = myMusicRepository.getRadioById(id)
            radio?.let {
                val tracks = mutableListOf(it)
                // Plays a one-item queue from position 0, tagged as a radio screen built from the
                // radio's id, title and image; a missing image URL is passed as an empty string.
                playTrackUseCase.play(
                    with(Radio) { tracks.toTrackList() },
                    0,
                    type ?: EventType.RADIO.value,
                    dataType = TracksDataType.RadioScreen(
                        it.id,
                        it.title,
                        it.imageInfo.imageUrl ?: ""
                    )
                )
            }
        }
    }

    /**
     * Sends the popup-click event matching the list kind; NewTracks and TopTracks are matched by
     * equality, and any other type sends nothing.
     */
    fun popupTrackListClick(type: TracksDataType, id: String) {
        when (type) {
            is TracksDataType.From.Album -> amplitudeAnalytics.popupAlbumCLick(id, type.id)
            is TracksDataType.From.Artist -> amplitudeAnalytics.popupArtistClick(id, type.id)
            is TracksDataType.From.Compilation -> amplitudeAnalytics.popupCompilationClick(id, type.id)
            is TracksDataType.From.Genre -> amplitudeAnalytics.popupGenreClick(id, type.id)
            is TracksDataType.LocalTracks -> amplitudeAnalytics.popupLocalListClick(id)
            TracksDataType.NewTracks -> amplitudeAnalytics.popupNewTracksListClick(id)
            is TracksDataType.Playlist.Read -> amplitudeAnalytics.popupPlaylistClick(id, type.playlist.title)
            TracksDataType.TopTracks -> amplitudeAnalytics.popupTopTracksListClick(id)
            else -> {}
        }
    }

    /**
     * Like popupTrackListClick but with a favourites case; any type not listed sends nothing.
     */
    fun playButtonClick(dataType: TracksDataType) {
        when (dataType) {
            is TracksDataType.From.Album -> amplitudeAnalytics.playHeaderButtonClickAlbumTracks(dataType.id)
            is TracksDataType.From.Artist -> amplitudeAnalytics.playHeaderButtonClickArtistTracks(dataType.id)
            is TracksDataType.From.Compilation -> amplitudeAnalytics.playHeaderButtonClickCompilations(dataType.id)
            is TracksDataType.From.Genre -> amplitudeAnalytics.playHeaderButtonClickGenreTracks(dataType.id)
            is TracksDataType.LocalTracks -> amplitudeAnalytics.playHeaderButtonClickLocalTracks()
            TracksDataType.NewTracks -> amplitudeAnalytics.playHeaderButtonClickNewTracks()
            is TracksDataType.Playlist.Read -> amplitudeAnalytics.playHeaderButtonClickPlaylist(dataType.playlist.title)
            TracksDataType.TopTracks -> amplitudeAnalytics.playHeaderButtonClickTopTracks()
            is TracksDataType.FavouriteTracks -> amplitudeAnalytics.playHeaderButtonFavouriteTracks()
            else -> {}
        }
    }

    fun sendEventPlayingTrack(trackId: String, dataType: TracksDataType) {
        // Reads the last values held by the LiveData; if nothing has been emitted yet, the value
        // is null and isPlaying is false.
        val isPlaying = playStatus.value == true && currentMedia.value?.id == trackId
        when (dataType) {
            is TracksDataType.From.Album -> amplitudeAnalytics.trackClickAlbumTrackList(trackId, dataType.id, isPlaying)
            is TracksDataType.From.Artist -> amplitudeAnalytics.trackClickArtistTrackList(trackId, dataType.id, isPlaying)
            is TracksDataType.From.Compilation -> amplitudeAnalytics.trackClickCompilationTrackList(trackId, dataType.id, isPlaying)
            is TracksDataType.From.Genre -> amplitudeAnalytics.trackClickGenreTrackList(trackId, dataType.id, isPlaying)
            is TracksDataType.LocalTracks -> amplitudeAnalytics.trackClickLocalTrackList(trackId, isPlaying)
            TracksDataType.NewTracks -> amplitudeAnalytics.trackClickNewTrackList(trackId, isPlaying)
            is TracksDataType.Playlist.Read -> amplitudeAnalytics.trackClickPlaylistTrackList(trackId, dataType.playlist.title, isPlaying)
            TracksDataType.TopTracks -> amplitudeAnalytics.trackClickTopTrackList(trackId, isPlaying)
            is TracksDataType.FavouriteTracks -> amplitudeAnalytics.trackClickFavouriteTracks(trackId, isPlaying)
            else -> {}
        }
    }

    /**
     * Exact matches map the artist, album and genre node types to their event values. A string
     * that contains the compilations node type returns its second segment when split on '-', for
     * example the part between the first and second dashes. Any other value, null included, is
     * returned unchanged.
     */
    private fun String?.getEventType(): String? {
        return if (this == NodeTypes.ARTISTS_TRACKS.toString()) {
            EventType.ARTISTS.value
        } else if (this == NodeTypes.ALBUMS_TRACKS.toString()) {
            EventType.ALBUMS.value
        } else if (this == NodeTypes.GENRE_TRACKS.toString()) {
            EventType.GENRE.value
        } else if (this?.contains(NodeTypes.COMPILATIONS_TRACKS.toString()) == true) {
            this.split("-")[1]
        } else {
            this
        }
    }

    companion object {
        /**
         * Used both as the folder filter when folder mode is on and as the entry removed from the
         * folder list.
         */
        private const val LOCAL_ROOT_DIRECTORY = "/storage/emulated/0"
    }
}
