package com.zalvirix.showcase

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * A DataStore based key/value store that knows how to check if a showcase sequence for a particular
 * screen has already been shown.
 */
interface ShowcasePrefs {
    /**
     * Check if a showcase should be shown for the same screen
     *
     * @param screenName - Screen name to check for
     * @return true if the screen has already been shown, false if not
     */
    suspend fun seen(screenName: String): Boolean

    suspend fun setSeen(screenName: String)

    suspend fun resetSeen(screenName: String)

    /**
     * Each key stores true or false; a screen that was never written reads as unseen.
     */
    class DataStoreImpl(private val context: Context, filename: String) : ShowcasePrefs {
        /* Allows the creation of a DataStore instance to contain 1 DataStore<Preferences> for
         * all screens.
         */
        private val Context.prefStore: DataStore<Preferences> by preferencesDataStore(
            name = filename
        )

        override suspend fun seen(screenName: String): Boolean {
            val prefKey = booleanPreferencesKey(screenName)
            // Reads only the first snapshot, so later edits need a new call.
            return context.prefStore.data.first()[prefKey] ?: false
        }

        override suspend fun setSeen(screenName: String) {
            val prefKey = booleanPreferencesKey(screenName)
            context.prefStore.edit {
                it[prefKey] = true
            }
        }

        // Writes false rather than removing the key, so seen returns false afterwards.
        override suspend fun resetSeen(screenName: String) {
            val prefKey = booleanPreferencesKey(screenName)
            context.prefStore.edit {
                it[prefKey] = false
            }
        }
    }
}
