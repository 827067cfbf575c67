/*
 * Describes the album-by-id query, in which getAlbums(id) selects five non-null scalar fields plus
 * two non-null nested objects, image_info and release. Each nested object has its own private
 * selection list, declared before __getAlbums so that the list is already set when the parent uses
 * it. Unlike the collection queries, images are reached through image_info.sizes rather than a
 * top-level images field.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Image
import com.zalvirix.app.type.Iterable
import com.zalvirix.app.type.Release

object GetAlbumByIdQuerySelections {
  /**
   * sizes is the only field requested from image_info. It is typed as a non-null Iterable rather
   * than a list of objects, so no sub-selection follows it.
   */
  private val __image_info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = Iterable.type.notNull()
    ).build()
  )

  /**
   * Only artist and title are read from the release, and both are non-null.
   */
  private val __release: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __getAlbums: List<CompiledSelection> = listOf(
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
      name = "image_info",
      type = Image.type.notNull()
    ).selections(__image_info).build(),
    CompiledField.Builder(
      name = "release",
      type = Release.type.notNull()
    ).selections(__release).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAlbums",
      type = Albums.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__getAlbums).build()
  )
}
