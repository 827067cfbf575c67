/*
 * Holds the two string arguments, query and title, for the artists list screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "query" and "title". The to-methods
 * always write both keys, and the from-methods read them back to rebuild the data class. Reading
 * is strict: each key must be present and non-null, or an IllegalArgumentException names the
 * failing argument. Query is checked before title.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchArtistsListFragmentArgs(
    val query: String,
    val title: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Its keys must match the ones fromBundle reads, or the
     * round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("title", this.title)
        return result
    }

    /**
     * Uses the same keys as toBundle, so a handle built here passes fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("query", this.query)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchArtistsListFragmentArgs {
            bundle.setClassLoader(SearchArtistsListFragmentArgs::class.java.getClassLoader())
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SearchArtistsListFragmentArgs(__query, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchArtistsListFragmentArgs {
            // Mirrors fromBundle through the handle's contains and indexed get. It keeps the same
            // order and the same split between a missing key and a null value.
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SearchArtistsListFragmentArgs(__query, __title)
        }
    }
}
