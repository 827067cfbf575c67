/*
 * Converts the JSON response of CollectionTracksQuery into its Kotlin model and back. Reading
 * descends Data, then GetCollections, then Tracks, then Collection. Each level hands the nested
 * object to the next through obj(), which opens and closes the JSON object around the child's
 * field loop. Each fromJson matches names against its own RESPONSE_NAMES in whatever order they
 * arrive, keeps the last value seen for each, and stops at the first index its branches do not
 * list. Each toJson writes the same fields in list order.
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
import com.zalvirix.app.CollectionTracksQuery

object CollectionTracksQuery_ResponseAdapter {
  object Collection : Adapter<CollectionTracksQuery.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionTracksQuery.Collection {
      // Every slot starts as null, so a field absent from the object stays null; only the four
      // required fields are checked after the loop.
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
        // selectName turns the next field name into its position in RESPONSE_NAMES, so the branch
        // numbers must stay aligned with that list. For example, "duration" is index 7 and lands
        // in duration. A repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // image, play, download and chart_position go through the non-null StringAdapter, while
          // every other field here uses a nullable adapter that accepts JSON null.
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
      // The !! on image, play, download and chart_position throws NullPointerException when that
      // field never appeared in the object. The exception propagates out through the Tracks,
      // GetCollections and Data readers. Missing optional fields pass through as null.
      return CollectionTracksQuery.Collection(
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
     * Writes only name/value pairs; the surrounding beginObject and endObject come from the obj()
     * wrapper that Tracks puts around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionTracksQuery.Collection,
    ) {
      // Each name call must come right before its value, and fields go out in the same order as
      // RESPONSE_NAMES.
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
     * These positions are the indices the fromJson branches depend on. Reordering the list without
     * renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "artist", "title", "file_id", "image",
        "image_big", "image_large", "duration", "play", "download", "chart_position")
  }

  object Data : Adapter<CollectionTracksQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionTracksQuery.Data {
      var getCollections: CollectionTracksQuery.GetCollections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and an absent getCollections key leave getCollections null in the
          // resulting Data.
          0 -> getCollections = GetCollections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionTracksQuery.Data(
        getCollections = getCollections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionTracksQuery.Data,
    ) {
      writer.name("getCollections")
      GetCollections.obj().nullable().toJson(writer, customScalarAdapters, value.getCollections)
    }

    val RESPONSE_NAMES: List<String> = listOf("getCollections")
  }

  object GetCollections : Adapter<CollectionTracksQuery.GetCollections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionTracksQuery.GetCollections {
      var tracks: CollectionTracksQuery.Tracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = Tracks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionTracksQuery.GetCollections(
        tracks = tracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionTracksQuery.GetCollections,
    ) {
      writer.name("tracks")
      Tracks.obj().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }

    val RESPONSE_NAMES: List<String> = listOf("tracks")
  }

  object Tracks : Adapter<CollectionTracksQuery.Tracks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionTracksQuery.Tracks {
      var collection: List<CollectionTracksQuery.Collection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array of nullable objects. A JSON null gives a null list, while
          // [{...}, null] gives a two-element list whose second entry is null. Each non-null
          // element is read by Collection.fromJson.
          0 -> collection = Collection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CollectionTracksQuery.Tracks(
        collection = collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionTracksQuery.Tracks,
    ) {
      writer.name("collection")
      // Mirrors the read chain, so a null list or null entries are written back as JSON null.
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }

    val RESPONSE_NAMES: List<String> = listOf("collection")
  }
}
