/*
 * Holds the player event payload that Gson serializes, built from a PlayerLoggedEvent through the
 * companion extension toDto. SerializedName gives the snake_case JSON keys. The nested Collection
 * has its own converter, which the outer converter calls when collection is not null.
 */
package com.zalvirix.app.data.api.events.models

import com.google.gson.annotations.SerializedName
import com.zalvirix.app.data.model.PlayerLoggedEvent

data class PlayerEventDto(
    val type: String,
    val timestamp: Long,
    val source: String,
    @SerializedName("track_id")
    val trackId: Int,
    val collection: Collection?,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("auth_provider")
    val authProvider: String? = null,
    @SerializedName("auth_id")
    val authId: Int? = null,
    @SerializedName("data")
    val data: PlayerLoggedEvent.Data?,
    @SerializedName("device_id")
    val deviceId: String
) {

    data class Collection(
        val id: Int,
        val type: String
    ) {
        companion object {
            /**
             * The extension is declared inside the companion, so callers must bring Collection
             * into scope first, as the outer toDto does with with(Collection).
             */
            fun PlayerLoggedEvent.Collection.toDto(): Collection {
                return Collection(
                    this.id,
                    this.title
                )
            }
        }
    }

    data class Data(
        val duration: Int,
        val listened: Int
    )

    companion object {
        /**
         * Writes type as its name string and passes data through unchanged. It always leaves
         * userId, authProvider and authId null, and a null collection stays null.
         */
        fun PlayerLoggedEvent.toDto(): PlayerEventDto {
            return PlayerEventDto(
                type = this.type.name,
                timestamp = this.timestamp,
                source = this.source,
                trackId = this.trackId,
                collection = this.collection?.let { with(Collection) { it.toDto() } },
                userId = null,
                authProvider = null,
                authId = null,
                data = this.data,
                deviceId = this.deviceId
            )
        }
    }
}
