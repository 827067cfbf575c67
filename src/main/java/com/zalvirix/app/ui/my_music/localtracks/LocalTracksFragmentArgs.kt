/*
 * Carries the single "mode" navigation argument of the local tracks screen, with
 * LocalTrackFragmentMode.Default as its default. toBundle and toSavedStateHandle write the
 * argument under the key "mode", and fromBundle and fromSavedStateHandle read it back under that
 * same key. When the key is missing, the readers return the default. When the key is present but
 * holds null, they throw IllegalArgumentException.
 */
package com.zalvirix.app.ui.my_music.localtracks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalvirix.app.ui.my_music.localtracks.models.LocalTrackFragmentMode
import java.io.Serializable

data class LocalTracksFragmentArgs(
  val mode: LocalTrackFragmentMode = LocalTrackFragmentMode.Default
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the mode type is neither Parcelable nor Serializable, nothing is written, and a later
    // fromBundle returns Default.
    if (Parcelable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
      result.set("mode", this.mode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocalTracksFragmentArgs {
      // The bundle must use the app's class loader to unparcel the app's own mode class.
      bundle.classLoader = LocalTracksFragmentArgs::class.java.classLoader
      val __mode : LocalTrackFragmentMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
          // Casting to the nullable type lets a stored null through to the check below. A value of
          // any other type throws ClassCastException here.
          __mode = bundle.get("mode") as LocalTrackFragmentMode?
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LocalTrackFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // For example, an empty Bundle gives LocalTracksFragmentArgs(Default), the same as calling
        // the constructor with no arguments.
        __mode = LocalTrackFragmentMode.Default
      }
      return LocalTracksFragmentArgs(__mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocalTracksFragmentArgs {
      val __mode : LocalTrackFragmentMode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalTrackFragmentMode::class.java)) {
          // contains already confirmed the key, so a null here can only be a stored null, and the
          // code below rejects it.
          __mode = savedStateHandle.get<LocalTrackFragmentMode?>("mode")
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(LocalTrackFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mode = LocalTrackFragmentMode.Default
      }
      return LocalTracksFragmentArgs(__mode)
    }
  }
}
