/*
 * Describes, as Apollo compiled selections, the field tree that a searchArtists operation asks
 * for: one root field taking limit and query, which returns a page of artist records plus paging
 * counts. The leaf lists are built first and nested into their parents with selections(), so
 * __root alone holds the whole tree. Apollo runtime code walks this tree alongside the response
 * data, so a field added or renamed here must also match the operation and its generated models.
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

/**
 * Only immutable lists, built once when the object initializes. Properties initialize top to
 * bottom, so each child list already exists when the list that embeds it is built.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object SearchArtistsQuerySelections {
  /**
   * Every artist field is notNull, so the schema promises each value. images names the app's
   * Iterable type with its package, because a bare Iterable would resolve to Kotlin's own
   * collections interface. It has no sub-selections, so it is read as a leaf value.
   */
  private val __collection: List<CompiledSelection> = listOf(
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
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Three non-null Int counts that describe how the artist results are split into pages.
   */
  private val __paginationInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemsPerPage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastPage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * collection is a nullable list whose entries are nullable too, while paginationInfo is notNull,
   * so only the list can be missing.
   */
  private val __searchArtists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Artists.type.list()
    ).selections(__collection).build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = ArtistsPaginationInfo.type.notNull()
    ).selections(__paginationInfo).build()
  )

  /**
   * The root field is nullable. Each CompiledVariable is filled by name from the operation's
   * variables, so with limit = 10 and query = "rock" the field is called with exactly those two
   * values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchArtists",
      type = ArtistsPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build()
    )).selections(__searchArtists).build()
  )
}
