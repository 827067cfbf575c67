/*
 * Supplies Media3's player notification with its title, text, tap action and artwork, all taken
 * from the current player's media metadata. The text fields fall back to empty strings, and
 * tapping the notification opens MainActivity. Artwork is loaded asynchronously with Glide and
 * handed back through the notification callback.
 */
package com.zalvirix.app.service.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvirix.app.MainActivity

class MediaNotificationAdapter(
    private val context: Context,
    private val pendingIntent: PendingIntent?,
) : PlayerNotificationManager.MediaDescriptionAdapter {

    override fun getCurrentContentTitle(player: Player): CharSequence {
        // The album title serves as the notification title; null gives an empty string.
        return player.mediaMetadata.albumTitle ?: ""
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val openAppIntent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE, so repeated calls resolve to the same immutable
        // PendingIntent.
        return PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return player.mediaMetadata.displayTitle ?: ""
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        Glide.with(context)
            .asBitmap()
            .load(player.mediaMetadata.artworkUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.onBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // Null means there is no icon yet; Glide later delivers the bitmap through
        // callback.onBitmap, with both the source and the decoded forms cached on disk.
        return null
    }
}
