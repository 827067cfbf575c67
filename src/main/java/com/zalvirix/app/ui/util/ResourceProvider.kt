/*
 * Gives view models the app's string resources through the application context.
 */
package com.zalvirix.app.ui.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives view models the app's string resources without holding an activity.
 */
@Singleton
class ResourceProvider @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Throws Resources.NotFoundException when id names no string resource.
     */
    fun getString(id: Int): String = context.getString(id)
}
