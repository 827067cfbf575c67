/*
 * Keeps one offline flag in a Preferences DataStore. The flag can be read as a Flow or once
 * through a suspend call. A key that has never been written reads as false.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class OfflineRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val Context.offlineStore: DataStore<Preferences> by preferencesDataStore(name = OFFLINE_PREF)

    /**
     * Emits again on every store change, and gives false until setIsOffline first writes the key.
     */
    val isOfflineFlow: Flow<Boolean> = context.offlineStore.data.map { it[KEY] ?: false }

    suspend fun setIsOffline(isOffline: Boolean) {
        context.offlineStore.edit { it[KEY] = isOffline }
    }

    // An empty edit returns the current preferences snapshot
    suspend fun isOffline(): Boolean = context.offlineStore.edit { }[KEY] ?: false

    companion object {
        const val OFFLINE_PREF = "offline_pref"
        val KEY = booleanPreferencesKey("offline_key")
    }
}
