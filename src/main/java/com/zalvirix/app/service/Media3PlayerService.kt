/*
 * Runs the media session service, returning the same injected session to every controller and
 * starting the media notification on each start command. On destroy it releases the service
 * handler, stops the notification and, if the player is not idle, rewinds it to the start, clears
 * play-when-ready and stops it.
 */
package com.zalvirix.app.service

import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.service.notification.MediaNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Media3PlayerService : Hilt_Media3PlayerService() {

    @Inject
    lateinit var mediaServiceHandler: MediaServiceHandler

    @Inject
    lateinit var mediaSession: MediaSession

    @Inject
    lateinit var notificationManager: MediaNotificationManager

    @Inject
    lateinit var restApi: RestApi

    @Inject
    lateinit var logPlayerEventUseCase: LogPlayerEventUseCase

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession  = mediaSession

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This runs on every start command, not only the first, so the notification may be started
        // repeatedly.
        notificationManager.startNotificationService(this, mediaSession)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        val capturedSession = mediaSession
        val capturedHandler = mediaServiceHandler

        capturedHandler?.release()
       notificationManager.stopNotificationService(this)
        // An idle player has nothing prepared, so the reset is skipped in that case.
        if (capturedSession.player.playbackState != Player.STATE_IDLE) {
            // Playback is rewound and not left to start on its own before being stopped.
            capturedSession.player.seekTo(0)
            capturedSession.player.playWhenReady = false
            capturedSession.player.stop()
        }
    }



}
