/*
 * Gives Apollo the compiled field tree for a searchCollections operation: a root field taking
 * limit and query, whose page holds collection entries and paging counts. The nesting mirrors the
 * artist search, only with the Collections types in place of the artist ones. Child lists are
 * declared first and attached through selections(), so __root carries the complete shape. The
 * response data and the generated models have to agree with every name and nullability set here.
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

/**
 * Each property is a read-only list, built during object initialization in declaration order. That
 * is why children are declared before the lists that embed them.
 */
@Suppress(
  names = [
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "USELESS_CAST"
  ]
)
object SearchCollectionsQuerySelections {
  /**
   * Every field of a collection entry is notNull. images is qualified with the app package so that
   * it does not resolve to kotlin.collections.Iterable. It has no child selections, so the whole
   * value is taken as one leaf.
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
   * Page metadata: items per page, the last page number and the total count, all non-null Ints.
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
   * The entry list and its elements may be null, but paginationInfo may not, so a page with no
   * list still reports its counts.
   */
  private val __searchCollections: List<CompiledSelection> = listOf(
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
   * searchCollections itself is nullable. The limit and query arguments are bound to operation
   * variables of the same names, so renaming a variable in the operation needs the same change
   * here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCollections",
      type = CollectionsPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build()
    )).selections(__searchCollections).build()
  )
}
