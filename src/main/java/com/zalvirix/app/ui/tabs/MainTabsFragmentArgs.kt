/*
 * Bundles the screen's single boolean argument, runOffline, which defaults to false. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the same key, so the writers and
 * readers must keep that key in sync.
 */
package com.zalvirix.app.ui.tabs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainTabsFragmentArgs(
    val runOffline: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("runOffline", this.runOffline)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("runOffline", this.runOffline)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainTabsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(MainTabsFragmentArgs::class.java.classLoader)
            val __runOffline : Boolean
            // A missing key falls back to the declared default of false instead of failing.
            if (bundle.containsKey("runOffline")) {
                __runOffline = bundle.getBoolean("runOffline")
            } else {
                __runOffline = false
            }
            return MainTabsFragmentArgs(__runOffline)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainTabsFragmentArgs {
            val __runOffline : Boolean?
            if (savedStateHandle.contains("runOffline")) {
                __runOffline = savedStateHandle["runOffline"]
                // A key that is present but maps to null is rejected, because the boolean cannot
                // be null. An absent key still defaults to false.
                if (__runOffline == null) {
                    throw IllegalArgumentException("Argument \"runOffline\" of type boolean does not support null values")
                }
            } else {
                __runOffline = false
            }
            return MainTabsFragmentArgs(__runOffline)
        }
    }
}
