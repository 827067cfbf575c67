/*
 * Converts the JSON response of the tops-by-limit query to and from the TopsByLimitQuery model
 * classes. Data reads the byLimitTops array and passes each element to ByLimitTop, which reads one
 * track's fields, including a related value of any JSON shape. Both fromJson methods loop on
 * selectName over their RESPONSE_NAMES, keep values in local vars, and build the model once the
 * loop breaks; toJson writes the keys back in list order. Handling of objects, nulls and arrays
 * comes from the obj(), nullable() and list() wrappers.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.TopsByLimitQuery

object TopsByLimitQuery_ResponseAdapter {
  /**
   * @see [TopsByLimitQuery.Data]
   */
  object Data : Adapter<TopsByLimitQuery.Data> {
    /**
     * selectName returns the index into this list, so the order must match the when branch in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "byLimitTops"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsByLimitQuery.Data {
      // Stays null if the key never appears or its value is JSON null.
      var _byLimitTops: List<TopsByLimitQuery.ByLimitTop?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element may be an object or null, and the list itself may be null; for example
          // {"byLimitTops": []} yields an empty list, not null.
          0 -> _byLimitTops = ByLimitTop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopsByLimitQuery.Data(
        _byLimitTops
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopsByLimitQuery.Data) {
      writer.name("byLimitTops")
      // Writing mirrors reading, so a null list is written as JSON null.
      ByLimitTop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.byLimitTops)
    }
  }

  /**
   * @see [TopsByLimitQuery.ByLimitTop]
   */
  object ByLimitTop : Adapter<TopsByLimitQuery.ByLimitTop> {
    /**
     * These are the same keys as the search-result track plus related at index 11; the order
     * drives both fromJson's branches and toJson's write order.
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
      "related"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsByLimitQuery.ByLimitTop {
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
      // Typed Any because AnyAdapter accepts any JSON value, such as an object, array, string or
      // number.
      var _related: Any? = null
      // The loop ends when selectName returns anything outside 0 to 11, which the else branch
      // catches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _image_large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter turns the value into plain Kotlin values such as maps, lists and
          // primitives, with no schema type.
          11 -> _related = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on image, play, download, chart_position and related makes each of those keys
      // required; if one never arrived, or related came back null, construction throws a
      // NullPointerException.
      return TopsByLimitQuery.ByLimitTop(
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
        _chart_position!!,
        _related!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopsByLimitQuery.ByLimitTop) {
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
      // related is written last, after the eleven fields shared with the search-result track
      // shape.
      writer.name("related")
      AnyAdapter.toJson(writer, customScalarAdapters, value.related)
    }
  }
}
