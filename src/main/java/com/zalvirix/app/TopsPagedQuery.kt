/*
 * Describes a request for one page of top tracks as an Apollo query, where the page variable may
 * be left out. document() and the variables adapter supply what is sent, and adapter() parses the
 * reply into Data. Its Tops carries the possibly null track list together with non-null paging
 * figures: items per page, last page and total count.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.TopsPagedQuery_ResponseAdapter
import com.zalvirix.app.adapter.TopsPagedQuery_VariablesAdapter
import com.zalvirix.app.selections.TopsPagedQuerySelections

/**
 * page defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null); the
 * document declares $page as Int without !, so the query is valid with it omitted.
 */
data class TopsPagedQuery(
  val page: Optional<Int?> = Optional.Absent,
) : Query<TopsPagedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TopsPagedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TopsPagedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  )
    .selections(TopsPagedQuerySelections.__root)
    .build()

  data class Data(
    val tops: Tops?,
  ) : Query.Data

  data class Tops(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  /**
   * Same nullability as the search result, plus related, which is typed Any and non-null, so its
   * shape is not checked at this level.
   */
  data class Collection(
    val _id: Int?,
    val artist: String?,
    val title: String?,
    val file_id: Int?,
    val image: String,
    val image_big: String?,
    val image_large: String?,
    val duration: Int?,
    val play: String,
    val download: String,
    val chart_position: String,
    val related: Any,
  )

  /**
   * All three counts are non-null, and paginationInfo is non-null in Tops even when collection is
   * null.
   */
  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "2975169623da522643d3198841ea196b02db7723b0e2d65fd2e0ab7f55c8248c"

    val OPERATION_DOCUMENT: String
      get() = "query TopsPaged(${'$'}page: Int) { tops(page: ${'$'}page) { collection { _id artist title file_id image image_big image_large duration play download chart_position related } paginationInfo { itemsPerPage lastPage totalCount } } }"

    const val OPERATION_NAME: String = "TopsPaged"
  }
}
