/*
 * Defines a GraphQL query that fetches one track, sending the constructor's id as the query's $id
 * variable. The runtime calls serializeVariables to write that variable, document() or id() to
 * identify the operation, and adapter() to turn the JSON response into Data. Data holds a nullable
 * getTracks object carrying the track's fields, and rootField links the selection set to the
 * schema's Query type.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.TrackByIdQuery_ResponseAdapter
import com.zalvirix.app.adapter.TrackByIdQuery_VariablesAdapter
import com.zalvirix.app.selections.TrackByIdQuerySelections

data class TrackByIdQuery(
  val id: Int,
) : Query<TrackByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes the id property under the $id name
   * used in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TrackByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * getTracks in Data is nullable, so a JSON null for that field yields Data with getTracks set to
   * null rather than an error.
   */
  override fun adapter(): Adapter<Data> = TrackByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalvirix.app.type.Query.type
  )
      .selections(TrackByIdQuerySelections.__root)
      .build()

  data class Data(
    val getTracks: GetTracks?,
  ) : Query.Data

  /**
   * image, play, download and chart_position are declared non-null, so the response must supply
   * them; the other fields may be null.
   */
  data class GetTracks(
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
    /**
     * A fixed identifier string that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "de12d94813ab1f78a355e4be8f014199ad09a07bf0a4f8ccebf663e9dd0b84fa"

    const val OPERATION_NAME: String = "TrackById"

    /**
     * The query passes $id as the file_id argument of getTracks, so the constructor's id is
     * matched against file_id, not _id.
     */
    val OPERATION_DOCUMENT: String =
        "query TrackById(${'$'}id: Int!) { getTracks(file_id: ${'$'}id) { _id artist title file_id image image_big image_large duration play download chart_position } }"
  }
}
