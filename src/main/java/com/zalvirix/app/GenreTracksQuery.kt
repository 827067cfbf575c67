/*
 * Defines an Apollo GraphQL query that takes a genre slug and a page number and reads back that
 * page of the genre's tracks. Apollo calls serializeVariables to write slug and page as JSON, and
 * calls adapter() to parse the reply into the nested Data, GetGenres, Tracks and Collection
 * classes. rootField() links the generated selections to the schema's root Query type. The id,
 * name and query text all come from the companion constants.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.GenreTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.GenreTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.GenreTracksQuerySelections

data class GenreTracksQuery(
  val slug: String,
  val page: Int,
) : Query<GenreTracksQuery.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GenreTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<GenreTracksQuery.Data> = GenreTracksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  ).selections(
    selections =  GenreTracksQuerySelections.__root 
  ).build()

  data class Data(
    val getGenres: GetGenres?,
  ) : Query.Data

  data class GetGenres(
    val tracks: Tracks?,
  )

  data class Tracks(
    val collection: List<Collection?>?,
  )

  /**
   * One track entry; image, play, download and chart_position are declared non-null, unlike the
   * other fields.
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
    /**
     * id() returns this value, so it stays paired with OPERATION_DOCUMENT when the query text
     * changes.
     */
    const val OPERATION_ID: String =
        "cead819fa18ac5d5a698ae251607a1a93ca80a34a00e592b604f473b50a3ec5c"

    const val OPERATION_NAME: String = "GenreTracks"

    /**
     * ${'$'} writes a literal dollar sign for the GraphQL variables, because a bare $ starts a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = "query GenreTracks(${'$'}slug: String!, ${'$'}page: Int!) { getGenres(slug: ${'$'}slug) { tracks(page: ${'$'}page) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } }"
  }
}
