/*
 * Connects a shared ExoPlayer to a MediaSessionCompat so outside media controllers can drive
 * playback and read what is playing. Commands arrive through the session callback. Each is logged
 * to analytics with the current item's mediaId when one exists, then forwarded to the player. The
 * player listener works the other way, pushing playback state and metadata into the session after
 * each state, item or playing change. The session and listener are singleton state:
 * createMediaSession must run before getSessionToken, updates are skipped while no session exists,
 * and releaseMediaSession detaches the listener and drops the session.
 */
package com.zalvirix.app.data.repository

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutoServiceRepository @Inject constructor(
    private val player: ExoPlayer,
    @ApplicationContext private val context: Context,
    private val amplitudeAnalytics: AmplitudeAnalyticsManager
) {
    /**
     * This is null before createMediaSession and after releaseMediaSession. While it is null, both
     * update methods do nothing and getSessionToken throws.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * The listener is kept so releaseMediaSession can remove the same instance that was added.
     */
    private var playerListener: Player.Listener? = null

    fun createMediaSession() {
        mediaSession = MediaSessionCompat(context, MUSIC_SERVICE_TAG).apply {
            setCallback(getMediaSessionCallback())
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )

            // The session is made active only after its callback and flags are set, so it never
            // takes commands without a handler.
            isActive = true
        }
    }

    fun setupPlayerListeners() {
        val listener = createPlayerListener()
        player.addListener(listener)
        playerListener = listener
    }

    private fun clearPlayerListeners() {
        playerListener?.let {
            player.removeListener(it)
            playerListener = null
        }
    }

    /**
     * All three events refresh both state and metadata, so the session catches up whether the
     * item, the buffering state or the play/pause state changed.
     */
    private fun createPlayerListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            updatePlaybackState()
            updateMetadata()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            updatePlaybackState()
            updateMetadata()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlaybackState()
            updateMetadata()
        }
    }

    /**
     * Only MediaSessionCompat.Token can be requested. The unchecked cast is sound only because the
     * when matched that class. Any other class throws IllegalArgumentException, and calling before
     * createMediaSession or after release throws IllegalStateException.
     */
    fun <T> getSessionToken(clazz: Class<T>): T {
        val token = mediaSession?.sessionToken
            ?: throw IllegalStateException("Media session is not initialized")

        return when (clazz) {
            MediaSessionCompat.Token::class.java -> token as T
            else -> throw IllegalArgumentException("Unsupported token type")
        }
    }

    fun releaseMediaSession() {
        clearPlayerListeners()
        mediaSession?.release()
        mediaSession = null
    }

    private fun getMediaSessionCallback() = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            // Analytics are logged only when the current item has a mediaId, but the command runs
            // either way. Every callback below follows this order, logging before acting.
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.playButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.play()
        }

        override fun onPause() {
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.pauseButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.pause()
        }

        override fun onStop() {
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.stopButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.stop()
        }

        override fun onSeekTo(position: Long) {
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.seekToButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.seekTo(position)
        }

        override fun onSkipToNext() {
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.skipToNextButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.skipToNext()
        }

        override fun onSkipToPrevious() {
            this@AutoServiceRepository.player.currentMediaItem?.mediaId?.let { mediaId ->
                amplitudeAnalytics.skipToPreviousButtonAndroidAutoClick(mediaId)
            }
            this@AutoServiceRepository.skipToPrevious()
        }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        }
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun stop() {
        player.stop()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    fun skipToNext() {
        // With no next item this does nothing instead of failing, so a skip at the end of the
        // queue is ignored.
        if (hasNextMediaItem()) {
            player.seekToNextMediaItem()
        }
    }

    fun skipToPrevious() {
        if (hasPreviousMediaItem()) {
            player.seekToPreviousMediaItem()
        }
    }

    private fun hasNextMediaItem() = player.hasNextMediaItem()
    private fun hasPreviousMediaItem() = player.hasPreviousMediaItem()

    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only on API 26 and above, so older versions skip this.
            // Low importance keeps the playback notification from making sound.
            val channel = NotificationChannel(
                MEDIA_CHANNEL_ID,
                MEDIA_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun updatePlaybackState() {
        mediaSession?.let { session ->
            val state = when (player.playbackState) {
                ExoPlayer.STATE_IDLE -> PlaybackStateCompat.STATE_STOPPED
                ExoPlayer.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
                ExoPlayer.STATE_READY -> {
                    if (player.isPlaying) {
                        PlaybackStateCompat.STATE_PLAYING
                    } else {
                        PlaybackStateCompat.STATE_PAUSED
                    }
                }

                ExoPlayer.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
                else -> PlaybackStateCompat.STATE_NONE
            }

            // The position is real only when playing or paused. Stopped reports 0, and buffering
            // or none report unknown. For example, an ended player still sitting at its last
            // position reports 0.
            val position = when (state) {
                PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED -> player.currentPosition
                PlaybackStateCompat.STATE_STOPPED -> 0L
                else -> PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
            }

            val stateBuilder = PlaybackStateCompat.Builder()
                .setActions(getAvailableActions())

            // The speed is sent as 0 when the duration is not positive, such as while it is still
            // unknown. A speed of 0 means controllers do not advance the shown position on their
            // own.
            stateBuilder.setState(
                state,
                position,
                if (player.duration > 0) player.playbackParameters.speed else 0f
            )

            session.setPlaybackState(stateBuilder.build())
        }
    }

    fun updateMetadata() {
        mediaSession?.let { session ->
            val mediaItem = player.currentMediaItem
            // Because let is inline, this return leaves updateMetadata itself. Without a current
            // item, the session keeps its previous metadata.
            mediaItem ?: return

            val metadata = MediaMetadataCompat.Builder()
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    mediaItem.mediaMetadata.title?.toString()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ARTIST,
                    mediaItem.mediaMetadata.artist?.toString()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM,
                    mediaItem.mediaMetadata.albumTitle?.toString()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                    "${mediaItem.mediaMetadata.artworkUri}"
                )
                .apply {
                    // The duration key is added only when the value is positive, so an unknown
                    // duration leaves the key absent instead of negative.
                    val duration = player.duration.takeIf { it > 0 }
                    duration?.let { putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it) }
                }
                .build()

            session.setMetadata(metadata)
        }
    }

    /**
     * This returns the same fixed bit set on every call, so skip and seek stay advertised even
     * when no next or previous item exists.
     */
    private fun getAvailableActions(): Long {
        val actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SEEK_TO

        // The set of actions does not depend on the playing state
        player.isPlaying

        return actions
    }

    companion object {
        private const val MEDIA_CHANNEL_NAME = "Media Playback"
        private const val MUSIC_SERVICE_TAG = "MusicService"
        private const val MEDIA_CHANNEL_ID = "media_playback_channel"
    }
}
