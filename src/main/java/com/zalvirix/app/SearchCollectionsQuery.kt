/*
 * Defines a GraphQL query for Apollo Kotlin that searches collections by text, with an optional
 * result limit. The client writes the variables through the variables adapter, sends the document
 * text, and reads the reply through the response adapter into Data, then SearchCollections, then
 * Collection and PaginationInfo. rootField links that parsed data to the selection set rooted at
 * the schema's Query type.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.SearchCollectionsQuery_ResponseAdapter
import com.zalvirix.app.adapter.SearchCollectionsQuery_VariablesAdapter
import com.zalvirix.app.selections.SearchCollectionsQuerySelections

data class SearchCollectionsQuery(
  val query: String,
  val limit: Optional<kotlin.Int?> = Optional.Absent,
) : Query<SearchCollectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,  ) {
    SearchCollectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchCollectionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.zalvirix.app.type.Query.type
  )
  .selections(SearchCollectionsQuerySelections.__root)
  .build()

  data class Data(
    val searchCollections: SearchCollections?,
  ) : Query.Data

  data class SearchCollections(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  data class Collection(
    val _id: kotlin.Int,
    val title: kotlin.String,
    val slug: kotlin.String,
    val type: kotlin.String,
    val image: kotlin.String,
    val images: Any,
  )

  data class PaginationInfo(
    val itemsPerPage: kotlin.Int,
    val lastPage: kotlin.Int,
    val totalCount: kotlin.Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "04a808d43d71f2e3d36c7829147cad5f57094234e728cce91578bdec60189682"

    const val OPERATION_NAME: String = "SearchCollections"

    val OPERATION_DOCUMENT: String
      get() = "query SearchCollections(${'$'}query: String!, ${'$'}limit: Int) { searchCollections(query: ${'$'}query, limit: ${'$'}limit) { collection { _id title slug type image images } paginationInfo { itemsPerPage lastPage totalCount } } }"
  }
}
