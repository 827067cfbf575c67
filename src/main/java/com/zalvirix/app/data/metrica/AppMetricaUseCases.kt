/*
 * Sends each analytics event to both Firebase Analytics and Yandex AppMetrica. The public methods
 * build an event name and a parameter map and pass them to reportEvent, which logs the same pair
 * to both backends. The Firebase instance is fetched once from the injected owner when the object
 * is built.
 */
package com.zalvirix.app.data.metrica

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

class AppMetricaUseCases @Inject constructor(
    firebaseAnalyticsOwner: FirebaseAnalyticsOwner
) {
    private val firebaseAnalytics: FirebaseAnalytics = firebaseAnalyticsOwner.firebaseAnalytics()

    fun sendSearchQuery(query: String) {
        reportEvent(
            titleQuery = QUERY,
            params = mapOf(SEARCH_QUERY to query)
        )
    }

    /**
     * Either argument may be null, and the null value stays in the map that is sent to both
     * backends.
     */
    fun sendLogEvent(trackId: String?, errorName: String?) {
        reportEvent(
            titleQuery = INVALID_FILE,
            params = mapOf(
                ERROR_TRACK_ID to trackId,
                ERROR_CODE_NAME to errorName
            )
        )
    }

    private fun reportEvent(titleQuery: String, params: Map<String, Any?>?) {
        firebaseAnalytics.logEvent(titleQuery, params?.toBundle())
        YandexMetrica.reportEvent(titleQuery, params)
    }

    /**
     * Spreads the map entries as key/value pairs into bundleOf, which picks a Bundle setter for
     * each value's type.
     */
    private fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*this.toList().toTypedArray())
}
