/*
 * Lets a component hand out the FirebaseAnalytics instance it holds.
 */
package com.zalvirix.app.service.analytics

import com.google.firebase.analytics.FirebaseAnalytics

interface FirebaseAnalyticsOwner {
    fun firebaseAnalytics(): FirebaseAnalytics
}
