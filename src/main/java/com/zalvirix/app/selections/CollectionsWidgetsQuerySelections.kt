/*
 * Describes the collectionsWidgets query. Its one root field returns a list of CollectionsWidget,
 * takes four variable-bound arguments and selects the same six non-null fields per entry as the
 * collection queries. The root list and its elements carry no notNull(), so both may be null.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.CollectionsWidget
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Iterable

object CollectionsWidgetsQuerySelections {
  private val __collectionsWidgets: List<CompiledSelection> = listOf(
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
   * Each argument name matches its variable name, so values such as limit = 10 pass straight from
   * the operation's variables. Field arguments become part of how Apollo's normalized cache keys
   * this field, so results for limit = 10 and limit = 20 are stored apart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collectionsWidgets",
      type = CollectionsWidget.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "only_top_list",
        value = CompiledVariable("only_top_list")
      ).build(),
      CompiledArgument.Builder(
        name = "top_list",
        value = CompiledVariable("top_list")
      ).build(),
      CompiledArgument.Builder(
        name = "types",
        value = CompiledVariable("types")
      ).build()
    )).selections(__collectionsWidgets).build()
  )
}
