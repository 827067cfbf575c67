/*
 * Defines a GraphQL query that searches artists by text, with an optional result limit, on top of
 * Apollo Kotlin's Query interface. A separate variables adapter writes the variables to JSON. A
 * response adapter parses the reply into the nested Data, SearchArtists, Collection and
 * PaginationInfo classes. rootField describes the same selection tree as the document string.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SearchArtistsQuery(
  val query: String,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<SearchArtistsQuery.Data> {
  data class Data(
    val searchArtists: SearchArtists?,
  ) : Query.Data

  data class SearchArtists(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  data class Collection(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      com.zalvirix.app.adapter.SearchArtistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = com.zalvirix.app.adapter.SearchArtistsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalvirix.app.type.Query.type
  )
  .selections(com.zalvirix.app.selections.SearchArtistsQuerySelections.__root)
  .build()


  companion object {
    const val OPERATION_ID: String = "bfedec2546647e8b2f6075c7b39863d6f019fc9f52bc5e2f6df744fbaf4cc570"

    const val OPERATION_NAME: String = "SearchArtists"

    // The ${'$'} escapes produce literal dollar signs, so the GraphQL variables are not read as
    // Kotlin string templates.
    val OPERATION_DOCUMENT: String
      get() = "query SearchArtists(${'$'}query: String!, ${'$'}limit: Int) { searchArtists(query: ${'$'}query, limit: ${'$'}limit) { collection { _id title slug type image images } paginationInfo { itemsPerPage lastPage totalCount } } }"
  }
}
