/*
 * Converts the JSON response of the artists query to and from the GetArtistsQuery model classes.
 * Data reads the top-level "getArtists" field, which may be null, and passes the object inside it
 * to GetArtists through an obj() and nullable() wrapper. GetArtists matches each field name by its
 * index in RESPONSE_NAMES and builds the model once the names run out. On output, toJson writes
 * the same fields back in a fixed order.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.GetArtistsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetArtistsQuery_ResponseAdapter {
  object GetArtists : Adapter<GetArtistsQuery.GetArtists> {
    /**
     * selectName returns the index of a name in this list. For example, "image" gives 4 and
     * "images" gives 5, so these positions must stay in step with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "slug",
      "type",
      "image",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsQuery.GetArtists {
      var _id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      var images: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // "images" is read as untyped JSON through AnyAdapter, so its shape is not checked at
          // this point.
          5 -> images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If a key never arrived, its slot is still null and the matching
      // !! throws a NullPointerException.
      return GetArtistsQuery.GetArtists(
        _id = _id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        images = images!!
      )
    }

    /**
     * Writes only the field names and values. The enclosing object is opened and closed by the
     * obj() wrapper that Data uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsQuery.GetArtists) {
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

  object Data : Adapter<GetArtistsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getArtists"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsQuery.Data {
      var getArtists: GetArtistsQuery.GetArtists? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for "getArtists". Because there is no !! on this field,
          // a missing key and an explicit null both leave getArtists null.
          0 -> getArtists = GetArtists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetArtistsQuery.Data(
        getArtists = getArtists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsQuery.Data) {
      writer.name("getArtists")
      GetArtists.obj().nullable().toJson(writer, customScalarAdapters, value.getArtists)
    }
  }
}
