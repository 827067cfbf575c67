package com.zalvirix.app.api

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.datasources.*
import com.zalvirix.app.data.datasources.databases.*
import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource
import com.zalvirix.app.data.datasources.tracks.*
import com.zalvirix.app.data.db.AppDatabase
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Radio.Companion.toTrackModel
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository
import com.zalvirix.app.data.repository.cachedtracks.CachedTrackRepository
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.tracks.CacheNewTracksUseCase
import com.zalvirix.app.tools.retryIO
import com.zalvirix.stubs.StandInServer
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The REST client, the paged data sources and the event log against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * The Robolectric application context, used by Room and by the device and offline
     * repositories.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val io = Dispatchers.IO
    private lateinit var server: StandInServer
    private lateinit var api: com.zalvirix.app.data.api.RestApi
    private lateinit var db: AppDatabase
    private lateinit var downloads: DownloadedTrackRepository

    @Before
    fun setUp() {
        server = StandInServer.start()
        // Must be set before getRestApi, so the client is built against this test's server.
        ApiFactory.baseUrl = server.baseUrl()
        api = ApiFactory.getRestApi()
        // In-memory, so each test starts empty and nothing survives close.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        downloads = DownloadedTrackRepository(db.downloadsTracksDao(), io)
        // Seeds a download for track 1012, so sources that consult downloads mark that track as a
        // local file.
        runBlocking { db.downloadsTracksDao().insert(DbDownloadTrack(null, "1012", "1012.mp3", 1, true)) }
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    /**
     * Issues a refresh load of 20 items with placeholders off. A null key is passed through, and
     * the sources here answer it with their first page.
     */
    private fun <T : Any> PagingSource<Int, T>.page(key: Int? = null) =
        runBlocking { load(PagingSource.LoadParams.Refresh(key, 20, false)) }

    /**
     * Casts to Page, so an Error result fails the test with a ClassCastException instead of
     * yielding an empty list.
     */
    private fun <T : Any> PagingSource<Int, T>.data(key: Int? = null) = (page(key) as LoadResult.Page).data

    @Test
    fun homePageData() = runBlocking {
        // New tracks keep the server's order, and the seeded download turns the first, 1012, into
        // a local file.
        val new = NewTracksPagedDataSource(api, downloads).data()
        assertEquals(listOf("1012", "1011", "1007", "1003"), new.map { it.id })
        assertTrue(new[0].isLocalFile)
        assertEquals(10, TopTracksPagedDataSource(api, downloads).data().size)
        val device = DeviceIdentifierRepository(context)
        assertEquals(10, RecommendationsPagedDataSource(api, downloads, device).data().size)
        assertEquals(listOf("11113", "11114"), NewCompilationsPagedDataSource(api, io).data().map { it.id })
        // The collection type is sent as its string form, and every returned item must carry that
        // type.
        val collections = api.getCompilations(listOf(CollectionType.COLLECTIONS.toString()), limit = 10).items
        assertEquals(setOf("collections"), collections.map { it.type }.toSet())
        assertEquals(listOf(5, 3, 4, 4), listOf(api.getTopAlbums(limit = 10).items.size, api.getGenres(limit = 10).items.size,
            api.getArtists(limit = 10).items.size, api.getRadiosList().items.size))
    }

    @Test
    fun trackListsPageUntilAnEmptyPage() {
        // slug is a mutable property the source reads when loading, so it must be set before the
        // first load.
        val album = AlbumTracksPagedDataSource(api).apply { slug = "quiet-rooms" }
        // Page 1 reports nextKey 2, and page 2 reports null, so paging stops after the second
        // page.
        assertEquals(2, (album.page() as LoadResult.Page).nextKey)
        assertEquals(null, (album.page(2) as LoadResult.Page).nextKey)
        assertEquals(4, ArtistTracksPagedDataSource(api).apply { slug = "nora-vale" }.data().size)
        assertEquals(3, GenreTracksPagedDataSource(api).apply { slug = "jazz" }.data().size)
        assertEquals(3, CompilationTracksPagedDataSource(api).apply { slug = "road-trip" }.data().size)
    }

    @Test
    fun catalogueAndRelatedLists() {
        assertEquals(4, ArtistsPagedDataSource(api).data().size)
        // order is passed through to the server; DESC gives titles in descending alphabetical
        // order.
        assertEquals(listOf("Synthpop", "Jazz", "Ambient"), GenresPagedDataSource(api).apply { order = "DESC" }.data().map { it.title })
        // ASC puts Calm Waves first among the online radios.
        assertEquals("Calm Waves", RadioOnlinePagedDataSource(api, io).apply { order = "ASC" }.data()[0].title)
        assertEquals(5, PopularCompilationsPagedDataSource(api, io).data().size)
        // Similar albums of 401 are exactly 402 and 405, so the album itself is not among them.
        assertEquals(listOf("402", "405"), SimilarAlbumsPagedDataSource(api, io).apply { id = "401" }.data().map { it.id })
        assertEquals(listOf("204"), SimilarArtistsPagedDataSource(api, io).apply { slug = "nora-vale" }.data().map { it.id })
        assertEquals(listOf("11114", "12001"), SimilarCompilationsPagedDataSource(api).apply { id = "12003" }.data().map { it.id })
        assertEquals(listOf("402"), AllAlbumsArtistPagedDataSource(api).apply { id = "401" }.data().map { it.id })
        assertEquals(listOf("201", "204"), ArtistsGenrePagedDataSource(api, io).apply { id = "301" }.data().map { it.id })
        assertEquals(listOf("503", "504"), RadiosGenrePagedDataSource(api, io).apply { slug = "jazz" }.data().map { it.id })
        // similarRadio takes a numeric id and returns a list, of which exactly one entry is
        // expected.
        assertEquals("504", runBlocking { api.similarRadio(id = 503) }.single().id)
    }

    @Test
    fun entitiesByIdAndAnUnknownId() = runBlocking {
        assertEquals("Morning Haze", api.getTrackById(1001).title)
        assertEquals("Milo Quartet", api.getAlbumById(404).release.artist)
        assertEquals("the-lanterns", api.getArtistById(202).slug)
        assertEquals("Jazz", api.getGenreById(303).title)
        assertTrue(api.getRadioById(501).stream.startsWith(server.baseUrl()))
        assertEquals("new-tracks", api.getCollectionById(11113).slug)
        // An unknown id surfaces as Retrofit's HttpException with code 404, not as a null result.
        assertEquals(404, runCatching { api.getAlbumById(999) }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun searchAndSuggestions() = runBlocking {
        // The upper-case query matches the title Blue Hour, so matching is expected to ignore
        // case.
        val found = SearchTracksPagedDataSource(api, downloads).apply { query = "BLUE" }.data()
        assertEquals(listOf("Blue Hour"), found.map { it.title })
        val suggest = ApiFactory.getSuggestsApi().getSuggests("neo")
        assertEquals(listOf("Neon Avenue"), suggest.albumsData.map { it.phrase })
        assertEquals(listOf("Neon FM"), suggest.radioData.map { it.phrase })
        // A blank query must yield no phrases at all.
        assertTrue(ApiFactory.getSuggestsApi().getSuggests(" ").phrases.isEmpty())
    }

    @Test
    fun playerEventsAreLoggedUnlessOfflineAndAppVersion() = runBlocking {
        val offline = OfflineRepository(context)
        // Logging is skipped while OfflineRepository reports offline, as the assertions below
        // check.
        val log = LogPlayerEventUseCase(offline, ApiFactory.getEventLoggingApi(), DeviceIdentifierRepository(context), io)
        val track = api.getTrackById(1001)
        log(track, PlayerLoggedEvent.Type.PlayerPlay, PlayerLoggedEvent.Collection(4, "new"))
        // Exactly one event body reached the server, and it must carry track_id 1001.
        assertTrue(server.loggedEvents().single().contains("\"track_id\":1001"))
        offline.setIsOffline(true)
        // Sent while offline; the server's count staying at 1 shows nothing went out.
        log(track, PlayerLoggedEvent.Type.PlayerPause, null)
        assertEquals(1, server.loggedEvents().size)
        assertEquals(1, api.checkUpdate().version)
    }

    @Test
    fun newTracksCacheAndStoredFavourites() = runBlocking {
        // The new-track cache reads through a cached-track repository built on the same database,
        // as the data graph wires it.
        val cached = CachedNewTrackRepository(db.cachedNewTrackDao(), CachedTrackRepository(db.cachedTrackDao(), db.downloadsTracksDao(), io), io)
        // Invoking the use case fetches new tracks and stores them; the cache keeps the server's
        // order.
        CacheNewTracksUseCase(api, cached, io)()
        assertEquals(listOf("1012", "1011", "1007", "1003"), cached.getCache().map { it.id })
        // Stores one catalogue track and one radio converted to a track model in the my-music
        // table.
        db.myMusicDao().insertAll(api.getTrackById(1012).toDbMyMusicTrack(), api.getRadioById(501).toTrackModel().toDbMyMusicTrack())
        val dao = db.downloadsTracksDao()
        // Of the two stored entries only 1012 is a track, and its seeded download makes it a local
        // file.
        assertTrue(FavouriteTracksPagedDataSources(dao, db.myMusicDao(), io).data().single().isLocalFile)
        // Only the stored track with a seeded download is listed.
        assertEquals("1012", DownloadedTracksPagedDataSources(dao, db.myMusicDao(), io).data().single().id)
        // The radio stored as a track is listed here by its id 501, apart from the track.
        assertEquals("501", RadiosPagedDataSources(dao, db.myMusicDao(), io).data().single().id)
        // The favourite radio list reads the same row and exposes the radio's title.
        assertEquals("Calm Waves", RadiosFavouritePagedDataSources(db.myMusicDao(), io).data().single().title)
    }

    @Test
    fun serverDownEndsInIOException() = runBlocking {
        // Stopping the server first makes every later call fail at the connection.
        server.stop()
        // The paging source catches the failure and returns LoadResult.Error wrapping the
        // IOException instead of throwing it.
        assertTrue((TopTracksPagedDataSource(api, downloads).page() as LoadResult.Error).throwable is IOException)
        var retries = 0
        // A 1 ms initial delay keeps the retries fast. onRetry counts each retry, and after the
        // last attempt the IOException propagates.
        val failure = runCatching { retryIO(initialDelay = 1, onRetry = { retries++ }) { api.getTopTracks() } }
        assertTrue(failure.exceptionOrNull() is IOException)
        // With retryIO's default retry count, onRetry runs twice before the failure is rethrown.
        assertEquals(2, retries)
    }
}
