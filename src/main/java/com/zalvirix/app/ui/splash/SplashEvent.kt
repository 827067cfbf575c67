/*
 * Two outcomes of the splash data load, each observed to trigger navigation.
 */
package com.zalvirix.app.ui.splash

sealed class SplashEvent {
    object LoadComplete : SplashEvent()
    object OfflineMode : SplashEvent()
}
