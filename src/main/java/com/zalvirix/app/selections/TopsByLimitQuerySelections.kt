/*
 * Declares, for Apollo, the fields that a byLimitTops operation reads: one root field, taking
 * limit, that returns a list of top entries directly, with no page wrapper or counts. Each entry
 * carries the same fields as a track, plus related. __root nests the entry fields under the root
 * field, and the whole tree is fixed once the object initializes.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Tops

/**
 * Entry fields are built before __root, which embeds them, because properties initialize in order.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object TopsByLimitQuerySelections {
  /**
   * As with tracks, only image, play, download and chart_position are notNull. related is another
   * non-null leaf of the app's Iterable type, written with its package so that it does not resolve
   * to Kotlin's Iterable.
   */
  private val __byLimitTops: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "related",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * The root field is itself a nullable list of nullable Tops, so both the list and any entry may
   * be absent. Its single argument, limit, comes from the operation variable limit.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "byLimitTops",
      type = Tops.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__byLimitTops).build()
  )
}
