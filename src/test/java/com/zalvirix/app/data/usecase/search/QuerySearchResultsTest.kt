/*
 * Runs QuerySearchResultsUseCase through RequestSearchResultsDataSource against a StandInServer
 * started for each test, with a fresh in-memory Room database. Each query returns one response
 * split into track, artist, album and radio sections. Tracks already recorded as downloads come
 * back flagged as local files. ApiFactory.baseUrl is assigned before getRestApi is called, and the
 * server and database are closed after each test.
 */
package com.zalvirix.app.data.usecase.search

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.datasources.search.RequestSearchResultsDataSource
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.stubs.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first page of every search section, through the use case, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QuerySearchResultsTest {
    private lateinit var server: StandInServer
    private lateinit var db: AppDatabase
    private lateinit var useCase: QuerySearchResultsUseCase

    @Before
    fun setUp() {
        server = StandInServer.start()
        ApiFactory.baseUrl = server.baseUrl()
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        useCase = QuerySearchResultsUseCase(RequestSearchResultsDataSource(ApiFactory.getRestApi(), db, Dispatchers.IO))
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun sectionsOfOneQuery() = runBlocking {
        // A completed download record for track 1004 is inserted before searching, which is why
        // that result reports isLocalFile.
        db.downloadsTracksDao().insert(DbDownloadTrack(null, "1004", "1004.mp3", 1, true))
        val harbor = useCase("harbor").response!!
        assertEquals(listOf("1004"), harbor.tracksSearchResult.map { it.track.id })
        assertTrue(harbor.tracksSearchResult[0].track.isLocalFile)
        assertEquals(listOf("204"), harbor.artistsSearchResult.map { it.id })
        assertTrue(harbor.albumsSearchResult.isEmpty() && harbor.radiosSearchResult.isEmpty())
        val neon = useCase("neon").response!!
        // "neon" fills only the album and radio sections, while "harbor" fills only tracks and
        // artists.
        assertEquals(listOf("403"), neon.albumsSearchResult.map { it.id })
        assertEquals(listOf("502"), neon.radiosSearchResult.map { it.id })
        assertTrue(neon.tracksSearchResult.isEmpty())
    }

    @Test
    fun noMatchGivesNoResults() = runBlocking {
        // A query with no match at all yields a null response rather than empty sections.
        assertNull(useCase("zzz").response)
    }
}
