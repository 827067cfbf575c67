/*
 * Defines the GraphQL query GetAlbums for the Apollo client. The data class holds the two optional
 * arguments. The Query methods give the client the operation's id, text and name, write the
 * arguments as JSON through the variables adapter, and read the reply through the response adapter
 * into the nested Data, GetAlbums, Image_info and Release classes. The companion object holds the
 * constant strings those methods return.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.GetAlbumsQuery_ResponseAdapter
import com.zalvirix.app.adapter.GetAlbumsQuery_VariablesAdapter
import com.zalvirix.app.selections.GetAlbumsQuerySelections
import java.io.IOException

/**
 * Optional keeps an argument that was never set (Absent, the default) apart from one set to null,
 * so slug, id or both may be left unset.
 */
data class GetAlbumsQuery(
  val slug: Optional<String?> = Optional.Absent,
  val id: Optional<Int?> = Optional.Absent,
) : Query<GetAlbumsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetAlbumsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAlbumsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.zalvirix.app.type.Query.type)
      .selections(GetAlbumsQuerySelections.__root)
      .build()

  /**
   * Only getAlbums is nullable, so a reply with no album still has a typed Data, while every field
   * inside GetAlbums, Image_info and Release is non-null.
   */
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


  /**
   * In OPERATION_DOCUMENT, ${'$'} puts a literal dollar sign into the string, because a bare $
   * would begin a Kotlin string template.
   */
  companion object {
    const val OPERATION_ID: String =
        "a01c4de331e64af9d618d18fa71507e528123b7644592fd2be2154982b4d64cb"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetAlbums($slug: String, $id: Int) {
     *   getAlbums(slug: $slug, id: $id) {
     *     _id
     *     title
     *     slug
     *     type
     *     image
     *     image_info {
     *       sizes
     *     }
     *     release {
     *       artist
     *       title
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query GetAlbums(${'$'}slug: String, ${'$'}id: Int) { getAlbums(slug: ${'$'}slug, id: ${'$'}id) { _id title slug type image image_info { sizes } release { artist title } } }"

    const val OPERATION_NAME: String = "GetAlbums"
  }
}
