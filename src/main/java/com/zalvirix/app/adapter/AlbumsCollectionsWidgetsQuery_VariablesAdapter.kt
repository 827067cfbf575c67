/*
 * Writes the variables of AlbumsCollectionsWidgetsQuery into a request and never reads them back.
 * Each variable is an Optional, and toJson emits a key only when its value is Optional.Present, so
 * unset variables produce no output at all.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.zalvirix.app.AlbumsCollectionsWidgetsQuery

object AlbumsCollectionsWidgetsQuery_VariablesAdapter : Adapter<AlbumsCollectionsWidgetsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery {
      // Variables are only ever serialized, so any call to fromJson fails immediately.
      throw IllegalStateException("Input type used in output position")
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery) {
        // Optional.Absent skips the key entirely, while Present(null) still writes the key with a
        // JSON null, so leaving a variable out and sending null stay distinct.
        if (value.top_list is Optional.Present) {
          writer.name("top_list")
          // present() unwraps the Optional. The list may be null and each element may be null, so
          // Present(listOf(1, null)) writes [1,null].
          NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.top_list)
        }
        if (value.only_top_list is Optional.Present) {
          writer.name("only_top_list")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.only_top_list)
        }
        if (value.limit is Optional.Present) {
          writer.name("limit")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.order is Optional.Present) {
          writer.name("order")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.order)
        }
    }
}
