/*
 * Describes the response shape of the artists query as Apollo compiled selections: __root holds
 * the getArtists field, its id and slug arguments and the six subfields listed in __getArtists,
 * which must be declared first because object properties initialize in textual order.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Artists
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString

object GetArtistsQuerySelections {
  private val __getArtists = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Both arguments are CompiledVariable, so their values come from the operation's variables at
   * run time; getArtists has no notNull, so a null result is allowed, while each of its subfields
   * is notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getArtists",
      type = Artists.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__getArtists).build()
  )
}
