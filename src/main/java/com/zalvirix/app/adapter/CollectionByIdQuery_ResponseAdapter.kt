/*
 * Converts the response of CollectionByIdQuery between JSON and its Kotlin model. Data holds one
 * optional getCollections object, which GetCollections reads as six required fields. Five of them
 * are typed scalars, while images is kept as untyped JSON through AnyAdapter, so its structure
 * passes through without a model of its own. Both directions visit the fields in the same order,
 * and the nested object's braces are handled by the obj() wrapper that Data applies.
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
import com.zalvirix.app.CollectionByIdQuery

public object CollectionByIdQuery_ResponseAdapter {
  public object Data : Adapter<CollectionByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getCollections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionByIdQuery.Data {
      var getCollections_: CollectionByIdQuery.GetCollections? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCollections_ =
              GetCollections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionByIdQuery.Data(
        getCollections = getCollections_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionByIdQuery.Data,
    ) {
      writer.name("getCollections")
      GetCollections.obj().nullable().toJson(writer, customScalarAdapters,
          value.getCollections)
    }
  }

  public object GetCollections : Adapter<CollectionByIdQuery.GetCollections> {
    /**
     * Positions in this list are the branch numbers used in fromJson, so the two must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionByIdQuery.GetCollections {
      var id_: Int? = null
      var title_: String? = null
      var slug_: String? = null
      var type_: String? = null
      var image_: kotlin.String? = null
      // images has type Any? because AnyAdapter returns whatever JSON value it finds, such as a
      // map for an object or a list for an array.
      var images_: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug_ = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type_ = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image_ = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> images_ = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the track adapter, every field here is required: a missing key makes its !! throw,
      // so getCollections is either complete or the parse fails, and only getCollections as a
      // whole may be null.
      return CollectionByIdQuery.GetCollections(
        _id = id_!!,
        title = title_!!,
        slug = slug_!!,
        type = type_!!,
        image = image_!!,
        images = images_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionByIdQuery.GetCollections,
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
      // AnyAdapter writes the stored maps, lists and scalars back as JSON, so images keeps the
      // structure it was read with.
      AnyAdapter.toJson(writer, customScalarAdapters, value.images)
    }
  }
}
