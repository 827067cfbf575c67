/*
 * Describes the paged track list for a genre found by slug, following getGenres(slug) to
 * tracks(page) and then to collection, a list of LinkedTracks with eleven fields per track. The
 * structure and nullability match the collection track query, and only the root field and its
 * Genres type differ. Because the lists are separate, a change to one track shape does not reach
 * the other. The lists are built bottom-up in declaration order: __collection, __tracks,
 * __getGenres, then __root.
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
import com.zalvirix.app.type.LinkedTracks
import com.zalvirix.app.type.LinkedTracksPageConnection

object GenreTracksQuerySelections {
  /**
   * For each track, image, play, download and chart_position are non-null. _id, artist, title,
   * file_id, image_big, image_large and duration may be null.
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

  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = LinkedTracks.type.list()
    ).selections(__collection).build()
  )

  /**
   * The page argument sits on tracks, not on getGenres, so paging moves through the genre's
   * tracks. A run with page = 1 and then a run with page = 2 ask for the same genre twice with
   * different track pages.
   */
  private val __getGenres: List<CompiledSelection> = listOf(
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
      name = "getGenres",
      type = Genres.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__getGenres).build()
  )
}
