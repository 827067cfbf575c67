/*
 * Converts the JSON response of the album-list query into ListAlbumsQuery model objects and back,
 * using one adapter object per nesting level: Data holds ListAlbums, which holds a list of
 * Collection entries and a PaginationInfo, and each Collection holds an Image_info and a Release.
 * Each fromJson walks the fields of one JSON object with selectName against its RESPONSE_NAMES,
 * keeps each value in a local variable and builds the model once the loop ends. Nested objects go
 * through obj(), which opens and closes the JSON object around the inner adapter, so each inner
 * adapter deals only with names and values. Each toJson writes the same fields in the fixed order
 * of its RESPONSE_NAMES.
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
import com.zalvirix.app.ListAlbumsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "SpellCheckingInspection")
public object ListAlbumsQuery_ResponseAdapter {
  public object Data : Adapter<ListAlbumsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.Data {
      // Stays null if the field is absent, and the model accepts that, unlike the required fields
      // further down that fail on !!.
      var listAlbums: ListAlbumsQuery.ListAlbums? = null

      while (true) {
        // selectName gives the position of the next field in RESPONSE_NAMES, so the case numbers
        // must follow that list's order; any other result ends the loop.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here becomes a null listAlbums instead of a
          // failure.
          0 -> listAlbums = ListAlbums.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListAlbumsQuery.Data(
        listAlbums = listAlbums
      )
    }

    /**
     * Writes only the name/value pairs; the braces around them come from whatever wraps this
     * adapter, such as obj() at the nested levels.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.Data,
    ) {
      writer.name("listAlbums")
      ListAlbums.obj().nullable().toJson(writer, customScalarAdapters,
          value.listAlbums)
    }

    /**
     * Positions in this list are the case numbers in fromJson, so adding or reordering a name
     * means changing both places.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listAlbums")
  }

  public object ListAlbums : Adapter<ListAlbumsQuery.ListAlbums> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.ListAlbums {
      // The collection may be null or hold null entries, while paginationInfo is required and
      // checked with !! below.
      var collection: List<ListAlbumsQuery.Collection?>? = null
      var paginationInfo: ListAlbumsQuery.PaginationInfo? = null

      while (true) {
        when (reader.selectName(ListAlbums.RESPONSE_NAMES)) {
          // The adapters compose from the inside out: each element is an object that may be null,
          // the elements form a list, and the whole list may be null. For example, [null, {...}]
          // yields a two-element list whose first entry is null.
          0 -> collection =
              Collection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent paginationInfo makes !! throw NullPointerException; a JSON null is not accepted
      // either, because its adapter has no nullable().
      return ListAlbumsQuery.ListAlbums(
        collection = collection,
        paginationInfo = paginationInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.ListAlbums,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collection)

      writer.name("paginationInfo")
      PaginationInfo.obj().toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")
  }

  public object Collection : Adapter<ListAlbumsQuery.Collection> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.Collection {
      // Every local starts null and is set only when its field appears; if a name repeats, the
      // later value replaces the earlier one.
      var _id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      var image_info: ListAlbumsQuery.Image_info? = null
      var release: ListAlbumsQuery.Release? = null

      while (true) {
        when (reader.selectName(Collection.RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image_info = Image_info.obj().fromJson(reader, customScalarAdapters)
          6 -> release = Release.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required, so if any one is missing its !! throws and the exception
      // propagates out of the enclosing list read.
      return ListAlbumsQuery.Collection(
        _id = _id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        image_info = image_info!!,
        release = release!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.Collection,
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

      writer.name("image_info")
      Image_info.obj().toJson(writer, customScalarAdapters, value.image_info)

      writer.name("release")
      Release.obj().toJson(writer, customScalarAdapters, value.release)
    }

    /**
     * Order must match the case numbers 0 to 6 in fromJson; for example, "image_info" at position
     * 5 routes to the Image_info adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image",
        "image_info", "release")
  }

  public object Image_info : Adapter<ListAlbumsQuery.Image_info> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.Image_info {
      // Typed Any? because sizes has no fixed shape: AnyAdapter turns whatever JSON value appears,
      // whether object, array or scalar, into plain Kotlin values.
      var sizes: Any? = null

      while (true) {
        when (reader.selectName(Image_info.RESPONSE_NAMES)) {
          0 -> sizes = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON null for sizes leaves the local null, so !! throws just as it does for a missing
      // field.
      return ListAlbumsQuery.Image_info(
        sizes = sizes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.Image_info,
    ) {
      writer.name("sizes")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sizes)
    }

    public val RESPONSE_NAMES: List<String> = listOf("sizes")
  }

  public object Release : Adapter<ListAlbumsQuery.Release> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.Release {
      var artist: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(Release.RESPONSE_NAMES)) {
          0 -> artist = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both artist and title must be present; for a release that sends only a title, the !! on
      // artist throws.
      return ListAlbumsQuery.Release(
        artist = artist!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.Release,
    ) {
      writer.name("artist")
      StringAdapter.toJson(writer, customScalarAdapters, value.artist)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    public val RESPONSE_NAMES: List<String> = listOf("artist", "title")
  }

  public object PaginationInfo : Adapter<ListAlbumsQuery.PaginationInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListAlbumsQuery.PaginationInfo {
      var itemsPerPage: Int? = null
      var lastPage: Int? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(PaginationInfo.RESPONSE_NAMES)) {
          0 -> itemsPerPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastPage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The counts are stored as sent. For example, itemsPerPage 20 and totalCount 45 pass through
      // unchanged, and nothing here derives lastPage from them.
      return ListAlbumsQuery.PaginationInfo(
        itemsPerPage = itemsPerPage!!,
        lastPage = lastPage!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Output order is always itemsPerPage, lastPage, totalCount, whatever order the input used, so
     * a read-then-write round trip can reorder these fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListAlbumsQuery.PaginationInfo,
    ) {
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)

      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")
  }
}
