/*
 * Carries the required title between screens and converts it to and from a Bundle or a
 * SavedStateHandle under the same "title" key; both readers reject a missing or null title with an
 * IllegalArgumentException instead of defaulting.
 */
package com.zalvirix.app.ui.genres

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the genres list screen: its required title.
 */
public data class GenresListFragmentArgs(
  public val title: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one read by fromBundle and fromSavedStateHandle.
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GenresListFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(GenresListFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return GenresListFragmentArgs(__title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenresListFragmentArgs {
      // Mirrors fromBundle's checks; no class loader step is needed for a SavedStateHandle.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return GenresListFragmentArgs(__title)
    }
  }
}
