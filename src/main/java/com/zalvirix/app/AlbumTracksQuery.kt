/*
 * Defines a GraphQL query that fetches one page of an album's tracks by slug and page number.
 * Apollo writes slug and page through the variables adapter and sends the document. It then parses
 * the reply with the response adapter into nested Data, GetAlbums, Tracks and Collection objects.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.AlbumTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.AlbumTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.AlbumTracksQuerySelections

data class AlbumTracksQuery(
  val slug: String,
  val page: Int
) : Query<AlbumTracksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AlbumTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = AlbumTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at a "data" field typed as the schema's Query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
      )
      .selections(AlbumTracksQuerySelections.__root)
      .build()

  data class Data(
    val getAlbums: GetAlbums?
  ) : Query.Data

  data class GetAlbums(
    val tracks: Tracks?
  )

  /**
   * Both the list and each of its items may be null.
   */
  data class Tracks(
    val collection: List<Collection?>?
  )

  /**
   * image, play, download and chart_position are non-null, so a null for them cannot be stored.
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
    val chart_position: String
  )

  companion object {
    const val OPERATION_ID: String = "a498c87065b190338a5a22ce0cb4ca994bbd14e7fd11ff90fb7548749bcf3014"

    const val OPERATION_NAME: String = "AlbumTracks"

    /**
     * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "query AlbumTracks(${'$'}slug: String!, ${'$'}page: Int!) { getAlbums(slug: ${'$'}slug) { tracks(page: ${'$'}page) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } }"
  }
}
