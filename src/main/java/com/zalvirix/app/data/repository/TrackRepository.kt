/*
 * Gathers the extra content shown under a track list, such as similar items, related albums,
 * artists and radios, by calling several REST endpoints for a given source. Each public method
 * returns a cold Flow. When collected, it switches to the injected IO dispatcher, runs its calls
 * one after another and emits one combined model. Every call goes through safeApiCall, so a
 * failing endpoint leaves only its own field null while the rest still arrive. The id string is
 * parsed with toIntOrNull, so a non-numeric id is sent as null alongside the slug.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.ui.tracks_list.models.MoreDataAlbums
import com.zalvirix.app.ui.tracks_list.models.MoreDataArtist
import com.zalvirix.app.ui.tracks_list.models.MoreDataCompilation
import com.zalvirix.app.ui.tracks_list.models.MoreDataGenre
import com.zalvirix.app.ui.tracks_list.models.MoreDataRadio
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Singleton
class TrackRepository @Inject constructor(
    private val api: RestApi,
    @Named("IO")
    private val dispatcherIO: CoroutineDispatcher,
) {

    /**
     * Nothing runs until collection, and each new collector repeats both requests.
     */
    fun launchedMoreDataAlbums(dataType: TracksDataType.From.Album): Flow<MoreDataAlbums> =
        flow {
            // withContext sits inside emit rather than around it, so the network work moves to IO
            // but the value is emitted in the collector's context, as Flow requires.
            emit(withContext(dispatcherIO) {

                // For an id of "42" the endpoint gets 42; for "abc" it gets null and must rely on
                // the slug.
                val similarItems =
                    safeApiCall { api.getSimilarItems(dataType.id.toIntOrNull(), dataType.slug) }
                val allAlbums =
                    safeApiCall { api.getAllAlbumsArtist(dataType.id.toIntOrNull(), dataType.slug) }
                MoreDataAlbums(
                    similarItems,
                    allAlbums
                )
            }
            )
        }

    fun launchedMoreDataCompilation(dataType: TracksDataType.From.Compilation): Flow<MoreDataCompilation> =
        flow {
            emit(
                withContext(dispatcherIO) {

                    val similarItems = safeApiCall { api.getSimilarCompilations(dataType.id.toIntOrNull(), dataType.slug) }

                    MoreDataCompilation(
                        similarItems
                    )
                }
            )
        }

    fun launchedMoreDataArtist(dataType: TracksDataType.From.Artist): Flow<MoreDataArtist> =
        flow {
            emit(
                withContext(dispatcherIO) {

                    // Reading items inside the wrapper means an error from the call or from that
                    // access yields a null album list, not a thrown exception.
                    val albumArtist =
                        safeApiCall { api.getAlbumsArtist(dataType.id.toIntOrNull(), dataType.slug).items }
                    val compilationArtist =
                        safeApiCall { api.getAllCollectionsArtist(dataType.id.toIntOrNull(), dataType.slug) }
                    val similarArtist =
                        safeApiCall { api.getSimilarArtists(dataType.id.toIntOrNull(), dataType.slug) }
                    MoreDataArtist(
                        albumArtist,
                        compilationArtist,
                        similarArtist
                    )
                }
            )
        }

    fun launchedMoreDataGenre(dataType: TracksDataType.From.Genre): Flow<MoreDataGenre> =
        flow {
            emit(
                withContext(dispatcherIO) {
                    val albumForGenre =
                        safeApiCall { api.getAlbumsForGenre(dataType.id.toIntOrNull(), dataType.slug).items }
                    val artistForGenre =
                        safeApiCall { api.getArtistsForGenre(dataType.id.toIntOrNull(), dataType.slug).items }
                    val radioForGenre =
                        safeApiCall { api.getRadiosForGenre(dataType.id.toIntOrNull(), dataType.slug).items }
                    // No request is made for genres, so this field is always an empty list.
                    val genreForGenre = listOf<Genre>()

                    MoreDataGenre(
                        albumForGenre,
                        artistForGenre,
                        radioForGenre,
                        genreForGenre
                    )
                }

            )
        }
    /**
     * Only a parsed id is sent here, with no slug, so a non-numeric id reaches the endpoint as
     * null.
     */
    fun launchedMoreDataRadio(id: String): Flow<MoreDataRadio> =
        flow {
            emit(
                withContext(dispatcherIO) {

                    val similarRadios =
                        safeApiCall { api.similarRadio(id.toIntOrNull()) }

                    MoreDataRadio(
                        similarRadios
                    )
                }
            )
        }

    // Any failure of the call yields null instead of propagating.
    private inline fun <T> safeApiCall(block: () -> T): T? {
        return try {
            // Being inline, the block runs directly in the caller's withContext scope, on the IO
            // dispatcher.
            block()
        } catch (e: Exception) {
            null
        }
    }
}
