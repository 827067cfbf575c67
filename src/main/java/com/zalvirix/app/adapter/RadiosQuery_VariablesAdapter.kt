/*
 * Writes the optional page variable of a RadiosQuery, leaving it out when unset so that the server
 * applies its own default.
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
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zalvirix.app.RadiosQuery

public object RadiosQuery_VariablesAdapter : Adapter<RadiosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadiosQuery {
    // Only the writing direction exists for variables; reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadiosQuery) {
    // Absent writes nothing, giving {}; Present(3) gives "page": 3, and Present(null) gives an
    // explicit "page": null.
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() unwraps the Optional so the nullable Int adapter sees the bare value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
