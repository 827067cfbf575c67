/*
 * Reads and writes the JSON response of AlbumTracksQuery, a nested path of getAlbums, then tracks,
 * then collection, where collection is a list of track entries. Each level has its own adapter
 * with a RESPONSE_NAMES list. fromJson loops on reader.selectName, which gives the index of the
 * next field name in that list, and stops on any index with no case. Outer adapters call inner
 * ones through obj() and nullable() wrappers, and through list() for collection. toJson writes the
 * same fields back in a fixed order.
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
import com.zalvirix.app.AlbumTracksQuery

object AlbumTracksQuery_ResponseAdapter {
  object Data : Adapter<AlbumTracksQuery.Data> {
    /**
     * Positions in this list are the case numbers in fromJson, so reordering it means renumbering
     * those cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("getAlbums")

    /**
     * Expects the reader to already be inside the object, because the obj() wrapper that callers
     * use opens and closes it. If getAlbums never appears, the result holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlbumTracksQuery.Data {
      var getAlbums: AlbumTracksQuery.GetAlbums? = null

      while (true) {
        // A name seen twice overwrites the earlier value, and any result other than 0 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getAlbums =
              GetAlbums.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlbumTracksQuery.Data(
        getAlbums = getAlbums,
      )
    }

    /**
     * Writes only the field name and its value, because the obj() wrapper emits the enclosing
     * object's start and end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AlbumTracksQuery.Data) {
      writer.name("getAlbums")
      GetAlbums.obj().nullable().toJson(writer, customScalarAdapters,
          value.getAlbums)
    }
  }

  object GetAlbums : Adapter<AlbumTracksQuery.GetAlbums> {
    val RESPONSE_NAMES: List<String> = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlbumTracksQuery.GetAlbums {
      var tracks: AlbumTracksQuery.Tracks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks =
              Tracks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlbumTracksQuery.GetAlbums(
        tracks = tracks,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AlbumTracksQuery.GetAlbums) {
      writer.name("tracks")
      Tracks.obj().nullable().toJson(writer, customScalarAdapters,
          value.tracks)
    }
  }

  object Tracks : Adapter<AlbumTracksQuery.Tracks> {
    val RESPONSE_NAMES: List<String> = listOf("collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlbumTracksQuery.Tracks {
      var collection: List<AlbumTracksQuery.Collection?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null. A JSON value of [{...}, null] yields a
          // two-element list whose second item is null, and a JSON null yields a null collection.
          0 -> collection =
              Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlbumTracksQuery.Tracks(
        collection = collection,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AlbumTracksQuery.Tracks) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }
  }

  object Collection : Adapter<AlbumTracksQuery.Collection> {
    /**
     * These eleven names map, in this order, to cases 0 through 10 of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "artist", "title", "file_id", "image",
        "image_big", "image_large", "duration", "play", "download", "chart_position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlbumTracksQuery.Collection {
      // Every local starts null so that fields can arrive in any order. The constructor call below
      // decides which ones must have been set.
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
          1 -> artist = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is used here instead of NullableStringAdapter for image, play, download
          // and chart_position, the four non-null properties of Collection.
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_big = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> image_large = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the four required fields was missing from the object, its local is still null.
      // The matching !! below then throws a NullPointerException, which fails the whole response
      // parse.
      return AlbumTracksQuery.Collection(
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
        chart_position = chart_position!!,
      )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order and emits JSON null for empty optional
     * fields, so fromJson can read this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AlbumTracksQuery.Collection) {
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
