/*
 * Keeps up to four recent Phrase objects as Gson JSON strings in a Preferences DataStore string
 * set, and exposes them as a flow of decoded phrases. addSearch adds a new phrase at the front,
 * and clearRecentSearchPhrase deletes the whole key.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.zalvirix.app.data.model.Phrase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class RecentSearchRepository @Inject constructor(@ApplicationContext val context: Context){

    /**
     * DataStore allows only one active instance per file name, so this delegate must not be
     * duplicated elsewhere for RECENT_SEARCH.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(RECENT_SEARCH)

    internal val gson = Gson()
    /**
     * Emits null, not an empty list, when the key has never been written or was cleared.
     */
    val recentFlow: Flow<List<Phrase>?> = context.dataStore.data.map { preferences ->
        preferences[KEY]?.map { gson.fromJson(it, Phrase::class.java) }
    }


    suspend fun addSearch(query: Phrase) {
        context.dataStore.edit { settings ->
            val currentSet = settings[KEY] ?: emptySet()
            val json = gson.toJson(query)
            // Duplicates are detected by exact JSON text, and a phrase already present keeps its
            // position. Example: with [A,B,C,D], adding E gives [E,A,B,C].
            if (json !in currentSet) {
                // The newest phrase goes first and at most four entries are kept, so the oldest
                // one is dropped.
                settings[KEY] = (listOf(json) + currentSet).take(4).toSet()
            }
        }
    }

    suspend fun clearRecentSearchPhrase(){
        context.dataStore.edit {
            it.remove(KEY)
        }
    }

    companion object{
        const val RECENT_SEARCH = "recent_search_pref"
        val KEY = stringSetPreferencesKey("recent_search_key")

    }


}
