/*
 * Tests the favourites store and the stored-collections repository, with a fresh DataGraph for
 * each test. The first test shows a stored track reading a downloaded file path while its download
 * row exists and falling back to its catalogue play URL once the row is removed. The second test
 * covers inserting, listing and removing albums, artists and compilations.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Radio.Companion.toTrackModel
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyMusicRepositoryTest {
    /**
     * A new graph per test instance gives each test its own empty in-memory database, which the
     * After method closes.
     */
    private val graph = DataGraph()

    @After
    fun close() = graph.db.close()

    @Test
    fun favouritesPlayDownloadedFilesAndKeepRadioIds() = runBlocking {
        val store = StoreTrackUseCase(graph.myMusicRepository)
        val a = track("a"); val b = track("b")
        val radio = Radio("r1", "Jazz", "http://stream", ImageInfo("", "img")).toTrackModel()
        store.storeTrack(a); store.storeTrack(b); store.storeTrack(radio)
        val downloads = DownloadedTrackRepository(graph.db.downloadsTracksDao(), Dispatchers.IO)
        // A download row for track a with download id 7; while it exists, a's stored entry reads
        // its file path.
        downloads.insert(DbDownloadTrack(null, "a", "/music/a.mp3", 7L, true))
        assertEquals("a", downloads.findByDownloadId(7L)?.id)

        val stored = graph.myMusicRepository.getAll().associateBy { it.id }
        assertEquals("/music/a.mp3", stored.getValue("a").play)
        assertTrue(stored.getValue("a").isLocalFile)
        assertEquals("play-b", stored.getValue("b").play)
        // The radio converted to a track is stored like a track, but its id is listed among the
        // favourite radio ids.
        assertEquals(setOf("r1"), graph.myMusicRepository.getFavouriteRadiosIds())

        // Removing b leaves a stored, so each removal touches only the given track.
        store.removeTrack(b)
        assertFalse(store.isTrackStored(b))
        assertTrue(store.isTrackStored(a))
        // Removing the download row by file name returns a to its catalogue play URL, play-a.
        downloads.removeByFillName(DbDownloadTrack(null, "a", "/music/a.mp3", 7L, true))
        assertEquals("play-a", graph.myMusicRepository.findById("a")?.play)
    }

    @Test
    fun storedCollectionsInsertListAndRemove() = runBlocking {
        val repo = graph.collectionStoredRepository
        val album = TracksDataType.From.Album("1", "Blue", "blue", "img", Release("Band", "2001"))
        val artist = TracksDataType.From.ArtistTracks("2", "Band", "band", "img")
        val compilation = TracksDataType.From.Compilation("3", "Hits", "hits", "img")
        listOf(album, artist, compilation).forEach { repo.insertCollection(it) }
        // getCollections takes a sample of one kind and returns the stored items of that kind;
        // here that is only the album.
        assertEquals(listOf(album), repo.getCollections(album))
        assertEquals(listOf("Band"), repo.getArtistsAsFlow().first().map { it.title })
        assertEquals(listOf("Hits"), repo.getCompilationsAsFlow().first().map { it.title })
        assertEquals("Band", repo.getAlbumsAsFlow().first().single().release.artist)
        repo.removeCollection(album)
        // Removing with a From.Artist of the same id deletes the row inserted as
        // From.ArtistTracks, so getCollections(artist) comes back empty.
        repo.removeCollection(TracksDataType.From.Artist("2", "Band", "band", "img"))
        assertEquals(emptyList<Any>(), repo.getCollections(album) + repo.getCollections(artist))
        // After both removals only the compilation remains, and a Genre query returns one entry.
        assertEquals(1, repo.getCollections(TracksDataType.From.Genre("", "", "", "")).size)
    }
}
