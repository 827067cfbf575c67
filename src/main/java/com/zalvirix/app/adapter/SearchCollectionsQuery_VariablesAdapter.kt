/*
 * Serializes a SearchCollectionsQuery's variables in a fixed order, query then limit, writing each
 * key name before its value as the JSON writer requires.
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
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zalvirix.app.SearchCollectionsQuery

public object SearchCollectionsQuery_VariablesAdapter : Adapter<SearchCollectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCollectionsQuery {
    // Parsing is refused because variables are only ever written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCollectionsQuery) {
    writer.name("query")
    // Always present, since query cannot be null.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // The key is emitted only for Optional.Present, so a search for "live" with no limit yields
    // {"query":"live"}, and Present(25) adds "limit":25.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
