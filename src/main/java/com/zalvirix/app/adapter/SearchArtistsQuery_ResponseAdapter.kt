/*
 * Converts the searchArtists part of a GraphQL response between JSON and the SearchArtistsQuery
 * model classes, in both directions. Data reads the top-level field and passes the nested object
 * to SearchArtists. SearchArtists hands each list entry to Collection and the paging block to
 * PaginationInfo, using the library's obj, nullable and list wrappers. Each fromJson fills local
 * nullable variables inside a selectName loop, then builds the model and uses !! to enforce
 * required fields. Each toJson writes the fields back in a fixed order, and the singletons hold no
 * state beyond their constant name lists.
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
import com.zalvirix.app.SearchArtistsQuery

/**
 * @see [com.zalvirix.app.SearchArtistsQuery]
 */
object SearchArtistsQuery_ResponseAdapter {
  /**
   * @see [com.zalvirix.app.SearchArtistsQuery.Data]
   */
  object Data : Adapter<SearchArtistsQuery.Data> {
    /**
     * Position in this list is the contract with the when below: selectName returns the index of
     * the matched name, so 0 means searchArtists, and the branches must change whenever the list
     * does.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchArtists")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the local so its last value
     * wins. If searchArtists never appears, the result carries null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchArtistsQuery.Data {
      var _searchArtists: SearchArtistsQuery.SearchArtists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null pass through as Kotlin null, and obj makes the
          // SearchArtists adapter consume the braces of the nested object.
          0 -> _searchArtists = SearchArtists.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchArtistsQuery.Data(
        searchArtists = _searchArtists
      )
    }

    /**
     * Only the field name and value are written here; opening and closing the enclosing JSON
     * object is left to whoever invokes this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchArtistsQuery.Data,
    ) {
      writer.name("searchArtists")
      SearchArtists.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchArtists)
    }
  }

  /**
   * @see [com.zalvirix.app.SearchArtistsQuery.SearchArtists]
   */
  object SearchArtists : Adapter<SearchArtistsQuery.SearchArtists> {
    /**
     * Index 0 selects collection and index 1 selects paginationInfo in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")

    /**
     * Unlike collection, paginationInfo is required: if that key is absent, the local stays null
     * and the !! at construction throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchArtistsQuery.SearchArtists {
      var _collection: List<SearchArtistsQuery.Collection?>? = null
      var _paginationInfo: SearchArtistsQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element object may be null, list reads
          // the array, and the outer nullable accepts a null array, so both [{...}, null] and null
          // are read.
          0 -> _collection = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable wrapper here, so this value is always read as an object.
          1 -> _paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchArtistsQuery.SearchArtists(
        collection = _collection,
        paginationInfo = _paginationInfo!!
      )
    }

    /**
     * Output order is fixed as collection and then paginationInfo, whatever order the keys were
     * read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchArtistsQuery.SearchArtists,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("paginationInfo")
      PaginationInfo.obj().toJson(writer, customScalarAdapters,
          value.paginationInfo)
    }
  }

  /**
   * @see [com.zalvirix.app.SearchArtistsQuery.Collection]
   */
  object Collection : Adapter<SearchArtistsQuery.Collection> {
    /**
     * Six names map to branches 0 through 5; for example, the key slug yields index 2 and fills
     * _slug.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "images")

    /**
     * All six fields are required: any key missing from an entry leaves its local null, and the
     * matching !! throws, which fails the read of the whole response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchArtistsQuery.Collection {
      var __id: Int? = null
      var _title: String? = null
      var _slug: String? = null
      var _type: String? = null
      var _image: String? = null
      var _images: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter reads images without a typed model, so its JSON shape, whether object,
          // array or scalar, is kept as generic Kotlin values.
          5 -> _images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchArtistsQuery.Collection(
        _id = __id!!,
        title = _title!!,
        slug = _slug!!,
        type = _type!!,
        image = _image!!,
        images = _images!!
      )
    }

    /**
     * The six fields are written in list order, and images goes back out through AnyAdapter so the
     * structure that was read is emitted again.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchArtistsQuery.Collection,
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
      AnyAdapter.toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * @see [com.zalvirix.app.SearchArtistsQuery.PaginationInfo]
   */
  object PaginationInfo : Adapter<SearchArtistsQuery.PaginationInfo> {
    /**
     * itemsPerPage, lastPage and totalCount map to indices 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")

    /**
     * All three counts are required, so a missing one makes its !! throw. Values are taken as
     * given, with no check that they agree with one another.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchArtistsQuery.PaginationInfo {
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
      return SearchArtistsQuery.PaginationInfo(
        itemsPerPage = _itemsPerPage!!,
        lastPage = _lastPage!!,
        totalCount = _totalCount!!
      )
    }

    /**
     * The three counts are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchArtistsQuery.PaginationInfo,
    ) {
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)

      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
