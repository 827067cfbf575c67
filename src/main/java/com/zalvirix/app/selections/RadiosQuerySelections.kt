/*
 * Describes a paged radio listing. radios takes only a page variable and returns a radio
 * collection plus paging counts. Each radio carries the same four fields as the single-radio
 * lookup. Each nested list is declared before the list that attaches it, since object properties
 * initialise in order.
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
import com.zalvirix.app.type.Radio
import com.zalvirix.app.type.RadioPageConnection
import com.zalvirix.app.type.RadioPaginationInfo

object RadiosQuerySelections {
  /**
   * Each radio entry needs _id, title, image and stream, all non-nullable.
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
      name = "image",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "stream",
      type = GraphQLString.type.notNull()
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
   * collection is a nullable list of nullable Radio items. paginationInfo is required and carries
   * itemsPerPage, lastPage and totalCount.
   */
  private val __radios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Radio.type.list()
    )
      .selections(__collection)
      .build(),
    CompiledField.Builder(
      name = "paginationInfo",
      type = RadioPaginationInfo.type.notNull()
    )
      .selections(__paginationInfo)
      .build()
  )

  /**
   * Only a page argument is passed, with no order, and it is bound by variable name when the query
   * runs. The radios field itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "radios",
      type = RadioPageConnection.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        )
          .build()
      ))
      .selections(__radios)
      .build()
  )
}
