/*
 * Compiled Apollo selections for a paged tops operation, which takes a page variable and returns
 * one page of top entries together with paging counts. The entry fields, including related, and
 * the three paging counts are built first. They are nested under collection and paginationInfo,
 * and then under the tops root field in __root. The layout matches the artist and collection
 * searches, except that it is driven by a page number instead of limit and query.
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
import com.zalvirix.app.type.TopsPageConnection
import com.zalvirix.app.type.TopsPaginationInfo

/**
 * Read-only lists, initialized once in declaration order, so each nested list exists before its
 * parent.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object TopsPagedQuerySelections {
  /**
   * Each entry has the track fields plus related. image, play, download, chart_position and
   * related are notNull; the others may be null. related has no sub-selections, so it is a leaf of
   * the app's own Iterable type.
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
    ).build(),
    CompiledField.Builder(
      name = "related",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Non-null Int counts. With lastPage = 5, page values from 1 to 5 would be the range a caller
   * can move through, given that pages start at 1.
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
   * collection and its entries are nullable, while paginationInfo is always present in the
   * response shape.
   */
  private val __tops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Tops.type.list()
    ).selections(__collection).build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = TopsPaginationInfo.type.notNull()
    ).selections(__paginationInfo).build()
  )

  /**
   * tops is nullable and has one argument, page, bound to the operation variable page.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tops",
      type = TopsPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build()
    )).selections(__tops).build()
  )
}
