/*
 * Converts the JSON response of TrackByIdQuery to and from its Kotlin model classes: Data wraps an
 * optional single getTracks object, and GetTracks carries the fields of one track. Reading walks
 * the keys of each object, matches them against RESPONSE_NAMES and builds the model once the
 * object runs out of keys. Writing emits the same fields in the same fixed order. The adapters are
 * stateless objects, with all values held in local variables during a call.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "unused"
)

package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.TrackByIdQuery

object TrackByIdQuery_ResponseAdapter {

  object Data : Adapter<TrackByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackByIdQuery.Data {
      var getTracks: TrackByIdQuery.GetTracks? = null
      while (true) {
        // selectName gives the index of the next known key, or -1 when the object is exhausted,
        // which ends the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around GetTracks.fromJson,
          // and nullable() lets a JSON null through, so a lookup that returns no track yields
          // getTracks = null rather than an error.
          0 -> getTracks = GetTracks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TrackByIdQuery.Data(
        getTracks = getTracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackByIdQuery.Data,
    ) {
      // The surrounding braces are not written here; the caller opens and closes the data object.
      writer.name("getTracks")
      GetTracks.obj().nullable().toJson(writer, customScalarAdapters, value.getTracks)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "getTracks",
    )
  }

  /**
   * Reads a single track. _id, artist, title, file_id, image_big, image_large and duration are
   * optional, while image, play, download and chart_position must be present as strings.
   */
  object GetTracks : Adapter<TrackByIdQuery.GetTracks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackByIdQuery.GetTracks {
      var _id: Int? = null
      var artist: String? = null
      var title: String? = null
      var file_id: Int? = null
      var image: String? = null
      var image_big: String? = null
      var image_large: String? = null
      var duration: Int? = null
      var play: String? = null
      var download: String? = null
      var chart_position: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter reads a non-null string here, unlike the nullable adapters used for the
          // optional fields.
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image_large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any required key left unset after the loop is still null and its !! throws
      // NullPointerException. For example, a track object without "download" fails the whole
      // parse. A key repeated in the JSON keeps its last value.
      return TrackByIdQuery.GetTracks(
        _id = _id,
        artist = artist,
        title = title,
        file_id = file_id,
        image = image!!,
        image_big = image_big,
        image_large = image_large,
        duration = duration,
        play = play!!,
        download = download!!,
        chart_position = chart_position!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, with optional nulls emitted as JSON null by
     * their nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrackByIdQuery.GetTracks,
    ) {
      writer.name("_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("artist")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.artist)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("file_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.file_id)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("image_big")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_big)

      writer.name("image_large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_large)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("play")
      StringAdapter.toJson(writer, customScalarAdapters, value.play)

      writer.name("download")
      StringAdapter.toJson(writer, customScalarAdapters, value.download)

      writer.name("chart_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.chart_position)
    }

    /**
     * Positions here are the branch numbers in fromJson (0 is "_id", 10 is "chart_position"), so
     * adding or moving a name requires renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "artist",
      "title",
      "file_id",
      "image",
      "image_big",
      "image_large",
      "duration",
      "play",
      "download",
      "chart_position",
    )
  }
}
