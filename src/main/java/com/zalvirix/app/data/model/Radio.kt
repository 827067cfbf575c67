/*
 * Models a radio station, and its companion converts stations into Track values so the player can
 * handle them.
 */
package com.zalvirix.app.data.model

data class Radio(
    val id: String,
    val title: String,
    val stream: String,
    val imageInfo: ImageInfo,
) {
    companion object {
        /**
         * Builds the Track positionally, so the argument order must match Track's constructor. The
         * station title follows the shared RADIO_TITLE, and the stream and RADIO_ONLINE_TYPE (-1)
         * are passed with fixed empty or zero values.
         */
        fun Radio.toTrackModel(): Track {
            return Track(
                id,
                RADIO_TITLE,
                title,
                0,
                imageInfo,
                "",
                "",
                RADIO_ONLINE_TYPE,
                stream,
                "",
                "",
                emptyList(),
                null,
            )
        }

        fun List<Radio>.toTrackList(): List<Track> {
            return map { it.toTrackModel() }
        }

        const val RADIO_TITLE = "Радио онлайн"
        const val RADIO_ONLINE_TYPE = -1
    }
}
