/*
 * Serializes the variables of CollectionsWidgetsQuery into a request's JSON object, and works in
 * one direction only, because fromJson always throws. Each of the four variables is an Optional,
 * and only those set to Optional.Present are written, in a fixed order. The caller opens and
 * closes the enclosing object.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.zalvirix.app.CollectionsWidgetsQuery

public object CollectionsWidgetsQuery_VariablesAdapter : Adapter<CollectionsWidgetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionsWidgetsQuery {
    // These variables are only ever written out, so any attempt to read them back fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsWidgetsQuery) {
    // Optional.Absent omits the key entirely, while Optional.Present(null) still writes "types":
    // null through the nullable() step.
    if (value.types is Optional.Present) {
      writer.name("types")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.types)
    }
    if (value.top_list is Optional.Present) {
      writer.name("top_list")
      // Each list item may itself be null, so [3, null] is written as it stands.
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
  }
}
