/*
 * Describes an album search. searchAlbums takes limit and query variables and returns the same
 * album and paging shape as the paged album listing, built from identical nested selection lists.
 * Each nested list is attached with selections(). It must be declared above its parent, because
 * object properties initialise in declaration order and a later one would still be null when
 * captured.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.AlbumsPageConnection
import com.zalvirix.app.type.AlbumsPaginationInfo
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Image
import com.zalvirix.app.type.Release

object SearchAlbumsQuerySelections {
  /**
   * sizes under image_info is a required scalar of the app's Iterable type. It is fully qualified
   * so it does not resolve to Kotlin's default kotlin.collections.Iterable.
   */
  private val __imageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    )
      .build()
  )

  private val __release: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
      .build()
  )

  /**
   * Every album field, including the nested image_info and release objects, is declared
   * non-nullable.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    )
      .build(),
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
      name = "type",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "image_info",
      type = Image.type.notNull()
    )
      .selections(__imageInfo)
      .build(),
    CompiledField.Builder(
      name = "release",
      type = Release.type.notNull()
    )
      .selections(__release)
      .build()
  )

  private val __paginationInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemsPerPage",
      type = GraphQLInt.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "lastPage",
      type = GraphQLInt.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
      .build()
  )

  /**
   * The list and its entries may be null. paginationInfo is required and selects the same three
   * counts as the listings.
   */
  private val __searchAlbums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Albums.type.list()
    )
      .selections(__collection)
      .build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = AlbumsPaginationInfo.type.notNull()
    )
      .selections(__paginationInfo)
      .build()
  )

  /**
   * The arguments are limit and query rather than order and page. Both are variable references, so
   * their values come from the variables supplied when the query runs. searchAlbums may itself be
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchAlbums",
      type = AlbumsPageConnection.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        )
          .build(),
        CompiledArgument.Builder(
          name = "query",
          value = CompiledVariable("query")
        )
          .build()
      ))
      .selections(__searchAlbums)
      .build()
  )
}
