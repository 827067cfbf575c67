/*
 * Describes, as Apollo compiled selections, a getTracks lookup that returns one track, not a list.
 * The single argument takes its value from the operation variable id. The track fields are built
 * once and then nested under the root field in __root.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Tracks

/**
 * __getTracks is declared first, so it is already built when __root embeds it during
 * initialization.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object TrackByIdQuerySelections {
  /**
   * The same track fields as the search. image, play, download and chart_position are notNull, and
   * all the other fields may be null.
   */
  private val __getTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "file_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_big",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_large",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "play",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "download",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "chart_position",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The server argument is named file_id, but its value comes from the operation variable id, so
   * with id = 42 the call is getTracks(file_id: 42). The returned track is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getTracks",
      type = Tracks.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "file_id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__getTracks).build()
  )
}
