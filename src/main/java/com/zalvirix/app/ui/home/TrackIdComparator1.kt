package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

class TrackIdComparator1 : Comparator<Track> {
        /**
         * Orders tracks by ascending id; equal ids compare as 0.
         */
        override fun compare(p0: Track, p1: Track): Int {
            return compareValues(p0.id, p1.id)
        }
    }
