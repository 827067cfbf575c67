/*
 * Describes a query for new tracks. getCollections is called with literal arguments, so it always
 * targets the same collection. Its nested tracks field takes a limit variable and returns a list
 * of linked tracks. The selection lists are built from the bottom up, each declared before the
 * parent that attaches it.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Collections
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.LinkedTracks
import com.zalvirix.app.type.LinkedTracksPageConnection

object NewTracksQuerySelections {
  /**
   * Track fields mix nullability. _id, artist, title, file_id, image_big, image_large and duration
   * may be null, while image, play, download and chart_position are required.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "file_id",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "image_big",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "image_large",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "play",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "download",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "chart_position",
      type = GraphQLString.type.notNull()
    )
      .build()
  )

  /**
   * Only collection is selected from the track connection, with no paginationInfo, so no page
   * counts come back. Both the list and its items are nullable.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = LinkedTracks.type.list()
    )
      .selections(__collection)
      .build()
  )

  /**
   * limit is a variable, which makes the number of tracks the only value the caller controls in
   * this query.
   */
  private val __getCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = LinkedTracksPageConnection.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        )
          .build()
      ))
      .selections(__tracks)
      .build()
  )

  /**
   * id and type are passed as inline constant values rather than CompiledVariable references, so
   * fetching a different collection means editing these literals. getCollections and tracks are
   * both nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCollections",
      type = Collections.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = 11113
        )
          .build(),
        CompiledArgument.Builder(
          name = "type",
          value = "new"
        )
          .build()
      ))
      .selections(__getCollections)
      .build()
  )
}
