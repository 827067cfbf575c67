/*
 * Converts the JSON response of CollectionsListQuery into its Kotlin model and back. Data holds an
 * optional ListCollections, which carries an optional list of Collection entries and a required
 * PaginationInfo. Each level is reached through obj(), which wraps the child's field loop in the
 * JSON object. Every Collection and PaginationInfo field is required, so those readers end with !!
 * checks that throw when a listed field never arrived. Each toJson writes its fields in
 * RESPONSE_NAMES order.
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
import com.zalvirix.app.CollectionsListQuery

object CollectionsListQuery_ResponseAdapter {
  object Collection : Adapter<CollectionsListQuery.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsListQuery.Collection {
      var _id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      // images is held as Any because AnyAdapter reads it as an untyped value, keeping whatever
      // JSON shape arrives.
      var images: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch numbers are positions in RESPONSE_NAMES. For example, "slug" is index 2 and
          // lands in slug wherever it appears in the object. A repeated name overwrites the
          // earlier value.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field must have been seen. A missing one makes its !! throw NullPointerException,
      // which propagates out through the ListCollections and Data readers.
      return CollectionsListQuery.Collection(
        _id = _id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        images = images!!
      )
    }

    /**
     * Writes name/value pairs only; the braces around them come from the obj() wrapper applied in
     * ListCollections.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionsListQuery.Collection,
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

    /**
     * The order here defines the indices used by the fromJson branches, so reordering it without
     * renumbering those branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "images")
  }

  object Data : Adapter<CollectionsListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsListQuery.Data {
      var listCollections: CollectionsListQuery.ListCollections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and an absent listCollections key leave listCollections null in the
          // resulting Data.
          0 -> listCollections = ListCollections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CollectionsListQuery.Data(
        listCollections = listCollections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionsListQuery.Data,
    ) {
      writer.name("listCollections")
      ListCollections.obj().nullable().toJson(writer, customScalarAdapters, value.listCollections)
    }

    val RESPONSE_NAMES: List<String> = listOf("listCollections")
  }

  object ListCollections : Adapter<CollectionsListQuery.ListCollections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsListQuery.ListCollections {
      var collection: List<CollectionsListQuery.Collection?>? = null
      var paginationInfo: CollectionsListQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null list, and an array such as [{...}, null] yields two entries,
          // the second being null. Each non-null element is read by Collection.fromJson.
          0 -> collection = Collection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // PaginationInfo is wrapped with obj() but not nullable(), so unlike collection it has
          // no null path.
          1 -> paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent paginationInfo key leaves the variable null, and the !! then throws even when
      // collection was read successfully.
      return CollectionsListQuery.ListCollections(
        collection = collection,
        paginationInfo = paginationInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionsListQuery.ListCollections,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collection)

      writer.name("paginationInfo")
      // Written without nullable(), matching the non-null paginationInfo read path.
      PaginationInfo.obj().toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")
  }

  object PaginationInfo : Adapter<CollectionsListQuery.PaginationInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionsListQuery.PaginationInfo {
      // All three counts are required. An object holding only itemsPerPage and lastPage leaves
      // totalCount null, so the !! on totalCount throws.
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
      return CollectionsListQuery.PaginationInfo(
        itemsPerPage = itemsPerPage!!,
        lastPage = lastPage!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionsListQuery.PaginationInfo,
    ) {
      // Field names are written in the same order as RESPONSE_NAMES, each right before its value.
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)

      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")
  }
}
