/*
 * Writes the slug and page variables of GenreTracksQuery as JSON name/value pairs. It is
 * write-only, so reading throws. Neither variable is optional, so both pairs are always written.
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
import com.zalvirix.app.GenreTracksQuery

public object GenreTracksQuery_VariablesAdapter : Adapter<GenreTracksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreTracksQuery {
    // Reading variables from JSON is not supported, so the call ends in IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds its pairs to an object the caller already opened; slug "abc" with page 4 adds
   * "slug":"abc","page":4.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreTracksQuery) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
