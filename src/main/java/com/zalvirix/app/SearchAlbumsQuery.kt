/*
 * Describes a GraphQL search for albums by text with an optional result limit, for the Apollo
 * Kotlin client. The client takes the operation text, name and id from the companion constants and
 * writes the two variables through the variables adapter. It reads the JSON reply with the
 * response adapter into Data, whose nullable searchAlbums holds the album list and its paging
 * totals.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.SearchAlbumsQuery_ResponseAdapter
import com.zalvirix.app.adapter.SearchAlbumsQuery_VariablesAdapter
import com.zalvirix.app.selections.SearchAlbumsQuerySelections

data class SearchAlbumsQuery(
  val query: String,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<SearchAlbumsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchAlbumsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchAlbumsQuery_ResponseAdapter.Data.obj()

  /**
   * The root "data" field carries the selection set that the client matches against the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  )
    .selections(SearchAlbumsQuerySelections.__root)
    .build()

  data class Data(
    val searchAlbums: SearchAlbums?,
  ) : Query.Data

  data class SearchAlbums(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  data class Collection(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val image_info: Image_info,
    val release: Release,
  )

  data class Image_info(
    val sizes: Any,
  )

  data class Release(
    val artist: String,
    val title: String,
  )

  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "e125abd27dba251e7468a8285487cc72ef85cc29c87e635996e7d9ede350b205"

    /**
     * The getter builds the string on each read, and each ${'$'} emits a literal dollar sign, so
     * $query stays GraphQL syntax rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SearchAlbums(${'$'}query: String!, ${'$'}limit: Int) { searchAlbums(query: ${'$'}query, limit: ${'$'}limit) { collection { _id title slug type image image_info { sizes } release { artist title } } paginationInfo { itemsPerPage lastPage totalCount } } }"

    const val OPERATION_NAME: String = "SearchAlbums"
  }
}
