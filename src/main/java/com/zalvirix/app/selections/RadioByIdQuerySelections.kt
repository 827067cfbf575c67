/*
 * Describes a lookup of one radio by id. The radio field takes an id variable and, when present,
 * returns four required fields.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Radio

object RadioByIdQuerySelections {
  /**
   * All four fields are notNull. The radio object itself is nullable at the root, so a missing
   * radio can be represented, but a radio without a stream cannot.
   */
  private val __radio: List<CompiledSelection> = listOf(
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

  /**
   * id is resolved by variable name when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "radio",
      type = Radio.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        )
          .build()
      ))
      .selections(__radio)
      .build()
  )
}
