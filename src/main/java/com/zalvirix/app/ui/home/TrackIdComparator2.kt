package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

class TrackIdComparator2 : Comparator<Track> {
        /**
         * Same ascending id order as TrackIdComparator1.
         */
        override fun compare(p0: Track, p1: Track): Int {
            return compareValues(p0.id, p1.id)
        }
    }
