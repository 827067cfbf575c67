/*
 * Models one logged player or track event: the track id, a timestamp, an optional collection,
 * optional listening data and a source tag that is the same for every instance. The companion
 * turns PlayerEvent values into strings and back. The name extension writes each event as a plain
 * word, and UpdateProgress adds its progress after "#". playerEventByName splits on that same
 * separator to rebuild the event, so the two mappings must be changed together.
 */
package com.zalvirix.app.data.model

import com.zalvirix.app.service.PlayerEvent

data class PlayerLoggedEvent(
    val type: Type,
    val trackId: Int,
    val timestamp: Long,
    val collection: Collection?,
    val data: Data? = null,
    val deviceId: String
) {
    data class Data(
        val duration: Int,
        val listened: Int
    )

    enum class Type {
        PlayerStart,
        PlayerPlay,
        PlayerPause,
        PlayerListened,
        PlayerSkip,
        TrackLike,
        TrackDislike
    }

    data class Collection(
        val id: Int, val title: String
    )


    /**
     * Every instance gets APP_SOURCE here. Because it is declared in the body, it is not part of
     * the data class equals, copy or componentN.
     */
    val source = APP_SOURCE

    companion object {
        private const val SPLITTER = "#"

        /**
         * Drops any "#..." suffix, so an UpdateProgress with any progress value yields just
         * "UpdateProgress".
         */
        val PlayerEvent.plainName: String
            get() = name.substringBefore(SPLITTER)

        val PlayerEvent.name: String
            get() {
                // This when has no else branch, so any new PlayerEvent case has to be listed here
                // with a name before the code compiles.
                return when (this) {
                    PlayerEvent.Backward -> "Backward"
                    PlayerEvent.Forward -> "Forward"
                    is PlayerEvent.UpdateProgress -> "UpdateProgress$SPLITTER$newProgress"
                    PlayerEvent.NextTrack -> "NextTrack"
                    PlayerEvent.PlayPause -> "PlayPause"
                    PlayerEvent.PreviousTrack -> "PreviousTrack"
                    PlayerEvent.RepeatChange -> "RepeatChange"
                    PlayerEvent.ShuffleChange -> "ShuffleChange"

                    PlayerEvent.Pause -> "Pause"
                    PlayerEvent.Play -> "Play"
                    PlayerEvent.Stop -> "Stop"
                }
            }

        /**
         * Unknown names throw IllegalArgumentException. For "UpdateProgress#0.5" the text after
         * "#" is parsed to 0.5f. A bare "UpdateProgress" makes substringAfter return the whole
         * string, so toFloat throws NumberFormatException.
         */
        fun playerEventByName(name: String): PlayerEvent {
            return when (name.substringBefore(SPLITTER)) {
                "Backward" -> PlayerEvent.Backward
                "Forward" -> PlayerEvent.Forward
                "UpdateProgress" -> PlayerEvent.UpdateProgress(
                    name.substringAfter(SPLITTER).toFloat()
                )

                "NextTrack" -> PlayerEvent.NextTrack
                "PlayPause" -> PlayerEvent.PlayPause
                "PreviousTrack" -> PlayerEvent.PreviousTrack
                "RepeatChange" -> PlayerEvent.RepeatChange
                "ShuffleChange" -> PlayerEvent.ShuffleChange
                "Pause" -> PlayerEvent.Pause
                "Play" -> PlayerEvent.Play
                "Stop" -> PlayerEvent.Stop
                else -> throw IllegalArgumentException()
            }
        }

        private const val APP_SOURCE = "vol.app"
    }
}
