/*
 * Defines the ListGenres GraphQL query for the Apollo client, with one optional limit variable.
 * The variables adapter writes limit to JSON, and the response adapter parses the reply into Data.
 * Data holds a nullable list of genres whose entries may also be null. The operation's id,
 * document and name come from the companion constants.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.ListGenresQuery_ResponseAdapter
import com.zalvirix.app.adapter.ListGenresQuery_VariablesAdapter
import com.zalvirix.app.selections.ListGenresQuerySelections

/**
 * Leaving limit as Optional.Absent omits the argument from the request, so the server's own
 * default applies.
 */
data class ListGenresQuery(
  val limit: Optional<Int?> = Optional.Absent
) : Query<ListGenresQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListGenresQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListGenresQuery_ResponseAdapter.Data.obj()

  /**
   * Lists the fields selected under the root Query type for Apollo's response handling.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
    )
      .selections(ListGenresQuerySelections.__root)
      .build()

  data class Data(
    val listGenres: List<ListGenre?>?
  ) : Query.Data

  data class ListGenre(
    val title: String,
    val slug: String,
    val _id: Int,
    val image: String
  )

  companion object {
    const val OPERATION_ID: String =
        "246c53cdd76ab238087233b9a627b6995844ed68825a6c66156f1542f2eebf88"

    /**
     * The ${'$'} expression yields a literal dollar sign, so the string contains $limit and not a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListGenres(${'$'}limit: Int) { listGenres(limit: ${'$'}limit) { title slug _id image } }"

    const val OPERATION_NAME: String = "ListGenres"
  }
}
