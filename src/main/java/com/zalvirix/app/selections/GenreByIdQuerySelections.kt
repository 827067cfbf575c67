/*
 * Describes the genre-by-id query. getGenres takes an id argument from the operation's id variable
 * and selects four non-null fields, title, slug, _id and image, from the Genres result, which may
 * itself be null.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Genres
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString

object GenreByIdQuerySelections {
  private val __getGenres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Must stay below __getGenres, because object properties are initialized in declaration order
   * and this list reads that one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getGenres",
      type = Genres.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__getGenres).build()
  )
}
