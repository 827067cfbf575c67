/*
 * Describes the selection tree of a paged artist listing. listArtists takes order and page from
 * query variables and returns an artist collection with paging counts. Nested lists are attached
 * to parent fields through selections(). Because object properties initialise in declaration
 * order, each list must appear above the list that uses it. __root is the only public entry point.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Artists
import com.zalvirix.app.type.ArtistsPageConnection
import com.zalvirix.app.type.ArtistsPaginationInfo
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString

object ListArtistsQuerySelections {
  /**
   * Artist fields, all required. images is a scalar of the app's own Iterable type, fully
   * qualified so it does not resolve to Kotlin's default kotlin.collections.Iterable. Unlike
   * albums, there is no nested image or release object.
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
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    )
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
   * Both the collection list and its elements are nullable, while paginationInfo must be present.
   */
  private val __listArtists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Artists.type.list()
    )
      .selections(__collection)
      .build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = ArtistsPaginationInfo.type.notNull()
    )
      .selections(__paginationInfo)
      .build()
  )

  /**
   * order and page are bound by variable name when the query runs, and the listArtists field
   * itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listArtists",
      type = ArtistsPageConnection.type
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
      .selections(__listArtists)
      .build()
  )
}
