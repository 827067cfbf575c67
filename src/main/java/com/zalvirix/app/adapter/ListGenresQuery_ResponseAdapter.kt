/*
 * Converts the JSON response of ListGenresQuery to and from model types using two adapters. Data
 * reads the nullable listGenres array and passes each element to ListGenre, which collects four
 * required fields. Both follow the same pattern: they buffer fields in local variables while
 * selectName walks the object, then build the model after the last field.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.ListGenresQuery

object ListGenresQuery_ResponseAdapter {
  object Data : Adapter<ListGenresQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listGenres")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListGenresQuery.Data {
      var _listGenres: List<ListGenresQuery.ListGenre?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and its elements may be null, so an absent listGenres leaves the value
          // null, while [] gives an empty list rather than an error.
          0 -> _listGenres = ListGenre.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListGenresQuery.Data(
        listGenres = _listGenres
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListGenresQuery.Data,
    ) {
      writer.name("listGenres")
      ListGenre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.listGenres)
    }
  }

  object ListGenre : Adapter<ListGenresQuery.ListGenre> {
    /**
     * The indexes 0 to 3 in fromJson's when branches follow this order, so title is 0 and _id is
     * 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "slug", "_id", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListGenresQuery.ListGenre {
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
      // A genre missing any of these four keys throws at its !!, and that exception aborts parsing
      // of the whole response, not just that list entry.
      return ListGenresQuery.ListGenre(
        title = title!!,
        slug = slug!!,
        _id = _id!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListGenresQuery.ListGenre,
    ) {
      // Fields are written in RESPONSE_NAMES order, whatever order they were read in.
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
