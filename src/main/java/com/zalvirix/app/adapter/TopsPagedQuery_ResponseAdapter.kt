/*
 * Converts the JSON response of TopsPagedQuery to and from its Kotlin model classes, one adapter
 * object per nested level: Data holds Tops, Tops holds a list of Collection entries plus one
 * PaginationInfo. On reading, each fromJson loops over the keys of the current object, matches
 * them against its RESPONSE_NAMES, and hands nested values to the child adapter through obj(),
 * which opens and closes the nested JSON object. On writing, each toJson emits its fields in a
 * fixed order through the same child adapters. No adapter keeps state between calls; fields are
 * local variables until the model object is built.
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
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.TopsPagedQuery

object TopsPagedQuery_ResponseAdapter {

  /**
   * Root adapter for the query result. Its single field is optional, so a response whose data
   * object has no "tops" key still parses, with tops = null.
   */
  object Data : Adapter<TopsPagedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsPagedQuery.Data {
      var tops: TopsPagedQuery.Tops? = null
      while (true) {
        // selectName returns the position in RESPONSE_NAMES of the next recognised key, and -1
        // once the object has no more keys, which the else branch turns into the end of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here as well as an object, so both an explicit null and
          // a missing key leave tops as null.
          0 -> tops = Tops.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopsPagedQuery.Data(
        tops = tops
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopsPagedQuery.Data,
    ) {
      // Only the field name and value are written here; the enclosing braces come from the caller
      // or from an obj() wrapper.
      writer.name("tops")
      Tops.obj().nullable().toJson(writer, customScalarAdapters, value.tops)
    }

    /**
     * Each entry's index must match its branch number in fromJson; reordering this list without
     * renumbering the when branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tops",
    )
  }

  object Tops : Adapter<TopsPagedQuery.Tops> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsPagedQuery.Tops {
      var collection: List<TopsPagedQuery.Collection?>? = null
      var paginationInfo: TopsPagedQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads as: optional list of optional objects. For example "collection":
          // [null, {...}] yields a two-element list whose first element is null, and "collection":
          // null yields a null list.
          0 -> collection = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper: this value must be a JSON object, unlike collection.
          1 -> paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked "paginationInfo", the variable is still null and !! throws
      // NullPointerException, so a page without pagination data fails to parse.
      return TopsPagedQuery.Tops(
        collection = collection,
        paginationInfo = paginationInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopsPagedQuery.Tops,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collection)

      writer.name("paginationInfo")
      PaginationInfo.obj().toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "collection",
      "paginationInfo",
    )
  }

  /**
   * All three counts are required. For example {"itemsPerPage":20,"lastPage":5,"totalCount":93}
   * gives PaginationInfo(20, 5, 93); leaving out any key makes the matching !! below throw.
   */
  object PaginationInfo : Adapter<TopsPagedQuery.PaginationInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsPagedQuery.PaginationInfo {
      var itemsPerPage: Int? = null
      var lastPage: Int? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> itemsPerPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastPage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopsPagedQuery.PaginationInfo(
        itemsPerPage = itemsPerPage!!,
        lastPage = lastPage!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopsPagedQuery.PaginationInfo,
    ) {
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)

      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "itemsPerPage",
      "lastPage",
      "totalCount",
    )
  }

  /**
   * Reads one entry of the collection list. Ids, names, extra image sizes and duration may be null
   * or absent; image, play, download, chart_position and related must be present.
   */
  object Collection : Adapter<TopsPagedQuery.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopsPagedQuery.Collection {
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
      var related: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter rather than NullableStringAdapter: image is read as a non-null string,
          // in line with the !! check on it below.
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> image_large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps whatever JSON value appears under "related" (object, array or scalar)
          // without a typed model.
          11 -> related = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A duplicate key overwrites the earlier value in the loop, so the last occurrence wins. A
      // missing required key reaches one of the !! checks here as null and throws.
      return TopsPagedQuery.Collection(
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
        related = related!!
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order; null optional fields are written as JSON
     * null by their nullable adapters rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopsPagedQuery.Collection,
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

      writer.name("related")
      AnyAdapter.toJson(writer, customScalarAdapters, value.related)
    }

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
      "related",
    )
  }
}
