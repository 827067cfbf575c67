/*
 * Converts the response of CheckUpdateQuery, an optional infoApp object carrying a version number
 * and a url string, between JSON and its Kotlin model. Data reads the infoApp key and hands its
 * object to InfoApp through the obj() and nullable() wrappers, and InfoApp then reads the two
 * fields. Writing follows the same two steps in the same order.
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
import com.zalvirix.app.CheckUpdateQuery

public object CheckUpdateQuery_ResponseAdapter {
  public object Data : Adapter<CheckUpdateQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("infoApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUpdateQuery.Data {
      var infoApp_: CheckUpdateQuery.InfoApp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> infoApp_ = InfoApp.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckUpdateQuery.Data(
        infoApp = infoApp_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckUpdateQuery.Data,
    ) {
      writer.name("infoApp")
      InfoApp.obj().nullable().toJson(writer, customScalarAdapters, value.infoApp)
    }
  }

  public object InfoApp : Adapter<CheckUpdateQuery.InfoApp> {
    public val RESPONSE_NAMES: List<String> = listOf("version", "url")

    /**
     * Both fields are required: IntAdapter and StringAdapter read non-null values, and the !!
     * checks below throw if either key is missing, so the parse fails rather than returning a
     * partial InfoApp.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUpdateQuery.InfoApp {
      var version_: Int? = null
      var url_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> version_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Given {"version": 12, "url": "x"}, this yields InfoApp(version = 12, url = "x"); only
      // infoApp itself may be null, at the Data level.
      return CheckUpdateQuery.InfoApp(
        version = version_!!,
        url = url_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckUpdateQuery.InfoApp,
    ) {
      writer.name("version")
      IntAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
