/*
 * Reads and writes the JSON body of NewTracksQuery as nested models, one adapter per level: Data
 * holds getCollections, which holds tracks, which holds a list of Collection entries carrying the
 * per-track fields. Each fromJson expects the reader to be inside the JSON object for its level
 * already. The obj() wrapper opens and closes the nested objects, so only the outer Data call
 * relies on its caller for that. Each fromJson fills local variables in whatever order the keys
 * arrive and builds the model when the object ends, while each toJson writes the keys in a fixed
 * order.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.NewTracksQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "PrivatePropertyName")
object NewTracksQuery_ResponseAdapter {
  object Data : Adapter<NewTracksQuery.Data> {
    /**
     * Positions in this list are the numbers matched in fromJson below, so adding or reordering a
     * name must keep the when branches in step.
     */
    val RESPONSE_NAMES = listOf("getCollections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTracksQuery.Data {
      var getCollections: NewTracksQuery.GetCollections? = null
      // selectName returns the index of the next known key, and -1 once the object has no more
      // names, which ends the loop; if a key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCollections = GetCollections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewTracksQuery.Data(
        getCollections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTracksQuery.Data
    ) {
      // Only the name and value are written here; opening and closing the enclosing JSON object is
      // left to the caller or to the obj() wrapper.
      writer.name("getCollections")
      GetCollections.obj().nullable().toJson(writer, customScalarAdapters,
          value.getCollections)
    }
  }

  object GetCollections : Adapter<NewTracksQuery.GetCollections> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTracksQuery.GetCollections {
      var tracks: NewTracksQuery.Tracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = Tracks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewTracksQuery.GetCollections(
        tracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTracksQuery.GetCollections
    ) {
      writer.name("tracks")
      Tracks.obj().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  object Tracks : Adapter<NewTracksQuery.Tracks> {
    val RESPONSE_NAMES = listOf("collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTracksQuery.Tracks {
      var collection: List<NewTracksQuery.Collection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the whole list may be null, and so may each entry, so
          // [null, {...}] gives a two-element list whose first item is null.
          0 -> collection =
              Collection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewTracksQuery.Tracks(
        collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTracksQuery.Tracks
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collection)
    }
  }

  object Collection : Adapter<NewTracksQuery.Collection> {
    /**
     * Eleven keys, indexed 0 to 10 in the same order as the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("_id", "artist", "title", "file_id", "image", "image_big",
        "image_large", "duration", "play", "download", "chart_position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTracksQuery.Collection {
      // Every field starts as null so that a key absent from the JSON leaves it null; the required
      // ones are asserted non-null when the model is built.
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
          // image, play, download and chart_position use the non-null StringAdapter, so an
          // explicit JSON null for any of them fails while reading instead of being stored.
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image_large = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks turn a missing image, play, download or chart_position key into a
      // NullPointerException, so one incomplete track object makes the whole parse fail rather
      // than producing a partial entry.
      return NewTracksQuery.Collection(
        _id,
        artist,
        title,
        file_id,
        image!!,
        image_big,
        image_large,
        duration,
        play!!,
        download!!,
        chart_position!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTracksQuery.Collection
    ) {
      // Keys are always written in this order whatever order they were read in, and nullable
      // fields are written as explicit JSON nulls rather than left out.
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
  }
}
