/*
 * Pages tracks to offer when building a playlist: default suggestions while no query is set, or
 * search results once setQuery gives a non-null string. Page 1 first takes tracks from the music
 * repository (downloaded tracks resolved by id when searching, tracks whose duration isn't -1 for
 * suggestions), then adds rows from the API in the App flavor or from the local tracks table
 * otherwise. Keys start at 1, an empty page ends paging, and any exception becomes a
 * LoadResult.Error.
 */
package com.zalvirix.app.data.datasources.playlists

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import javax.inject.Inject

class NewPlaylistTracksDataSource @Inject constructor(
    private val restApi: RestApi,
    private val downloadedTrackRepository: DownloadedTrackRepository,
    private val myMusicRepository: MyMusicRepository,
    private val localTracksDao: SavedLocalTracksDao
) : PagingSource<Int, Track>() {

    /**
     * Read on every load, so a new query only shows after the source loads again.
     */
    private var searchQuery: String? = null

    fun setQuery(query: String?) {
        searchQuery = query
    }

    override fun getRefreshKey(state: PagingState<Int, Track>): Int? {
        // With no refresh key, load falls back to page 1, so a refresh always restarts from the
        // top.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Track> {
        val pageNumber = params.key ?: 1
        return try {
            val tracks = if (searchQuery == null) {
                getDefaultSuggestions(pageNumber)
            } else {
                searchTracks(pageNumber)
            }
            // distinctBy removes repeats only within this page, not across pages; nextKey is
            // judged on the list before that step.
            LoadResult.Page(
                tracks.distinctBy { it.id },
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (tracks.isEmpty()) null else pageNumber + 1
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

    private suspend fun searchTracks(pageNumber: Int): MutableList<Track> {
        // Matches when the query is found in either the artist or the title
        val onFilter = { track: Track ->
            if (searchQuery == null) {
                true
            } else {
                val q = searchQuery!!.lowercase()
                (track.artist?.lowercase() ?: "").contains(q) ||
                    (track.title?.lowercase() ?: "").contains(q)
            }
        }
        // Repository matches go on page 1 alone, so later pages don't show them again.
        val tracks = if (pageNumber == 1) {
            downloadedTrackRepository.getAll().mapNotNull {
                myMusicRepository.findById(it.id)
            }
                .filter(onFilter)
                .toMutableList()
        } else mutableListOf()
        if (currentFlavor == Flavors.App) {
            val data = restApi.searchTracks(query = searchQuery ?: "", pageNumber)
            tracks.addAll(data.items)
        } else {
            // The local flavor has no paging here: page 1 reads and filters the whole table, and
            // the empty page 2 ends the list.
            val data = (if (pageNumber == 1) localTracksDao.getAll() else emptyList())
                .map { it.toDomainModel() }
                .filter(onFilter)
            tracks.addAll(data)
        }
        return tracks
    }

    private suspend fun getDefaultSuggestions(pageNumber: Int): List<Track> {
        val tracks = if (pageNumber == 1) {
            myMusicRepository.getAll()
                .filter { it.duration != -1 }
                .toMutableList()
        } else mutableListOf<Track>()
        val domainTracks =
            if (currentFlavor == Flavors.App) restApi.getTopTracks(pageNumber).items
            else if (pageNumber == 1) (localTracksDao.getLimited(10).map { it.toDomainModel() })
            else emptyList()
        tracks.addAll(domainTracks)
        return tracks.distinctBy { it.id }
    }

    companion object {
        const val FACTORY_HILT_NAME = "NewPlaylistTracksDataSource"
    }
}
