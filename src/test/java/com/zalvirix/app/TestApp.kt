/*
 * Shared helpers for Robolectric tests that run the whole app. One prepares Compose's dispatcher
 * and the backend before launch, and the other tears down the media session afterwards. Both read
 * fields by reflection, so they depend on the exact field names and throw NoSuchFieldException
 * when a name is absent.
 */
package com.zalvirix.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.stubs.StandInServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the stand-in backend and points the app at it, before a test launches MainActivity.
 * Compose's UI dispatcher (through which paged lists arrive) is static: a dispatch it had scheduled
 * when an earlier test's main looper was reset never runs, and it stays waiting for it; running its
 * callback once here lets it dispatch again.
 */
fun startStandIn(): StandInServer {
    // The Main context element stored under the ContinuationInterceptor key is the dispatcher
    // itself; the non-null assertion throws if it is missing.
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    (ui.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Runnable).run()
    // Runs after the dispatcher is unblocked, returning the started server so the caller can stop
    // it.
    return StandInServer.start().also { ApiFactory.baseUrl = it.baseUrl() }
}

/**
 * Releases the app's singleton media session and its player after a test that built them: media3
 * keeps session ids process-wide, and every test's app builds its session with the same (empty) id;
 * a player left playing keeps posting to the main looper, which the next test shares.
 */
fun releaseMediaSession() {
    // The application's Hilt singleton component, reached through its generated component manager.
    val component = ApplicationProvider.getApplicationContext<MusicApplication>().let { (it as GeneratedComponentManager<*>).generatedComponent() }
    // Reads the component's media session provider field. Calling get on it yields the singleton
    // session, whose player is released before the session itself.
    val provider = component.javaClass.getDeclaredField("provideMediaSessionProvider").apply { isAccessible = true }.get(component)
    ((provider as javax.inject.Provider<*>).get() as MediaSession).run { player.release(); release() }
}
