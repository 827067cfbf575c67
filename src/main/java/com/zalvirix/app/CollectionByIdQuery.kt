/*
 * Describes one GraphQL query that fetches a single collection by its integer id, for an Apollo
 * client to run. The client reads the query text, name and id from the companion constants through
 * document(), name() and id(). It writes the id variable with the variables adapter, then parses
 * the reply into Data with the response adapter, using the root field's selections.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.CollectionByIdQuery_ResponseAdapter
import com.zalvirix.app.adapter.CollectionByIdQuery_VariablesAdapter
import com.zalvirix.app.selections.CollectionByIdQuerySelections

/**
 * id is sent as the non-null $id Int variable; as a data class, two queries with the same id are
 * equal.
 */
data class CollectionByIdQuery(val id: Int) : Query<CollectionByIdQuery.Data> {
  /**
   * getCollections is nullable, so a reply carrying null for that field still yields a Data.
   */
  data class Data(
    val getCollections: GetCollections?
  ) : Query.Data

  /**
   * images is typed Any, so callers have to check its runtime type before using it.
   */
  data class GetCollections(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CollectionByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CollectionByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvirix.app.type.Query.type)
      .selections(CollectionByIdQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "4f35403a00cde32f198c7d564b920c8ed13b3b7bce72b613be1ad1cef7b41a68"

    // The value is built by a getter on each access; the \$ escapes keep $id in the GraphQL text
    // instead of Kotlin string templating.
    val OPERATION_DOCUMENT: String
      get() = "query CollectionById(\$id: Int!) { getCollections(id: \$id) { _id title slug type image images } }"

    const val OPERATION_NAME: String = "CollectionById"
  }
}
