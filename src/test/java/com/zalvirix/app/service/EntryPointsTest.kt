/*
 * Starts each Android entry point through Robolectric and checks that its injected fields are set.
 * The player and cache services are checked after a start command, the Android Auto service after
 * binding, and the download receiver after a DOWNLOAD_COMPLETE broadcast. After each test the
 * server is stopped and releaseMediaSession is called.
 */
package com.zalvirix.app.service

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.receivers.DownloadTrackReceiver
import com.zalvirix.app.service.auto.AndroidAutoService
import com.zalvirix.app.service.cache.CacheTracksService
import com.zalvirix.stubs.StandInServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The services are injected when started or bound, the receiver when DOWNLOAD_COMPLETE arrives. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    /**
     * The server starts in a field initializer, so ApiFactory already points at it before any
     * service is built.
     */
    private val server = StandInServer.start().also { ApiFactory.baseUrl = it.baseUrl() }

    @After
    fun stopServer() {
        server.stop()
        com.zalvirix.app.releaseMediaSession()
    }

    @Test
    fun playerServiceIsInjectedWhenStarted() {
        // The start intent carries defaultInit false. startCommand(0, 1) delivers it with no flags
        // and start id 1.
        val service = Robolectric.buildService(Media3PlayerService::class.java, Intent().putExtra("defaultInit", false))
            .create().startCommand(0, 1).get()
        listOf(service.mediaServiceHandler, service.mediaSession, service.notificationManager, service.restApi,
            service.logPlayerEventUseCase).forEach(::assertNotNull)
    }

    @Test
    fun autoServiceIsInjectedWhenBound() {
        val service = Robolectric.buildService(AndroidAutoService::class.java).create().bind().get()
        assertNotNull(service.repository)
        assertNotNull(service.sessionToken)
    }

    @Test
    fun cacheServiceIsInjectedWhenStarted() {
        val controller = Robolectric.buildService(CacheTracksService::class.java).create().startCommand(0, 1)
        assertNotNull(controller.get().dispatcherIO)
        assertNotNull(controller.get().cacheNewTracksUseCase)
        controller.destroy()
    }

    @Test
    fun downloadReceiverIsInjectedOnDownloadComplete() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L)
        app.sendBroadcast(intent)
        // Broadcasts are delivered on the main looper, so it is idled before the receivers are
        // looked up. single() requires exactly one DownloadTrackReceiver to match the intent.
        shadowOf(Looper.getMainLooper()).idle()
        val receiver = shadowOf(app).getReceiversForIntent(intent).filterIsInstance<DownloadTrackReceiver>().single()
        listOf(receiver.downloadedTrackRepository, receiver.appEventBus, receiver.dispatcherIO).forEach(::assertNotNull)
    }
}
