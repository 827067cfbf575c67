/*
 * Media browser service whose Hilt-injected repository sets up the notification channel, media
 * session, session token, player listeners, playback state and metadata when the service is
 * created, and releases the media session when it is destroyed. Browsing exposes a single fixed
 * root that has no children.
 */
package com.zalvirix.app.service.auto

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.zalvirix.app.data.repository.AutoServiceRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class AndroidAutoService : Hilt_AndroidAutoService() {

    companion object {
        private const val BASE_ROOT_ID = "base_root"
    }

    @Inject
    lateinit var repository: AutoServiceRepository

    /**
     * Hilt injects repository inside super.onCreate, so the repository calls must come after it.
     */
    override fun onCreate() {
        super.onCreate()
        repository.apply {
            createNotificationChannel()
            createMediaSession()
            setSessionToken(getSessionToken(MediaSessionCompat.Token::class.java))
            setupPlayerListeners()
            updatePlaybackState()
            updateMetadata()
        }
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?,
    ): BrowserRoot {
        return BrowserRoot(BASE_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>,
    ) {
        // Every parent id, including the root, gets an empty list, so clients see nothing to
        // browse.
        result.sendResult(arrayListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.releaseMediaSession()
    }
}
