/*
 * Converts the JSON response of the track search query to and from the SearchTracksQuery model
 * classes. Data reads the single searchTracks key and hands its object to SearchTracks, which
 * reads the collection array and hands each element to Collection, which fills in one track's
 * fields. Each fromJson loops on selectName against its RESPONSE_NAMES, stores values in local
 * vars until the loop breaks, and then builds the model; toJson writes the same keys in list
 * order. Nested objects, nulls and arrays are handled by the obj(), nullable() and list() wrappers
 * rather than by these adapters themselves.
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
import com.zalvirix.app.SearchTracksQuery

object SearchTracksQuery_ResponseAdapter {
  /**
   * @see [SearchTracksQuery.Data]
   */
  object Data : Adapter<SearchTracksQuery.Data> {
    /**
     * selectName returns the index into this list, so the order here must match the numbered
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "searchTracks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTracksQuery.Data {
      // Stays null when the key never appears, which Data accepts because the field is nullable.
      var _searchTracks: SearchTracksQuery.SearchTracks? = null
      // Each pass consumes one matched key; any result other than 0 falls to the else branch,
      // which breaks and ends reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SearchTracks.fromJson, and
          // nullable() passes a JSON null through as null.
          0 -> _searchTracks = SearchTracks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTracksQuery.Data(
        _searchTracks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTracksQuery.Data) {
      writer.name("searchTracks")
      // When the value is null, nullable() writes a JSON null instead of an object.
      SearchTracks.obj().nullable().toJson(writer, customScalarAdapters, value.searchTracks)
    }
  }

  /**
   * @see [SearchTracksQuery.SearchTracks]
   */
  object SearchTracks : Adapter<SearchTracksQuery.SearchTracks> {
    val RESPONSE_NAMES: List<String> = listOf(
      "collection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTracksQuery.SearchTracks {
      var _collection: List<SearchTracksQuery.Collection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply inside out: each element may be an object or null, the elements
          // form a list, and the whole list may be null; for example [null, {...}] gives a
          // two-item list whose first item is null.
          0 -> _collection = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTracksQuery.SearchTracks(
        _collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTracksQuery.SearchTracks) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * @see [SearchTracksQuery.Collection]
   */
  object Collection : Adapter<SearchTracksQuery.Collection> {
    /**
     * This order fixes the indices 0 to 10 matched in fromJson and the write order in toJson.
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
      "chart_position"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTracksQuery.Collection {
      // Every local starts as null, and a key that appears twice keeps its last value.
      var __id: Int? = null
      var _artist: String? = null
      var _title: String? = null
      var _file_id: Int? = null
      var _image: String? = null
      var _image_big: String? = null
      var _image_large: String? = null
      var _duration: Int? = null
      var _play: String? = null
      var _download: String? = null
      var _chart_position: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // image, play, download and chart_position use the non-null StringAdapter, unlike the
          // nullable text fields around them.
          4 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _image_large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on image, play, download and chart_position throws a NullPointerException if one of
      // their keys never appeared, so all four are required in every element; the other fields may
      // be absent and stay null.
      return SearchTracksQuery.Collection(
        __id,
        _artist,
        _title,
        _file_id,
        _image!!,
        _image_big,
        _image_large,
        _duration,
        _play!!,
        _download!!,
        _chart_position!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTracksQuery.Collection) {
      // Every key is always written, in RESPONSE_NAMES order, with JSON null for nullable fields
      // that are null.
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
