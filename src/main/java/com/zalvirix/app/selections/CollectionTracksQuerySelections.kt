/*
 * Describes the track list requested for a collection looked up by slug, following
 * getCollections(slug) to tracks(page) and then to collection, a list of LinkedTracks. The private
 * lists nest bottom-up, each passed to its parent's selections(): __collection feeds __tracks,
 * which feeds __getCollections, which feeds __root. Arguments are CompiledVariable references
 * rather than fixed values and are resolved from the operation's variables. With a slug value and
 * page = 2, the root argument takes that slug and tracks takes 2.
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

object CollectionTracksQuerySelections {
  /**
   * Only image, play, download and chart_position are declared non-null. The other seven fields,
   * including _id, may come back null, unlike the non-null _id of a collection in the by-id query.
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
   * Neither the list nor its elements are wrapped with notNull(), so both the whole list and any
   * single entry may be null.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = LinkedTracks.type.list()
    ).selections(__collection).build()
  )

  private val __getCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = LinkedTracksPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build()
    )).selections(__tracks).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCollections",
      type = Collections.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__getCollections).build()
  )
}
