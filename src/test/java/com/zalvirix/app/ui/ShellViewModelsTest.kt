/*
 * Builds the splash, offline and main-activity view models by hand from real repositories, then
 * checks on Robolectric's main looper how each reacts when the server answers or has been stopped.
 * setUp starts a StandInServer and assigns its address to ApiFactory.baseUrl, and every getRestApi
 * call inside a test is made after that. tearDown stops the server and closes the DataGraph
 * database. The shared MediaServiceHandler and BaseViewModel.Args are lazy, so a test builds them
 * on first use, after setUp. Results are read from LiveData through await and from repository
 * flows through runBlocking.
 */
package com.zalvirix.app.ui

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvirix.app.MainActivityViewModel
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import com.zalvirix.app.data.metadata.ArtCache
import com.zalvirix.app.data.metadata.Mp3MetadataLoader
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.MainPageRepository
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PermissionRepository
import com.zalvirix.app.data.repository.PollRepository
import com.zalvirix.app.data.repository.PreferencesManagerRepository
import com.zalvirix.app.data.usecase.app.UpdateUseCase
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase
import com.zalvirix.app.data.usecase.tracks.PlayTrackFromUriUseCase
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase
import com.zalvirix.app.service.MediaServiceHandler
import com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner
import com.zalvirix.app.ui.base.BaseViewModel
import com.zalvirix.app.ui.offline.OfflineViewModel
import com.zalvirix.app.ui.splash.SplashEvent
import com.zalvirix.app.ui.splash.SplashViewModel
import com.zalvirix.app.ui.util.ResourceProvider
import com.zalvirix.stubs.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shell's view models (splash, offline, update check) built as the Dagger component builds
 * them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ShellViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val io = Dispatchers.IO
    /**
     * JUnit makes a new test instance for each test, so each test gets its own DataGraph. Its db
     * is closed in tearDown, and its repositories and downloads DAO feed the handler and
     * MainActivityViewModel.
     */
    private val data = DataGraph()
    /**
     * Set anew in setUp for every test. A test may stop it partway to make later requests fail,
     * and tearDown calls stop again in either case.
     */
    private lateinit var server: StandInServer
    private val deviceIds = DeviceIdentifierRepository(context)
    private val offline = OfflineRepository(context)
    private val mainPage = MainPageRepository(context)
    private val bus = AppEventBus(PreferencesManagerRepository(context))
    private val handler by lazy {
        MediaServiceHandler(
            ExoPlayer.Builder(context).build(),
            AppMetricaUseCases(object : FirebaseAnalyticsOwner {
                override fun firebaseAnalytics() = FirebaseAnalytics.getInstance(context)
            }),
            SavePlaybackDataUseCase(data.playbackHistoryRepository, data.playbackStatsRepository),
            ArtCache(context),
            LogPlayerEventUseCase(offline, ApiFactory.getEventLoggingApi(), deviceIds, io)
        )
    }
    /**
     * Also lazy, since it pulls in handler. The one Args instance goes to every view model a test
     * builds.
     */
    private val args by lazy {
        BaseViewModel.Args(
            ResourceProvider(context), bus, handler, PermissionRepository(context), offline,
            CheckingDeviceType(context), AmplitudeAnalyticsManager(deviceIds, context)
        )
    }

    @Before
    fun setUp() {
        // The server must be running before its baseUrl() can be handed to ApiFactory.
        server = StandInServer.start()
        ApiFactory.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
        // Closed after each test because each test instance opened its own database.
        data.db.close()
    }

    /** Runs the main looper (where viewModelScope works) until the value arrives. */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        // An empty observer makes the LiveData active without any lifecycle owner, which LiveData
        // derived from other sources needs before it updates value.
        observeForever { }
        // Waits at most 20 seconds. On timeout it returns whatever value holds, and the caller's
        // assertion then fails.
        val end = System.currentTimeMillis() + 20_000
        while (!until(value) && System.currentTimeMillis() < end) {
            // Robolectric runs main-looper work only when idled, so each pass drains what
            // viewModelScope has posted. The 20 ms sleep gives Dispatchers.IO work time to post
            // its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    /**
     * Builds a fresh model on each call, with getRestApi() fetched at that moment.
     */
    private fun splash() = SplashViewModel(ApiFactory.getRestApi(), mainPage, deviceIds, io, args)

    @Test
    fun splashStoresTheHomePageOrGoesOffline() {
        val online = splash()
        online.loadBaseData()
        assertEquals(SplashEvent.LoadComplete, online.loadCompleteLiveData.await())
        // A non-empty topTracks in MainPageRepository shows the server's home page was stored, not
        // just that the event fired.
        assertFalse(runBlocking { mainPage.mainPageData.first() }!!.topTracks.isEmpty())

        // With the server down, the second model's request fails. The splash reports this as
        // OfflineMode and records it in OfflineRepository.
        server.stop()
        val down = splash()
        down.loadBaseData()
        assertEquals(SplashEvent.OfflineMode, down.loadCompleteLiveData.await())
        assertTrue(runBlocking { offline.isOfflineFlow.first() })
    }

    @Test
    fun backOnlineReloadsTheHomePageOrReportsTheError() {
        // Starts offline so that disableOfflineMode has a flag to clear.
        runBlocking { offline.setIsOffline(true) }
        val model = OfflineViewModel(mainPage, ApiFactory.getRestApi(), deviceIds, io, args)
        model.disableOfflineMode()
        // The condition ignores errorLiveData's value and waits for the offline flag to turn
        // false. The LiveData only gives await something to poll while it idles the looper.
        model.errorLiveData.await { runBlocking { !offline.isOfflineFlow.first() } }
        assertNotNull(runBlocking { mainPage.mainPageData.first() })

        // Second round: offline again with the server stopped, so the reload fails, an error is
        // posted and the flag stays true.
        runBlocking { offline.setIsOffline(true) }
        server.stop()
        model.disableOfflineMode()
        assertNotNull(model.errorLiveData.await())
        assertTrue(runBlocking { offline.isOfflineFlow.first() })
    }

    @Test
    fun updateIsOfferedOnlyForANewerVersion() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val model = MainActivityViewModel(
            ApiFactory.getRestApi(),
            UpdateUseCase(context, downloadManager, bus, io),
            PlayTrackFromUriUseCase(handler, Mp3MetadataLoader(context, ArtCache(context))),
            args,
            PreferencesManagerRepository(context),
            DownloadTrackUseCase(downloadManager, bus, DownloadedTrackRepository(data.db.downloadsTracksDao(), io), context),
            AmplitudeAnalyticsManager(deviceIds, context),
            PollRepository(context),
            io
        )
        // The test expects 0 to yield UpdateRequired and 1 to yield Fresh, so the server's version
        // must be above 0 and no higher than 1.
        model.checkForUpdates(0)
        // Passes as soon as value holds UpdateRequired, whose url must end in app/latest.apk.
        val required = model.needUpdateLive.await { it is MainActivityViewModel.AppVersionState.UpdateRequired }
        assertTrue((required as MainActivityViewModel.AppVersionState.UpdateRequired).url.endsWith("app/latest.apk"))

        // value still holds UpdateRequired from the first call, so the await below waits until it
        // is replaced by Fresh.
        model.checkForUpdates(1)
        assertEquals(
            MainActivityViewModel.AppVersionState.Fresh,
            model.needUpdateLive.await { it == MainActivityViewModel.AppVersionState.Fresh }
        )
    }
}
