/*
 * Describes one GraphQL query that fetches a single album by integer id. The Apollo runtime calls
 * document(), name() and id() to identify the operation and serializeVariables() to send the id.
 * It then parses the reply through adapter() into the nested Data, GetAlbums, Image_info and
 * Release classes. Variable writing and response parsing are handed to separate adapter objects,
 * while rootField() links the selection set to the Query type.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.GetAlbumByIdQuery_ResponseAdapter
import com.zalvirix.app.adapter.GetAlbumByIdQuery_VariablesAdapter
import com.zalvirix.app.selections.GetAlbumByIdQuerySelections

data class GetAlbumByIdQuery(
  val id: Int,
) : Query<GetAlbumByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's id as the $id variable that the operation text declares as Int!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlbumByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAlbumByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalvirix.app.type.Query.type
    ).selections(GetAlbumByIdQuerySelections.__root).build()

  data class Data(
    val getAlbums: GetAlbums?,
  ) : Query.Data

  data class GetAlbums(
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

  companion object {
    const val OPERATION_ID: String =
        "ddf23ec8dbb089bf9a99ec1dc9ee9081d88d47170749ff9e3e0fef0bd731b323"

    val OPERATION_DOCUMENT: String
      get() = "query GetAlbumById(${'$'}id: Int!) { getAlbums(id: ${'$'}id) { _id title slug type image image_info { sizes } release { artist title } } }"

    const val OPERATION_NAME: String = "GetAlbumById"
  }
}
