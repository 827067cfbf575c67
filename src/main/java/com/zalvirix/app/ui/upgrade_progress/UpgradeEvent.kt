/*
 * A sealed set of download states; Error carries the exception whose message the screen shows.
 */
package com.zalvirix.app.ui.upgrade_progress

/**
 * State of the update download shown by the upgrade screen.
 */
sealed class UpgradeEvent {
    object Downloading : UpgradeEvent()
    object DownloadComplete : UpgradeEvent()
    data class Error(val ex: Exception) : UpgradeEvent()
}
