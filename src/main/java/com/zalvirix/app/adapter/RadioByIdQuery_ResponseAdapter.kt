/*
 * Reads and writes the JSON body of RadioByIdQuery: Data holds an optional radio object, and Radio
 * holds its id, title, image and stream. Data.fromJson expects the reader to be inside the
 * top-level object already, while obj() opens and closes the nested radio object. Keys are read in
 * any order and written back in a fixed one.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.RadioByIdQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "PrivatePropertyName")
object RadioByIdQuery_ResponseAdapter {
  object Data : Adapter<RadioByIdQuery.Data> {
    val RESPONSE_NAMES = listOf("radio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RadioByIdQuery.Data {
      var radio: RadioByIdQuery.Radio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON-null radio yields Data with radio set to null; only the fields
          // inside a radio that is present are mandatory.
          0 -> radio = Radio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RadioByIdQuery.Data(
        radio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RadioByIdQuery.Data
    ) {
      writer.name("radio")
      Radio.obj().nullable().toJson(writer, customScalarAdapters, value.radio)
    }
  }

  object Radio : Adapter<RadioByIdQuery.Radio> {
    val RESPONSE_NAMES = listOf("_id", "title", "image", "stream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RadioByIdQuery.Radio {
      var _id: Int? = null
      var title: String? = null
      var image: String? = null
      var stream: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All four fields use non-null adapters, so an explicit JSON null for any of them fails
          // while reading.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> stream = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks reject a radio object that lacks any of the four keys with a
      // NullPointerException; for example {"_id":3,"title":"x"} fails because image and stream
      // stay null.
      return RadioByIdQuery.Radio(
        _id!!,
        title!!,
        image!!,
        stream!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RadioByIdQuery.Radio
    ) {
      // Fields are written in the order of RESPONSE_NAMES, not in the order they were read.
      writer.name("_id")
      IntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("stream")
      StringAdapter.toJson(writer, customScalarAdapters, value.stream)
    }
  }
}
