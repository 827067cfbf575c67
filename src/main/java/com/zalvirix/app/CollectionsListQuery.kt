/*
 * Describes one GraphQL query for Apollo Kotlin. The two optional variables live in the data
 * class, and serializeVariables passes them to the variables adapter. adapter() reads the response
 * JSON into the nested Data, ListCollections, Collection and PaginationInfo classes. The companion
 * constants supply the query text, name and id.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.CollectionsListQuery_ResponseAdapter
import com.zalvirix.app.adapter.CollectionsListQuery_VariablesAdapter
import com.zalvirix.app.selections.CollectionsListQuerySelections

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null, so CollectionsListQuery() sends neither variable.
 */
data class CollectionsListQuery(
  val page: Optional<Int?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
) : Query<CollectionsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CollectionsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads the fields from a JSON object.
   */
  override fun adapter(): Adapter<Data> = CollectionsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
    )
    .selections(CollectionsListQuerySelections.__root)
    .build()

  data class Data(
    val listCollections: ListCollections?,
  ) : Query.Data

  /**
   * Both the list and each entry in it may be null, so callers must check each level.
   */
  data class ListCollections(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  data class Collection(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: `Any`,
  )

  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int,
  )

  companion object {
    public const val OPERATION_ID: String =
        "00c8965350c4b946089ad6e080f8e27e6dbd1a774a534b27a304335c82f32474"

    public val OPERATION_DOCUMENT: String
      get() = "query CollectionsList(${'$'}page: Int, ${'$'}types: [String!]) { listCollections(page: ${'$'}page, types: ${'$'}types) { collection { _id title slug type image images } paginationInfo { itemsPerPage lastPage totalCount } } }"

    public const val OPERATION_NAME: String = "CollectionsList"
  }
}
