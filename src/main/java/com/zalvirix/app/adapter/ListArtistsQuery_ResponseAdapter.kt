/*
 * Converts the JSON response of ListArtistsQuery to and from its Kotlin model types, with one
 * adapter object per nesting level. Parsing enters at Data, which hands the listArtists object to
 * ListArtists. ListArtists in turn hands each array element to Collection and the pagination
 * object to PaginationInfo. Each fromJson accepts fields in whatever order the JSON gives them,
 * buffers them in local nullable variables, and builds the model once the object ends; each toJson
 * writes the fields back in RESPONSE_NAMES order.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.ListArtistsQuery

object ListArtistsQuery_ResponseAdapter {
  object Data : Adapter<ListArtistsQuery.Data> {
    /**
     * Positions in this list are the numbers matched in fromJson's when branches, so reordering it
     * without changing those branches mixes up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("listArtists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListArtistsQuery.Data {
      // Stays null when the key is absent or its value is JSON null, which Data accepts because
      // the field is nullable.
      var _listArtists: ListArtistsQuery.ListArtists? = null
      // selectName gives the index of the next listed field, skipping unknown keys, and -1 once
      // the object has no more fields, which falls to else and ends the loop; a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the surrounding braces, so ListArtists.fromJson and toJson only deal with
          // the fields inside.
          0 -> _listArtists = ListArtists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListArtistsQuery.Data(
        listArtists = _listArtists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListArtistsQuery.Data,
    ) {
      // No beginObject here, because the caller's obj() wrapper opens and closes the object around
      // these name/value pairs.
      writer.name("listArtists")
      ListArtists.obj().nullable().toJson(writer, customScalarAdapters,
          value.listArtists)
    }
  }

  object ListArtists : Adapter<ListArtistsQuery.ListArtists> {
    val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListArtistsQuery.ListArtists {
      var _collection: List<ListArtistsQuery.Collection?>? = null
      var _paginationInfo: ListArtistsQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters: the outer nullable lets the whole array be null, list() reads
          // the array, and the inner nullable lets single elements be null, so [{...}, null]
          // becomes a two-item list whose second entry is null.
          0 -> _collection = Collection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // paginationInfo is required, so a response without it throws a NullPointerException at !!,
      // while a missing collection is kept as null.
      return ListArtistsQuery.ListArtists(
        collection = _collection,
        paginationInfo = _paginationInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListArtistsQuery.ListArtists,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("paginationInfo")
      PaginationInfo.obj().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }

  object PaginationInfo : Adapter<ListArtistsQuery.PaginationInfo> {
    val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListArtistsQuery.PaginationInfo {
      var _itemsPerPage: Int? = null
      var _lastPage: Int? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _itemsPerPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastPage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three counts are required, so one missing key fails the whole parse at its !!.
      return ListArtistsQuery.PaginationInfo(
        itemsPerPage = _itemsPerPage!!,
        lastPage = _lastPage!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListArtistsQuery.PaginationInfo,
    ) {
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Collection : Adapter<ListArtistsQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image",
        "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListArtistsQuery.Collection {
      var _id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      // Read with AnyAdapter, so the value stays untyped JSON data such as maps, lists or scalars
      // rather than a generated type.
      var images: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Collection field is required, so a single absent key throws here, even though the
      // list may hold null elements.
      return ListArtistsQuery.Collection(
        _id = _id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListArtistsQuery.Collection,
    ) {
      writer.name("_id")
      IntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("images")
      // AnyAdapter writes the untyped value back out as JSON without a generated type.
      AnyAdapter.toJson(writer, customScalarAdapters, value.images)
    }
  }
}
