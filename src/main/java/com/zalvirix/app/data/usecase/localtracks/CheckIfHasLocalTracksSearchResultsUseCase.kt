/*
 * Reports whether any saved local track matches a search query. It reads every row from the DAO on
 * the IO dispatcher and stops at the first track whose artist or title contains the query,
 * ignoring case.
 */
package com.zalvirix.app.data.usecase.localtracks

import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckIfHasLocalTracksSearchResultsUseCase @Inject constructor(
        private val savedLocalTracksDao: SavedLocalTracksDao,
        @Named("IO") private val dispatcherIO: CoroutineDispatcher
) {
    suspend operator fun invoke(query: String?): Boolean {
        return withContext(dispatcherIO) {
            val savedLocalTracks = savedLocalTracksDao.getAll()
            // An empty table gives false at once, whatever the query.
            if (savedLocalTracks.isEmpty()) {
                false
            } else {
                var hasSearchResults = false
                savedLocalTracks.let {
                    for (element in it) {
                        // A null query matches any track
                        val matchesArtist = query?.let { q ->
                            (element.artist?.lowercase(Locale.ROOT) ?: "").contains(q.lowercase(Locale.ROOT))
                        } ?: true
                        // A missing artist or title is compared as an empty string, and both sides
                        // are lowercased with Locale.ROOT, so the query "Beat" matches the artist
                        // "The Beatles".
                        val matchesTitle = query?.let { q ->
                            (element.title?.lowercase(Locale.ROOT) ?: "").contains(q.lowercase(Locale.ROOT))
                        } ?: false
                        // A match on either field is enough, and the break ends the scan at the
                        // first hit.
                        if (matchesArtist || matchesTitle) {
                            hasSearchResults = true
                            break
                        }
                    }
                }

                hasSearchResults
            }
        }
    }
}
