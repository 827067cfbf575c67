/*
 * Keeps one boolean flag in private SharedPreferences, read and written through a delegate given
 * the key and a default of false. The flag starts false and nothing here sets it back to false.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.zalvirix.app.data.delegates.PreferencesBooleanDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManagerRepository @Inject constructor(
    @ApplicationContext val context: Context
    ) {



    private val prefs: SharedPreferences = context.getSharedPreferences(
        EXTRA_PREFERENCES, Context.MODE_PRIVATE
    )

    /**
     * The delegate is built from prefs, so prefs must be initialised first, which the declaration
     * order ensures.
     */
    private var permission by PreferencesBooleanDelegate(prefs, PERMISSION_KEY, false)

    fun setIsFlaggedPermission() {
        permission = true
    }

    fun getPermissionState(): Boolean = permission

    companion object {
        const val EXTRA_PREFERENCES = "preferences"

        const val PERMISSION_KEY = "permission_key"
    }
}
