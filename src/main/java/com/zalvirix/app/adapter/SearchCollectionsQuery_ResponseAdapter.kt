/*
 * Maps the searchCollections field of a GraphQL response to and from SearchCollectionsQuery model
 * objects. Reading starts in Data, which delegates to SearchCollections; that adapter sends list
 * entries to Collection and the paging block to PaginationInfo. Nested objects and nullability are
 * handled by the obj, nullable and list wrappers. Each reader gathers values into nullable locals
 * while selectName matches keys, and then constructs the model, with !! making a missing required
 * key throw. Writers emit names and values in a fixed sequence, and no adapter keeps state between
 * calls.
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
import com.zalvirix.app.SearchCollectionsQuery

/**
 * @see [com.zalvirix.app.SearchCollectionsQuery]
 */
object SearchCollectionsQuery_ResponseAdapter {
  /**
   * @see [com.zalvirix.app.SearchCollectionsQuery.Data]
   */
  object Data : Adapter<SearchCollectionsQuery.Data> {
    /**
     * selectName reports a match as its index in this list, so index 0 here is searchCollections;
     * the list and the when branches must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchCollections")

    /**
     * An absent searchCollections key does not fail: the local keeps its initial null, and the
     * Data object is built with a null field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCollectionsQuery.Data {
      var _searchCollections: SearchCollectionsQuery.SearchCollections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the nested adapter so it reads the object's own braces, and nullable turns a
          // JSON null into a null result.
          0 -> _searchCollections =
              SearchCollections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchCollectionsQuery.Data(
        searchCollections = _searchCollections
      )
    }

    /**
     * The caller is responsible for the surrounding object; this method writes only the single
     * name and its value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCollectionsQuery.Data,
    ) {
      writer.name("searchCollections")
      SearchCollections.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchCollections)
    }
  }

  /**
   * @see [com.zalvirix.app.SearchCollectionsQuery.SearchCollections]
   */
  object SearchCollections : Adapter<SearchCollectionsQuery.SearchCollections> {
    /**
     * The when below reads collection at index 0 and paginationInfo at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")

    /**
     * collection may be missing or null, but paginationInfo must be present, or the !! in the
     * constructor call throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCollectionsQuery.SearchCollections {
      var _collection: List<SearchCollectionsQuery.Collection?>? = null
      var _paginationInfo: SearchCollectionsQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads as an optional array of optional objects: for example, null, [] and
          // [{...}, null] are all accepted.
          0 -> _collection = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Without a nullable wrapper, paginationInfo is always read as an object.
          1 -> _paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCollectionsQuery.SearchCollections(
        collection = _collection,
        paginationInfo = _paginationInfo!!
      )
    }

    /**
     * Fields are emitted as collection and then paginationInfo, independent of the order in which
     * they were parsed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCollectionsQuery.SearchCollections,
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
   * @see [com.zalvirix.app.SearchCollectionsQuery.Collection]
   */
  object Collection : Adapter<SearchCollectionsQuery.Collection> {
    /**
     * Indices 0 through 5 follow this order; for example, a key of image selects branch 4 and sets
     * _image.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "images")

    /**
     * Each of the six keys must be present in every entry: a missing one leaves its local null and
     * the !! at construction throws, which aborts the whole read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCollectionsQuery.Collection {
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
          // images goes through AnyAdapter, so it is kept as untyped maps, lists or scalars rather
          // than a generated class.
          5 -> _images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCollectionsQuery.Collection(
        _id = __id!!,
        title = _title!!,
        slug = _slug!!,
        type = _type!!,
        image = _image!!,
        images = _images!!
      )
    }

    /**
     * Values go out in the same order as RESPONSE_NAMES, and images is written back through
     * AnyAdapter with whatever structure it holds.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCollectionsQuery.Collection,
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
   * @see [com.zalvirix.app.SearchCollectionsQuery.PaginationInfo]
   */
  object PaginationInfo : Adapter<SearchCollectionsQuery.PaginationInfo> {
    /**
     * Branch 0 is itemsPerPage, 1 is lastPage and 2 is totalCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")

    /**
     * None of the three counts is optional; a missing key triggers its !! to throw. No relation
     * between the numbers is checked here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCollectionsQuery.PaginationInfo {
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
      return SearchCollectionsQuery.PaginationInfo(
        itemsPerPage = _itemsPerPage!!,
        lastPage = _lastPage!!,
        totalCount = _totalCount!!
      )
    }

    /**
     * The three counts are emitted in the fixed order itemsPerPage, lastPage and totalCount.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCollectionsQuery.PaginationInfo,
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
