/*
 * Defines the navigation actions that leave the my-music screen for two destinations, each
 * carrying one "dataType" argument under that key. The companion functions are the only code here
 * that creates the private action classes, and they return them as plain NavDirections. A
 * navigation controller can then read the action's actionId to pick the graph action and its
 * arguments to fill the destination's Bundle. Each read of arguments builds a new Bundle, and a
 * runtime class check picks Parcelable over Serializable storage.
 */
package com.zalvirix.app.ui.my_music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType.LocalTracks
import com.zalvirix.app.data.datasources.model.TracksDataType.Playlist
import java.io.Serializable

/**
 * The private constructor leaves the class with no instances, so callers only use the companion
 * functions.
 */
class MyMusicFragmentDirections private constructor() {
    private data class ActionMyMusicFragmentToMyMusicTracksListFragment(
        val dataType: LocalTracks
    ) : NavDirections {
        /**
         * The destination must read the value under the same "dataType" key written below, or it
         * will not find its argument.
         */
        override val actionId: Int = R.id.action_myMusicFragment_to_myMusicTracksListFragment

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable. A type that implements neither makes reading
                // arguments throw rather than send the destination an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(LocalTracks::class.java)) {
                    result.putParcelable("dataType", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalTracks::class.java)) {
                    result.putSerializable("dataType", this.dataType as Serializable)
                } else {
                    throw UnsupportedOperationException(LocalTracks::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Works like the tracks-list action above, but for a Playlist value and a different graph
     * action id.
     */
    private data class ActionMyMusicFragmentToMyMusicPlaylistFragment(
        val dataType: Playlist
    ) : NavDirections {
        override val actionId: Int = R.id.action_myMusicFragment_to_myMusic_playlistFragment

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Playlist::class.java)) {
                    result.putParcelable("dataType", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Playlist::class.java)) {
                    result.putSerializable("dataType", this.dataType as Serializable)
                } else {
                    throw UnsupportedOperationException(Playlist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Being a data class, the returned action compares equal to another one built from an
         * equal dataType.
         */
        public fun actionMyMusicFragmentToMyMusicTracksListFragment(dataType: LocalTracks):
                NavDirections = ActionMyMusicFragmentToMyMusicTracksListFragment(dataType)

        public fun actionMyMusicFragmentToMyMusicPlaylistFragment(dataType: Playlist): NavDirections
                = ActionMyMusicFragmentToMyMusicPlaylistFragment(dataType)
    }
}
