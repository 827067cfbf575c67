/*
 * Caches one HomePage as a Gson JSON string in a Preferences DataStore and streams it back.
 * storeMainPageData writes under KEY and mainPageData parses the same key, so each write reaches
 * any active collector.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.zalvirix.app.data.model.HomePage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class MainPageRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val Context.mainPageStore: DataStore<Preferences> by preferencesDataStore(name = MAIN_PAGE)

    private val gson = Gson()

    companion object {
        const val MAIN_PAGE = "main_page_pref"
        val KEY = stringPreferencesKey("main_page_key")
    }

    /**
     * Overwrites any earlier value, replacing the whole object rather than merging fields.
     */
    suspend fun storeMainPageData(homePage: HomePage) {
        context.mainPageStore.edit { preferences -> preferences[KEY] = gson.toJson(homePage) }
    }

    /**
     * Emits null until something has been stored, and parses the JSON again on every emission of
     * the store.
     */
    val mainPageData: Flow<HomePage?> = context.mainPageStore.data.map { preferences ->
        preferences[KEY]?.let { gson.fromJson(it, HomePage::class.java) }
    }
}
