/*
 * Holds the one required dataType argument for the tracks list screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "dataType". Writers store it as Parcelable first and
 * fall back to Serializable. Readers accept either form, and they reject a missing key or a null
 * value with IllegalArgumentException. If the type is neither Parcelable nor Serializable, all
 * four conversions throw UnsupportedOperationException.
 */
package com.zalvirix.app.ui.tracks_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

public data class TracksListFragmentArgs(
  public val dataType: TracksDataType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so every call takes the same
    // branch. A Kotlin enum takes the Serializable branch, because enums implement Serializable.
    if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java)) {
      result.putParcelable("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
      result.putSerializable("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(TracksDataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so a handle built here reads back through
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java)) {
      result.set("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
      result.set("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(TracksDataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TracksListFragmentArgs {
      // Setting the class loader before reading lets a Parcelable value of an app class be
      // unmarshalled from the bundle.
      bundle.setClassLoader(TracksListFragmentArgs::class.java.classLoader)
      val __dataType : TracksDataType?
      if (bundle.containsKey("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          // The untyped get plus a cast reads both storage forms. A value of some other type under
          // this key fails here with ClassCastException.
          __dataType = bundle.get("dataType") as TracksDataType?
        } else {
          throw UnsupportedOperationException(TracksDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key, since the
        // property is non-null.
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return TracksListFragmentArgs(__dataType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TracksListFragmentArgs {
      val __dataType : TracksDataType?
      if (savedStateHandle.contains("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          __dataType = savedStateHandle.get<TracksDataType?>("dataType")
        } else {
          throw UnsupportedOperationException(TracksDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return TracksListFragmentArgs(__dataType)
    }
  }
}
