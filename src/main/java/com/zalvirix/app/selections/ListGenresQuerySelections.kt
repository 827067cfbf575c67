/*
 * Describes a flat, unpaged genre listing. listGenres takes a limit variable and returns a list of
 * genres, each with four required fields and no nested objects.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Genres
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString

object ListGenresQuerySelections {
  /**
   * Declared before __root, because object properties initialise in order and __root captures this
   * list.
   */
  private val __listGenres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    )
      .build()
  )

  /**
   * Unlike the paged listings, the root field is itself the list, with no pagination wrapper. The
   * list and its items are both nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listGenres",
      type = Genres.type.list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        )
          .build()
      ))
      .selections(__listGenres)
      .build()
  )
}
