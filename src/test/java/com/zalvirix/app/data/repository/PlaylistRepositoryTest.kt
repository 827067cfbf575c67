/*
 * Tests the playlist use cases with one DataGraph per test. It covers title de-duplication on
 * create, appending without duplicates, single moves, a whole-list reorder, removals, the cover
 * image, and the special playlists read from favourites, the new-track cache, history and stats.
 * Ids are read back from storage after each step, so every assertion checks the stored order
 * rather than an in-memory list.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.usecase.playlist.AddTracksToPlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.DeletePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.GetAllPlaylistsWithTrackUseCase
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistListUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksCountUseCase
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase
import com.zalvirix.app.data.usecase.playlist.RemoveTracksFromPlaylistByTrackIdsUseCase
import com.zalvirix.app.data.usecase.playlist.RenamePlaylistUseCase
import com.zalvirix.app.data.usecase.playlist.UpdatePlaylistUseCase
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {
    private val graph = DataGraph()
    private val repo = graph.playlistRepository
    private val a = track("a"); private val b = track("b"); private val c = track("c")

    @After
    fun close() = graph.db.close()

    /**
     * Reads the playlist's tracks in stored order and keeps only their ids, the form every
     * assertion compares.
     */
    private suspend fun ids(p: Playlist) = GetPlaylistTracksUseCase(repo)(p).map { it.id }

    @Test
    fun createFillRenameAndDelete() = runBlocking {
        val mix = CreatePlaylistUseCase(repo)("Mix")
        // A second playlist with a taken title gets the suffix " (1)", so Mix becomes Mix (1).
        assertEquals("Mix (1)", CreatePlaylistUseCase(repo)("Mix").title)
        AddTracksToPlaylistUseCase(repo)(mix, listOf(a, b))
        // Adding c and a again appends only c; a is already present, so the order stays a, b, c.
        AddTracksToPlaylistUseCase(repo)(mix, listOf(c, a))
        assertEquals(listOf("a", "b", "c"), ids(mix))
        assertEquals(3, GetPlaylistTracksCountUseCase(repo)(mix))
        assertEquals(listOf("Mix"), GetAllPlaylistsWithTrackUseCase(repo)(c).map { it.title })
        // The cover comes from a, the first track, whose image is img-a.
        assertEquals("img-a", GetMyPlaylistListUseCase(repo)().first { it.title == "Mix" }.imageUri)
        // Rename returns the updated playlist, which keeps the same tracks in the same order.
        val renamed = RenamePlaylistUseCase(repo)(mix, "Road")!!
        assertEquals(listOf("a", "b", "c"), ids(renamed))
        DeletePlaylistUseCase(repo)(renamed)
        // Deleting the renamed playlist leaves only Mix (1).
        assertEquals(listOf("Mix (1)"), GetMyPlaylistListUseCase(repo)().map { it.title })
    }

    @Test
    fun orderAfterMovesAndRemovals() = runBlocking {
        val mix = CreatePlaylistUseCase(repo)("Mix")
        // A local track has a null fileId and a file path as its id.
        val local = track("/music/d.mp3", fileId = null)
        AddTracksToPlaylistUseCase(repo)(mix, listOf(a, b, c, local))
        // Moving c from index 2 to index 0 shifts a and b down one place each.
        repo.moveTrack(c, mix, 2, 0)
        assertEquals(listOf("c", "a", "b", "/music/d.mp3"), ids(mix))
        // Moving c from index 0 to index 3 puts it last, after the local track.
        repo.moveTrack(c, mix, 0, 3)
        assertEquals(listOf("a", "b", "/music/d.mp3", "c"), ids(mix))
        // The screen hands back the tracks it read, in the order the user dragged them to.
        val (ta, tb, td, tc) = GetPlaylistTracksUseCase(repo)(mix)
        // The update runs in a coroutine launched in this runBlocking scope, and join waits for it
        // before the ids are read back.
        UpdatePlaylistUseCase(repo)(listOf(tb, ta, td, tc), mix, this).join()
        assertEquals(listOf("b", "a", "/music/d.mp3", "c"), ids(mix))
        // Removal is by track id, and the remaining tracks keep their relative order.
        RemoveTracksFromPlaylistByTrackIdsUseCase(repo)(mix, listOf(b, c))
        assertEquals(listOf("a", "/music/d.mp3"), ids(mix))
        RemoveTracksFromPlaylistByTrackIdsUseCase(repo)(mix, listOf(a, local))
        assertEquals(emptyList<String>(), ids(mix))
        // With no tracks left, the playlist has no cover image.
        assertNull(GetMyPlaylistListUseCase(repo)().single().imageUri)
    }

    /** One edit that removes two tracks and drags a local one (no file id) to the top. */
    @Test
    fun anEditMixingRemovalsAndAMoveKeepsTheChosenTracks() = runBlocking {
        val mix = CreatePlaylistUseCase(repo)("Mix")
        val local = track("/music/d.mp3", fileId = null)
        AddTracksToPlaylistUseCase(repo)(mix, listOf(a, b, c, local))
        // The local track is matched by its id, so the playlist holding it is found.
        assertEquals(listOf("Mix"), GetAllPlaylistsWithTrackUseCase(repo)(local).map { it.title })
        val (_, tb, _, td) = GetPlaylistTracksUseCase(repo)(mix)
        // Passing only td and tb both reorders and removes: a and c are left out, so they are
        // dropped.
        UpdatePlaylistUseCase(repo)(listOf(td, tb), mix, this).join()
        assertEquals(listOf("/music/d.mp3", "b"), ids(mix))
    }

    @Test
    fun specialPlaylistsReadTheirStores() = runBlocking {
        StoreTrackUseCase(graph.myMusicRepository).storeTrack(a)
        // b and c become the cached new tracks, in that order.
        graph.cachedNewTrackRepository.updateCache(listOf(b, c))
        val play = SavePlaybackDataUseCase(graph.playbackHistoryRepository, graph.playbackStatsRepository)
        // a is played once and c twice, with c played last.
        play(a, 1); play(c, 2); play(c, 3)
        assertEquals(listOf("a"), ids(Playlist.favourites(graph.context)))
        assertEquals(listOf("b", "c"), ids(Playlist.new(graph.context)))
        // History lists the most recent play first, giving c then a.
        assertEquals(listOf("c", "a"), ids(Playlist.history(graph.context)))
        // Top orders by play count, so c with two plays comes before a with one.
        assertEquals(listOf("c", "a"), ids(Playlist.top(graph.context)))
    }
}
