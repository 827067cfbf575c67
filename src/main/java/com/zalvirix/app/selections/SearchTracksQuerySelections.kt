/*
 * Compiled Apollo selections for a searchTracks operation, which takes page and query and reads a
 * list of track records. Unlike the artist and collection searches, it selects no pagination info,
 * so paging here relies on the page argument alone. The track fields are built first and nested
 * under collection, then under the root field in __root. Most track fields are nullable, so
 * callers must handle missing ids, titles and durations.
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
import com.zalvirix.app.type.Tracks
import com.zalvirix.app.type.TracksPageConnection

/**
 * Lists are built once, in declaration order, at object initialization.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object SearchTracksQuerySelections {
  /**
   * Only image, play, download and chart_position are notNull. _id, artist, title, file_id,
   * image_big, image_large and duration may each come back null. chart_position is selected as a
   * String, not an Int.
   */
  private val __collection: List<CompiledSelection> = listOf(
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
   * The only child is a nullable list of nullable tracks; no paging counts are requested.
   */
  private val __searchTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Tracks.type.list()
    ).selections(__collection).build()
  )

  /**
   * The root is nullable. page and query are taken from operation variables of the same names, so
   * page = 2 with query = "rock" asks for that page of matching tracks.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchTracks",
      type = TracksPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build()
    )).selections(__searchTracks).build()
  )
}
