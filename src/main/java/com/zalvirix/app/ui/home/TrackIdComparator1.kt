/*
 * Orders tracks by their id in ascending order.
 */
package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

class TrackIdComparator1 : Comparator<Track> {
        override fun compare(first: Track, second: Track): Int {
            // Equal ids return zero, so ties stay unordered.
            return compareValues(first.id, second.id)
        }
    }
