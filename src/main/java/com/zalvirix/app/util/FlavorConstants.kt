package com.zalvirix.app.util

object FlavorConstants {
    object Tracks {
        /**
         * A compile-time constant, so branches on it are fixed per build.
         */
        const val displayLocalFileIcon = true
    }
}
