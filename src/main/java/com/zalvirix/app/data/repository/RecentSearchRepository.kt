package com.zalvirix.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetKey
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

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(RECENT_SEARCH)

    internal val gson = Gson()
    /**
     * Emits null, not an empty list, when no searches have been saved or after clearing.
     */
    val recentFlow: Flow<List<Phrase>?> = context.dataStore.data.map { preferences ->
        preferences[KEY]?.map { gson.fromJson(it, Phrase::class.java) }
    }


    suspend fun addSearch(query: Phrase) {
        context.dataStore.edit { settings ->
            val currentSet = settings[KEY] ?: emptySet()
            val newSet = currentSet.toMutableSet()
            val json = gson.toJson(query)
            // A phrase whose JSON is already stored is not added again, so repeating a search
            // leaves the set unchanged.
            newSet.add(json)

            // Keep at most four entries by dropping the first one
            if (newSet.size > 4) {
                // Only one entry is ever added per call, so the size can reach five at most;
                // dropping the first element in the set's iteration order brings it back to four.
                settings[KEY] = newSet.toList().subList(1, newSet.size).toSet()
            } else {
                settings[KEY] = newSet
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
        val KEY = stringSetKey("recent_search_key")

    }


}
