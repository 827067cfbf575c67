/*
 * Carries the two navigation arguments of the compilations list screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "title" and "dataType". The writers choose
 * putParcelable or putSerializable by checking at runtime which interface CompilationsDataType
 * implements, and the readers accept either form. Both readers throw IllegalArgumentException when
 * a key is missing or holds null. They throw UnsupportedOperationException when the type
 * implements neither interface.
 */
package com.zalvirix.app.ui.compilations_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvirix.app.data.datasources.CompilationsDataType
import java.io.Serializable

data class CompilationsListFragmentArgs(
  val title: String,
  val dataType: CompilationsDataType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The check looks only at the class, so every call takes the same branch. An enum implements
    // Serializable and takes the second branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
      result.putParcelable("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
      result.putSerializable("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(CompilationsDataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
      result.set("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
      result.set("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(CompilationsDataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompilationsListFragmentArgs {
      // Setting the class loader before reading lets a Parcelable dataType be unmarshalled with
      // this app's classes instead of the Bundle's default loader.
      bundle.classLoader = CompilationsListFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but null is rejected just like a missing key, only with a
        // different message, because the constructor takes title as non-null.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __dataType : CompilationsDataType?
      if (bundle.containsKey("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(CompilationsDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
          // bundle.get returns whichever form was stored, so this one cast covers both the
          // Parcelable and the Serializable writes. A stored value of any other type fails here
          // with ClassCastException.
          __dataType = bundle.get("dataType") as CompilationsDataType?
        } else {
          throw UnsupportedOperationException(CompilationsDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return CompilationsListFragmentArgs(__title, __dataType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompilationsListFragmentArgs {
      // Runs the same checks in the same order as fromBundle, with no class loader step, and its
      // null messages have no trailing period.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __dataType : CompilationsDataType?
      if (savedStateHandle.contains("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(CompilationsDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
          __dataType = savedStateHandle["dataType"]
        } else {
          throw UnsupportedOperationException(CompilationsDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return CompilationsListFragmentArgs(__title, __dataType)
    }
  }
}
