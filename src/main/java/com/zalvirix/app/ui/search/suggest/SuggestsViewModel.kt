/*
 * Turns search input into suggestion results, and turns a tapped suggestion into playback or a
 * node to open. Queries arrive as SearchSuggest events on the app event bus and are debounced,
 * deduplicated and fetched on the IO dispatcher. handleSuggest may then make more requests, either
 * to enrich a result or to retry with a phrase's rewritten query. Request failures from both paths
 * go to one error LiveData, which is exposed as a SharedFlow. Click handling parses a phrase's
 * extra field and either starts playback directly or loads a Node that it posts to
 * suggestClickLiveData.
 */
package com.zalvirix.app.ui.search.suggest

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.api.SuggestsApi
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Suggest
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SuggestsViewModel @Inject constructor(
    private val suggestsApi: SuggestsApi,
    private val restApi: RestApi,
    private val playTrackUseCase: PlayTrackUseCase,
    args: BaseViewModel.Args,
    private val appMetricaUseCases: AppMetricaUseCases,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) : BaseViewModel(args) {

    /**
     * Passed unchanged to every play call so playback knows which data type is currently playing.
     */
    val currentDataType: StateFlow<TracksDataType> = mediaServiceHandler.dataTypePlaying

    private val _clickSuggestLiveData = MutableLiveData<Node>()

    val suggestClickLiveData: LiveData<Node>
        get() = _clickSuggestLiveData

    private val _errorData = MutableLiveData<Boolean>()
    /**
     * SharingStarted.Lazily starts collecting the LiveData at the first subscriber, and replay 0
     * means a collector receives only values posted after it subscribes.
     */
    val errorLiveData: SharedFlow<Boolean> =
        _errorData.asFlow().shareIn(viewModelScope, started = SharingStarted.Lazily, 0)

    val suggestVisibilityLiveData: LiveData<Boolean> = MutableLiveData(true)

    /**
     * Being a getter, each read builds a new flow chain and a new LiveData. A query is fetched
     * only after 700 ms with no newer event, is skipped if equal to the previous one or blank, and
     * transformLatest cancels an in-flight request once a newer query passes.
     */
    val suggestLiveData: LiveData<Suggest>
        get() = appEventBus.flowFor(IEvent.SearchSuggest::class, viewModelScope)
            .debounce(700)
            .distinctUntilChanged()
            .filter { !it.query.isBlank() }
            .transformLatest { event ->
                emitAll(
                    flow {
                        // Only this first request is switched to dispatcherIO, while
                        // handleSuggest's follow-up requests run in the collecting context.
                        val result = withContext(dispatcherIO) { suggestsApi.getSuggests(event.query) }
                        // The inner catch reports failures from the request and from handleSuggest
                        // without ending the outer flow, so later queries still get suggestions.
                        emitAll(handleSuggest(result))
                    }.catch { onSuggestsFailed(it) }
                )
            }
            .catch { onSuggestsFailed(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /** A failed suggest request is logged, shown as a connection error and marks the app offline. */
    private suspend fun onSuggestsFailed(error: Throwable) {
        error.printStackTrace()
        _errorData.postValue(true)
        offlineRepository.setIsOffline(true)
    }

    /**
     * Cases are checked in order: any artists, tracks or albums win, then an empty phrase list,
     * then a single retry with the first phrase's query.
     */
    private suspend fun handleSuggest(suggest: Suggest) =
        flow {
            if (suggest.artistsData.isNotEmpty() ||
                suggest.tracksData.isNotEmpty() ||
                suggest.albumsData.isNotEmpty()
            ) {
                // Without artists, attach the first compilation found for the artist synonym phrase
                if (suggest.artistsData.isEmpty()) {
                    // For an artists_synonyms phrase whose extra is "a;b", the new query is "b",
                    // and only the first compilation of that second response is attached.
                    val newQuery = suggest.phrases
                        .firstOrNull { it.source == "artists_synonyms" }?.extra?.split(";")?.last()
                    if (newQuery != null) {
                        suggest.compilationsSynonym = suggestsApi
                            .getSuggests(newQuery).compilationsData
                            .take(1)
                    }
                }
                // The error flag is cleared only on this path, not when an empty result or the
                // retry result is emitted.
                _errorData.postValue(false)
                emit(suggest)
                return@flow
            }
            // No results and no phrases means the empty suggest is emitted unchanged.
            if (suggest.phrases.isEmpty()) {
                emit(suggest)
                return@flow
            }
            // The retry result is emitted as is, without being passed through handleSuggest again.
            // A null extra throws here, and the catch in suggestLiveData reports that failure.
            val newQuery = suggest.phrases[0].extra?.split(";")?.last()
            val result = suggestsApi.getSuggests(newQuery!!)
            emit(result)
        }


    /** Logs a failed suggestion click and shows it as a connection error. */
    private val clickErrorHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        _errorData.postValue(true)
    }

    /**
     * The query text is reported to metrica before any parsing, so a malformed extra is still
     * logged.
     */
    fun suggestClick(query: Phrase) {
        postSuggestQueryToYandexMetrica(query.phrase)
        viewModelScope.launch(clickErrorHandler) {
            // Only the first ";" segment is used, read as "type:id". For example, "track:42;x"
            // gives type "track" and id "42". A segment without ":" throws, and clickErrorHandler
            // handles it.
            val pairs = query.extra!!.split(";")
            val (queryExtra, extraParam) = Pair(
                pairs[0].split(":")[0],
                pairs[0].split(":")[1],
            )
            // A failure in this child coroutine propagates to the outer launch, whose
            // clickErrorHandler reports it.
            launch {
                when (queryExtra) {
                    "track" -> {
                        amplitudeAnalytics.trackClickSuggestScreen(extraParam)
                        // A non-numeric id makes toInt throw, and clickErrorHandler reports that
                        // failure. The fetched track is played as a one-item list from index 0,
                        // with the type string as the source.
                        restApi.getTrackById(extraParam.toInt()).let { track ->
                            appEventBus.emit(IEvent.CollectionPlayed(queryExtra))
                            playTrackUseCase.play(
                                listOf(track),
                                0,
                                queryExtra,
                                null,
                                currentDataType.value,
                                false
                            )
                        }
                    }
                    "radio" -> {
                        amplitudeAnalytics.radioClickSuggestScreen(extraParam)
                        // Converted to a track model so a radio plays through the same use case as
                        // a track.
                        restApi.getRadioById(extraParam.toInt()).let { radio ->
                            appEventBus.emit(IEvent.CollectionPlayed(queryExtra))
                            playTrackUseCase.play(
                                listOf(with(Radio) { radio.toTrackModel() }),
                                0,
                                queryExtra,
                                null,
                                currentDataType.value,
                                false
                            )
                        }
                    }
                    "radio_station" -> {
                        // "radio_station" follows exactly the same path as "radio".
                        amplitudeAnalytics.radioClickSuggestScreen(extraParam)
                        restApi.getRadioById(extraParam.toInt()).let { radio ->
                            appEventBus.emit(IEvent.CollectionPlayed(queryExtra))
                            playTrackUseCase.play(
                                listOf(with(Radio) { radio.toTrackModel() }),
                                0,
                                queryExtra,
                                null,
                                currentDataType.value,
                                false
                            )
                        }
                    }
                    "albums" -> {
                        amplitudeAnalytics.albumClickSuggestScreen(extraParam)
                        onClickNode(queryExtra, extraParam)
                    }
                    "artists" -> {
                        amplitudeAnalytics.artistClickSuggestScreen(extraParam)
                        onClickNode(queryExtra, extraParam)
                    }
                    else -> {
                        // Every unlisted type is logged as a compilation click. onClickNode then
                        // decides by the type string whether any node is loaded.
                        amplitudeAnalytics.compilationClickSuggestScreen(extraParam)
                        onClickNode(queryExtra, extraParam)
                    }
                }
            }
        }
    }
    /**
     * Posts null to the click LiveData, so observers receive null after a click has been handled.
     */
    fun clearSuggestData() {
        viewModelScope.launch {
            _clickSuggestLiveData.value = null
        }
    }

    /**
     * Starts its own coroutine in viewModelScope, with the same error handler as suggestClick, so
     * the caller does not wait for the node.
     */
    private suspend fun onClickNode(query: String, id: String) {
        viewModelScope.launch(clickErrorHandler) {
            // The type string is compared with each NodeTypes value's toString(). A string that
            // matches none of them gives null, and the coroutine returns without posting anything.
            val node = when (query) {
                NodeTypes.ARTIST.toString(), NodeTypes.ARTISTS.toString() ->
                    restApi.getArtistById(id.toInt()).toNode()

                NodeTypes.COLLECTION.toString(),
                NodeTypes.COMPILATIONS.toString(),
                NodeTypes.COLLECTIONS.toString(),
                NodeTypes.OST.toString(),
                NodeTypes.SONGS.toString(),
                NodeTypes.NEW.toString(),
                NodeTypes.RETRO.toString(),
                NodeTypes.FESTIVALS.toString(),
                NodeTypes.RADIO.toString(),
                NodeTypes.GAMES.toString(),
                NodeTypes.NATIONAL.toString(),
                NodeTypes.DISKOTEKA.toString(),
                NodeTypes.HIDDEN.toString(),
                NodeTypes.BOOKS.toString(),
                NodeTypes.SEASONS.toString(),
                NodeTypes.SHOWS.toString(),
                NodeTypes.HOLIDAYS.toString(),
                NodeTypes.CHILDREN.toString(),
                NodeTypes.SPORT.toString(),
                NodeTypes.MUSICAL.toString(),
                NodeTypes._9MAY.toString(),
                NodeTypes.TIKTOK.toString(),
                NodeTypes.BIRTHDAY.toString(),
                NodeTypes.INSTRUMENTS.toString(),
                NodeTypes.STANDUP_PARAMOUNT.toString(), NodeTypes.STANDUP_VOLYA.toString(),
                NodeTypes.STANDUP_OPENMICE.toString(),
                NodeTypes.STANDUP_TNT.toString(),
                NodeTypes.STANDUP_KOMIK_V_GORODE.toString(),
                NodeTypes.COLLECTIONS_CLEAN.toString(),
                NodeTypes.ARTISTS_CLEAN.toString(),
                NodeTypes.ALBUMS_CLEAN.toString(),
                ->
                    restApi.getCollectionById(id.toInt()).toNode()

                NodeTypes.ALBUMS.toString() -> restApi.getAlbumById(id.toInt()).toNode()

                NodeTypes.GENRE.toString() -> restApi.getGenreById(id.toInt()).toNode()
                else -> null
            } ?: return@launch
            // Assigned with value instead of postValue, which relies on viewModelScope running on
            // the main dispatcher.
            _clickSuggestLiveData.value = node
        }
    }

    /**
     * Sent in its own coroutine, so the caller does not wait for the metrica call.
     */
    fun postSuggestQueryToYandexMetrica(query: String) {
        viewModelScope.launch {
            appMetricaUseCases.sendSearchQuery(query)
        }
    }
}
