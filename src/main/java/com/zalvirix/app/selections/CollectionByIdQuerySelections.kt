/*
 * Describes the collection-by-id query as a tree of compiled fields. Its single root field,
 * getCollections, takes an id argument bound to the operation's id variable and selects six fields
 * from the Collections object it returns. Apollo walks lists like these to match response fields
 * by name and arguments, for example when it reads or writes its normalized cache.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Collections
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Iterable

object CollectionByIdQuerySelections {
  private val __getCollections: List<CompiledSelection> = listOf(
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
   * Declared after __getCollections because object properties are initialized top to bottom. Moved
   * above it, this list would read __getCollections before it is set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCollections",
      type = Collections.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__getCollections).build()
  )
}
