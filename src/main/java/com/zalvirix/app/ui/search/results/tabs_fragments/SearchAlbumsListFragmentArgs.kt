/*
 * Round-trips the two string arguments between this data class and either a Bundle or a
 * SavedStateHandle, always under the keys "query" and "title". The writers store both values as
 * given. The companion readers check each key in the same order, reject a missing key or a null
 * value with IllegalArgumentException, and only then build the instance. An object read back from
 * a container made by toBundle or toSavedStateHandle therefore equals the original.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the albums search list: the required query and title.
 */
public data class SearchAlbumsListFragmentArgs(
  public val query: String,
  public val title: String
) : NavArgs {
  /**
   * These keys must match the ones fromBundle reads; renaming either side breaks restoring the
   * screen's arguments.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchAlbumsListFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(SearchAlbumsListFragmentArgs::class.java.classLoader)
      // A key that is present but holds null is an error, just like an absent key; neither
      // argument has a default.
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
      // Reached only when both checks have passed, so both values are non-null here.
      return SearchAlbumsListFragmentArgs(__query, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAlbumsListFragmentArgs {
      // Same rules as fromBundle, but no class loader is needed. For example, a handle with only
      // "query" set fails on "title".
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
      return SearchAlbumsListFragmentArgs(__query, __title)
    }
  }
}
