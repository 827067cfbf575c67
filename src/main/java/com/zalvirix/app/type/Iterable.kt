/*
 * Binds the GraphQL scalar Iterable to kotlin.Any, leaving its values untyped.
 */
package com.zalvirix.app.type

import com.apollographql.apollo3.api.CustomScalarType

public class Iterable {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Iterable", "kotlin.Any")
  }
}
