/*
 * Describes one page of collections for the listCollections field, filtered by the page and types
 * variables. The response object has two branches. One is collection, a list of Collections with
 * six non-null fields each. The other is paginationInfo, a non-null object with three integer
 * counters. The private lists come before __root so that each is already set when its parent is
 * built, since object properties are initialized in order.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Collections
import com.zalvirix.app.type.CollectionsPageConnection
import com.zalvirix.app.type.CollectionsPaginationInfo
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Iterable

object CollectionsListQuerySelections {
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
      type = Iterable.type.notNull()
    ).build()
  )

  /**
   * paginationInfo is non-null while collection may be null, so a page may have no list but must
   * still carry these three non-null counters.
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

  private val __listCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Collections.type.list()
    ).selections(__collection).build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = CollectionsPaginationInfo.type.notNull()
    ).selections(__paginationInfo).build()
  )

  /**
   * The arguments are listed in the order page, types, and each is bound by name to a variable
   * with the same name. A query run with page = 3 and some types value sends both through
   * unchanged.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listCollections",
      type = CollectionsPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "types",
        value = CompiledVariable("types")
      ).build()
    )).selections(__listCollections).build()
  )
}
