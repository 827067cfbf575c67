package com.zalvirix.app.util

import com.zalvirix.app.R

object FlavorConstants {
    object Tracks {
        /**
         * A compile-time constant, so branches on it are fixed per build.
         */
        const val displayLocalFileIcon = true
    }

    object Playlists {
        /**
         * The navigation action from the my-music playlists tab to a playlist.
         */
        val navActionId = R.id.action_myMusicFragment_to_myMusic_playlistFragment
    }
}
