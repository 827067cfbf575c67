/*
 * Fetches a batch of new tracks from the REST API on the IO dispatcher and replaces the
 * repository's new-track cache with the returned items. Any exception is printed and swallowed, so
 * callers never see a failure. A failed fetch skips updateCache, so the cache is left untouched.
 */
package com.zalvirix.app.data.usecase.tracks

import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CacheNewTracksUseCase @Inject constructor(
    private val restApi: RestApi,
    private val cachedNewTrackRepository: CachedNewTrackRepository,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        withContext(dispatcherIO) {
            try {
                val response = restApi.getNewTracks(
                    limit = CACHE_SIZE
                )
                val listOfTracks = response.items
                cachedNewTrackRepository.updateCache(listOfTracks)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Passed as the request's limit, so at most this many tracks are asked for on each
         * refresh.
         */
        private const val CACHE_SIZE = 30

    }
}
