/*
 * Converts the JSON response of GenreByIdQuery to and from Kotlin objects. Data reads the one
 * top-level key and passes its value, which may be null, to GetGenres. GetGenres collects four
 * fields by matching keys against RESPONSE_NAMES and then builds the result. Both toJson methods
 * write keys and values only, leaving the opening and closing of each object to the caller or to
 * the obj() wrapper.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unchecked_cast",
  "SimplifyOperatorUsage",
  "IMPLICIT_COERCION_TO_ANY",
  "JSON_FORMAT_REDUNDANT",
  "PackageVisibilityChecker"
)

package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.GenreByIdQuery

public object GenreByIdQuery_ResponseAdapter {
  public object Data : Adapter<GenreByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getGenres")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreByIdQuery.Data {
      var _getGenres: GenreByIdQuery.GetGenres? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null getGenres instead of an error; otherwise the nested
          // object is parsed by GetGenres.
          0 -> _getGenres = GetGenres.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key is absent, the loop ends with _getGenres still null, and Data is built with
      // null.
      return GenreByIdQuery.Data(
        getGenres = _getGenres
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreByIdQuery.Data) {
      writer.name("getGenres")
      GetGenres.obj().nullable().toJson(writer, customScalarAdapters, value.getGenres)
    }
  }

  public object GetGenres : Adapter<GenreByIdQuery.GetGenres> {
    /**
     * This order defines the index selectName returns: "title" is 0 and "_id" is 2, matching the
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "slug", "_id", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreByIdQuery.GetGenres {
      var title: String? = null
      var slug: String? = null
      var _id: Int? = null
      var image: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a key that never appeared leaves its variable null and
      // its !! throws NullPointerException.
      return GenreByIdQuery.GetGenres(
        title = title!!,
        slug = slug!!,
        _id = _id!!,
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreByIdQuery.GetGenres) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("_id")
      IntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }
}
