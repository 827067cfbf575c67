/*
 * Runs one search query against five remote search endpoints (tracks, albums, artists,
 * compilations, radio) and packs the answers into one results page. Downloaded tracks are read
 * from the local database first, so each previewed track can be flagged as a local file. Only page
 * 1 of each endpoint is requested, and tracks are cut to a preview of at most ten. When every list
 * is empty, the result carries a null response.
 */
package com.zalvirix.app.data.datasources.search

import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.usecase.search.QuerySearchResultsUseCase
import com.zalvirix.app.tools.safeList
import com.zalvirix.app.ui.search.results.SearchResultsPageItems
import com.zalvirix.app.ui.tracks_list.models.TrackItem

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestSearchResultsDataSource @Inject constructor(
    private val restApi: RestApi,
    private val appDatabase: AppDatabase,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {

    suspend fun requestSearchResults(query: String): QuerySearchResultsUseCase.Result {
        // This read sits outside the try, so an exception here is not caught below and reaches the
        // caller.
        val dbTracks = appDatabase.downloadsTracksDao().getAll()

        return try {
            withContext(dispatcherIO) {
                // All five requests start before any await, so they run concurrently on the IO
                // dispatcher.
                val tracksRequest = async { safeList { restApi.searchTracks(query, 1).items } }
                val albumsRequest = async { safeList { restApi.searchAlbums(query, 1).items } }
                val artistsRequest = async { safeList { restApi.searchArtists(query, 1).items } }
                val compilationsRequest = async { safeList { restApi.searchCompilations(query, 1).items } }
                val radioRequest = async { safeList { restApi.searchRadio(query, 1).items } }

                val tracks = tracksRequest.await()
                val albums = albumsRequest.await()
                val artists = artistsRequest.await()
                val compilations = compilationsRequest.await()
                val radio = radioRequest.await()

                // Caps the preview at ten: 25 tracks give 10 and 4 give 4, so subList never runs
                // past the end.
                val previewTracksLimit = if (tracks.size < 10) tracks.size else 10

                val tracksItems = if (tracks.isNotEmpty()) {
                    tracks
                        .subList(0, previewTracksLimit)
                        .map { track ->
                            track.apply {
                                // Mutates the fetched track itself; each track scans the whole
                                // downloads list, comparing ids as strings.
                                isLocalFile = dbTracks.find { it.id == track.id.toString() } != null
                            }
                            // Preview items start not playing and ignore play and popup clicks.
                            TrackItem(
                                track = track,
                                isPlaying = false,
                                onClickPlay = { _, _ -> },
                                onClickPopup = { _, _, _ -> }
                            )
                        }
                } else emptyList()

                // Testing tracksItems matches testing tracks, since any non-empty list keeps at
                // least one preview item.
                if (tracksItems.isEmpty() &&
                    albums.isEmpty() &&
                    artists.isEmpty() &&
                    compilations.isEmpty() &&
                    radio.isEmpty()
                ) {
                    QuerySearchResultsUseCase.Result(response = null)
                } else {
                    QuerySearchResultsUseCase.Result(
                        response = SearchResultsPageItems(
                            tracksSearchResult = tracksItems,
                            albumsSearchResult = albums,
                            compilationSearchResult = compilations,
                            artistsSearchResult = artists,
                            radiosSearchResult = radio
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception in the dispatched block gives the same null response as finding
            // nothing.
            QuerySearchResultsUseCase.Result(response = null)
        }
    }

}
