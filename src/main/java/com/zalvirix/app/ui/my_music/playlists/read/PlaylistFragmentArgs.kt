/*
 * Carries the playlist screen's single navigation argument, a TracksDataType.Playlist stored under
 * the key "dataType", into and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and the companion's fromBundle and fromSavedStateHandle read
 * it back, so both sides must use the same key. The storage path depends only on whether the
 * Playlist class is Parcelable or Serializable. That is checked by reflection on every call, so a
 * given build always takes the same branch. Reading throws IllegalArgumentException when the key
 * is absent or holds null.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

/**
 * Navigation arguments for the playlist screen: the required playlist mode (read, create or modify).
 */
public data class PlaylistFragmentArgs(
  public val dataType: TracksDataType.Playlist
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type that implements both is stored as a
   * Parcelable. A type that implements neither makes every call throw
   * UnsupportedOperationException.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
      result.putParcelable("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
      result.putSerializable("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(TracksDataType.Playlist::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but fills a fresh SavedStateHandle, whose entry fromSavedStateHandle reads
   * back under the same key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
      result.set("dataType", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
      result.set("dataType", this.dataType as Serializable)
    } else {
      throw UnsupportedOperationException(TracksDataType.Playlist::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlaylistFragmentArgs {
      // The class loader is set first so the Bundle can rebuild the app's own argument class when
      // get unparcels it below.
      bundle.setClassLoader(PlaylistFragmentArgs::class.java.classLoader)
      val __dataType : TracksDataType.Playlist?
      if (bundle.containsKey("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java) ||
            Serializable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException rather than
          // with the argument errors below.
          __dataType = bundle.get("dataType") as TracksDataType.Playlist?
        } else {
          throw UnsupportedOperationException(TracksDataType.Playlist::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected just like a missing one, which keeps
        // dataType non-null.
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return PlaylistFragmentArgs(__dataType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaylistFragmentArgs {
      val __dataType : TracksDataType.Playlist?
      if (savedStateHandle.contains("dataType")) {
        if (Parcelable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java) ||
            Serializable::class.java.isAssignableFrom(TracksDataType.Playlist::class.java)) {
          __dataType = savedStateHandle.get<TracksDataType.Playlist?>("dataType")
        } else {
          throw UnsupportedOperationException(TracksDataType.Playlist::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      return PlaylistFragmentArgs(__dataType)
    }
  }
}
