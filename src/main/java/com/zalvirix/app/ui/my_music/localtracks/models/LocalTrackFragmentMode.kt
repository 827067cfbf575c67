/*
 * Lists the two modes, Default and Search, a local-tracks view can take.
 */
package com.zalvirix.app.ui.my_music.localtracks.models

enum class LocalTrackFragmentMode {
    Default,
    Search
}
