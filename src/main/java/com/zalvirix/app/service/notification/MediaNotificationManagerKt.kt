/*
 * Channel id, name prefix and notification id shared within this package.
 */
@file:JvmName("MediaNotificationManagerKt")

package com.zalvirix.app.service.notification

internal const val NOTIFICATION_CHANNEL_ID = "vol channel id 1"

internal const val NOTIFICATION_CHANNEL_NAME = "vol channel 1"

internal const val NOTIFICATION_ID = 200
