/*
 * Describes one paged track search as an Apollo query. The two constructor values become the
 * variables, document() supplies the text sent with them, and adapter() turns the returned JSON
 * into Data. Results arrive as nested nullable wrappers, so callers unwrap Data, then
 * searchTracks, then collection, then each entry before reading a track.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.SearchTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.SearchTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.SearchTracksQuerySelections

data class SearchTracksQuery(
  val query: String,
  val page: Int,
) : Query<SearchTracksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, so the property names here are what that
   * adapter reads from.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchTracksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  )
    .selections(SearchTracksQuerySelections.__root)
    .build()

  data class Data(
    val searchTracks: SearchTracks?,
  ) : Query.Data

  data class SearchTracks(
    val collection: List<Collection?>?,
  )

  /**
   * Only image, play, download and chart_position are non-null; the others may be null, and the
   * list in SearchTracks may hold null entries as well as be null itself.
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
  )

  companion object {
    const val OPERATION_ID: String =
        "8574ee5e7bf9f63bf10f83740a77345dcc3ffe3f044045a0944e3a5af076bfdf"

    /**
     * A getter, so the string is built again on every access; ${'$'} yields a literal dollar sign
     * so the GraphQL variables are not read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchTracks(${'$'}query: String!, ${'$'}page: Int!) { searchTracks(query: ${'$'}query, page: ${'$'}page) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } }"

    const val OPERATION_NAME: String = "SearchTracks"
  }
}
