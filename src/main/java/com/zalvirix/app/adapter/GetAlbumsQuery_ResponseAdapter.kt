/*
 * Converts the JSON response of the albums query to and from the GetAlbumsQuery model classes, one
 * adapter object per model type. Data reads the top-level "getAlbums" field and hands it to
 * GetAlbums, which in turn delegates its nested "image_info" and "release" objects to Image_info
 * and Release. Each fromJson matches field names, fills local nullable slots and builds the model
 * once the names run out. The toJson methods write the fields back in a fixed order through the
 * same adapters.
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
import com.zalvirix.app.GetAlbumsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAlbumsQuery_ResponseAdapter {
  object Image_info : Adapter<GetAlbumsQuery.Image_info> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "sizes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Image_info {
      var sizes: Any? = null

      // The loop ends on any selectName result that is not a listed index, after which every field
      // must have been filled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads the value as untyped JSON data rather than as a fixed scalar type.
          0 -> sizes = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "sizes" never appeared, sizes is still null here and the !! throws a
      // NullPointerException.
      return GetAlbumsQuery.Image_info(
        sizes = sizes!!
      )
    }

    /**
     * Writes only the field name and value and opens no object; when nested, the obj() wrapper in
     * GetAlbums opens and closes it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Image_info) {
      writer.name("sizes")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  object Release : Adapter<GetAlbumsQuery.Release> {
    val RESPONSE_NAMES: List<String> = listOf(
      "artist",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Release {
      var artist: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> artist = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both artist and title are required, so a response lacking either one fails here instead of
      // producing a partial Release.
      return GetAlbumsQuery.Release(
        artist = artist!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Release) {
      writer.name("artist")
      StringAdapter.toJson(writer, customScalarAdapters, value.artist)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object GetAlbums : Adapter<GetAlbumsQuery.GetAlbums> {
    /**
     * Index example: a key "slug" makes selectName return 2, which fills slug; reordering this
     * list without renumbering the branches would send values into the wrong slots.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "slug",
      "type",
      "image",
      "image_info",
      "release"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.GetAlbums {
      var _id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      var image_info: GetAlbumsQuery.Image_info? = null
      var release: GetAlbumsQuery.Release? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Image_info.fromJson, which itself
          // only reads the field names inside it.
          5 -> image_info = Image_info.obj().fromJson(reader, customScalarAdapters)
          6 -> release = Release.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required, so a missing key throws at its !! rather than yielding a
      // half-filled album.
      return GetAlbumsQuery.GetAlbums(
        _id = _id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        image_info = image_info!!,
        release = release!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.GetAlbums) {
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
      // The obj() wrapper must match the one used in fromJson so that the nested fields are
      // written inside their own object.
      Image_info.obj().toJson(writer, customScalarAdapters, value.image_info)
      writer.name("release")
      Release.obj().toJson(writer, customScalarAdapters, value.release)
    }
  }

  object Data : Adapter<GetAlbumsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getAlbums"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Data {
      var getAlbums: GetAlbumsQuery.GetAlbums? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. Because there is no !! on getAlbums,
          // both an absent key and an explicit null produce Data with getAlbums set to null.
          0 -> getAlbums = GetAlbums.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumsQuery.Data(
        getAlbums = getAlbums
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Data) {
      writer.name("getAlbums")
      GetAlbums.obj().nullable().toJson(writer, customScalarAdapters, value.getAlbums)
    }
  }
}
