/*
 * Defines the ListArtists GraphQL query for the Apollo client: the two optional variables are
 * written to JSON by the variables adapter, and the reply is parsed by the response adapter into
 * the nested Data classes below. The id, document and name all come from the companion constants.
 * A parsed result may have a null listArtists, and a list whose entries may themselves be null,
 * next to a pagination block that is always present when listArtists is.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.ListArtistsQuery_ResponseAdapter
import com.zalvirix.app.adapter.ListArtistsQuery_VariablesAdapter
import com.zalvirix.app.selections.ListArtistsQuerySelections

/**
 * Both variables default to Optional.Absent, which leaves them out of the request;
 * Optional.Present(null) sends an explicit null instead.
 */
data class ListArtistsQuery(
  val page: Optional<Int?> = Optional.Absent,
  val order: Optional<String?> = Optional.Absent
) : Query<ListArtistsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListArtistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListArtistsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the schema's root Query type, so Apollo can map response
   * fields without reparsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
    )
      .selections(ListArtistsQuerySelections.__root)
      .build()

  data class Data(
    val listArtists: ListArtists?
  ) : Query.Data

  data class ListArtists(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo
  )

  /**
   * The images field is typed Any, so callers must check its runtime type before use.
   */
  data class Collection(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any
  )

  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "02539a6d5aa9f7f4e1d5315978ab6b8571a0c5b80a2c8472b6e6623cae662ea0"

    /**
     * The ${'$'} expression inserts a literal dollar sign, so Kotlin does not read $page or $order
     * as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListArtists(${'$'}page: Int, ${'$'}order: String) { listArtists(page: ${'$'}page, order: ${'$'}order) { collection { _id title slug type image images } paginationInfo { itemsPerPage lastPage totalCount } } }"

    const val OPERATION_NAME: String = "ListArtists"
  }
}
