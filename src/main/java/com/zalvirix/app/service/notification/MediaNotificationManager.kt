/*
 * Owns the Media3 player notification for a media session service and moves that service into the
 * foreground. startNotificationService first builds a PlayerNotificationManager bound to the
 * shared ExoPlayer, then posts a minimal foreground notification with the same id and channel.
 * stopNotificationService detaches the player, takes the service out of the foreground, deletes
 * the channel and cancels the notification. The live manager is held in a field, so this singleton
 * keeps at most one notification manager attached to the player.
 */
package com.zalvirix.app.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerNotificationManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.zalvirix.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val player: ExoPlayer,
) {

    private var notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Null before the first start and after each stop; replaced on every start.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null

    fun startNotificationService(
        mediaSessionService: MediaSessionService,
        mediaSession: MediaSession,
    ) {
        buildNotification(mediaSession)
        startForegroundNotification(mediaSessionService)
    }

    fun stopNotificationService(mediaSessionService: MediaSessionService) {
        // Detaching the player first stops the manager from listening to playback changes.
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
        if (SDK_INT >= Build.VERSION_CODES.O) {
            mediaSessionService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        }
        notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID)
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun buildNotification(mediaSession: MediaSession) {
        val playerNotificationManager =
            PlayerNotificationManager.Builder(context, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
                .setMediaDescriptionAdapter(
                    MediaNotificationAdapter(
                        context = context,
                        pendingIntent = mediaSession.sessionActivity
                    )
                )
                .build()
        playerNotificationManager.apply {
            setMediaSessionToken(mediaSession.platformToken)
            setUseNextActionInCompactView(true)
            setUsePreviousActionInCompactView(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setPlayer(player)
        }
        // Any previous manager is detached only after the new one is configured, so a repeated
        // start never leaves two managers driving the player.
        this.playerNotificationManager?.setPlayer(null)
        this.playerNotificationManager = playerNotificationManager
    }

    private fun startForegroundNotification(mediaSessionService: MediaSessionService) {
        // Below API 26 the service is not moved into the foreground here.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            val notification = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setChannelId(NOTIFICATION_CHANNEL_ID).build()
            try {
                mediaSessionService.startForeground(NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    private fun createNotificationChannel() {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "$NOTIFICATION_CHANNEL_NAME${Thread.currentThread().id}",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
