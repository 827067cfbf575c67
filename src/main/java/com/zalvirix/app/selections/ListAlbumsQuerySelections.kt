/*
 * Describes the response shape of a paged album listing as a tree of field selections. The root
 * field listAlbums takes order and page from query variables and returns an album collection plus
 * paging counts. Each private list is a nested selection set that a parent field attaches with
 * selections(), so the tree is built from the bottom up. Kotlin initialises object properties in
 * declaration order, so each list must be declared above the list that uses it. Otherwise the
 * parent would capture null. Only __root is public, as the entry point to the tree.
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

object ListAlbumsQuerySelections {
  /**
   * Selected under image_info. sizes is a required scalar of the app's own Iterable type. It is
   * written fully qualified because Kotlin's default imports would otherwise resolve Iterable to
   * kotlin.collections.Iterable.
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
   * Per-album fields. All seven are declared non-nullable, and the two object fields image_info
   * and release pull in the nested lists declared above.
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
   * collection uses list() with no notNull on either the list or its items, so both the list and
   * each album may be null. paginationInfo, by contrast, is required.
   */
  private val __listAlbums: List<CompiledSelection> = listOf(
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
   * listAlbums itself is nullable. Its order and page arguments are CompiledVariable references,
   * resolved by name against the variables supplied when the query runs, not fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAlbums",
      type = AlbumsPageConnection.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "order",
          value = CompiledVariable("order")
        )
          .build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        )
          .build()
      ))
      .selections(__listAlbums)
      .build()
  )
}
