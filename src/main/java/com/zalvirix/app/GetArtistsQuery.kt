/*
 * Defines the GraphQL query GetArtists in the same shape as GetAlbums. It takes an optional slug
 * and id, serializes them through its variables adapter, and reads the reply through its response
 * adapter into Data and a flat GetArtists record. The companion object holds the strings for the
 * operation's id, text and name.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.GetArtistsQuery_ResponseAdapter
import com.zalvirix.app.adapter.GetArtistsQuery_VariablesAdapter
import com.zalvirix.app.selections.GetArtistsQuerySelections
import java.io.IOException

/**
 * Both arguments default to Optional.Absent, so GetArtistsQuery() with no arguments builds a query
 * with neither slug nor id set.
 */
data class GetArtistsQuery(
  val slug: Optional<String?> = Optional.Absent,
  val id: Optional<Int?> = Optional.Absent,
) : Query<GetArtistsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetArtistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetArtistsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the description of the reply's root, a field named "data" typed as the schema's Query,
   * and attaches the selection set from GetArtistsQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.zalvirix.app.type.Query.type)
      .selections(GetArtistsQuerySelections.__root)
      .build()

  /**
   * getArtists is nullable, while the fields of GetArtists are not; images is typed Any.
   */
  data class Data(
    val getArtists: GetArtists?,
  ) : Query.Data


  data class GetArtists(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )


  /**
   * The ${'$'} sequences in OPERATION_DOCUMENT produce literal dollar signs for the GraphQL
   * variables, in place of Kotlin templates.
   */
  companion object {
    const val OPERATION_ID: String =
        "7b6274d74242311cf5c3364b9cf80db1e5faefa7ff4a0223a56078a2b3ac23c6"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetArtists($slug: String, $id: Int) {
     *   getArtists(slug: $slug, id: $id) {
     *     _id
     *     title
     *     slug
     *     type
     *     image
     *     images
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query GetArtists(${'$'}slug: String, ${'$'}id: Int) { getArtists(slug: ${'$'}slug, id: ${'$'}id) { _id title slug type image images } }"

    const val OPERATION_NAME: String = "GetArtists"
  }
}
