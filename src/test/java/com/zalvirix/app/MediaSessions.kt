package com.zalvirix.app

import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Releases the app's singleton media session after a test that built it: media3 keeps session ids
 * process-wide, and every test's app builds its session with the same (empty) id.
 */
fun releaseMediaSession() {
    val component = ApplicationProvider.getApplicationContext<MusicApplication>().let { (it as GeneratedComponentManager<*>).generatedComponent() }
    val provider = component.javaClass.getDeclaredField("provideMediaSessionProvider").apply { isAccessible = true }.get(component)
    ((provider as javax.inject.Provider<*>).get() as MediaSession).release()
}
