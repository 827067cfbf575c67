/*
 * Describes one GraphQL query that reads widget album collections, filtered by four optional
 * variables. The client writes the variables through serializeVariables, sends the text from
 * document() or the id from id(), and reads the JSON reply into the nested Data classes through
 * adapter(); rootField() gives the same selection tree from the root type.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.AlbumsCollectionsWidgetsQuery_ResponseAdapter
import com.zalvirix.app.adapter.AlbumsCollectionsWidgetsQuery_VariablesAdapter
import com.zalvirix.app.selections.AlbumsCollectionsWidgetsQuerySelections

/**
 * Optional.Absent leaves a variable out of the request entirely, which differs from sending null
 * for the nullable ones.
 */
data class AlbumsCollectionsWidgetsQuery(
  val top_list: Optional<List<Int?>?> = Optional.Absent,
  val only_top_list: Optional<Boolean?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val order: Optional<String?> = Optional.Absent,
) : Query<AlbumsCollectionsWidgetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable writing is handed to a generated adapter, which gets this whole instance so it can
    // read each Optional field.
    AlbumsCollectionsWidgetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so the reply's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = AlbumsCollectionsWidgetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  )
    .selections(AlbumsCollectionsWidgetsQuerySelections.__root)
    .build()

  data class Data(
    val widgetAlbums: WidgetAlbums?,
  ) : Query.Data

  data class WidgetAlbums(
    val collection: List<Collection?>?,
  )

  /**
   * The list and its items may be null, but every field inside an entry is declared non-null.
   */
  data class Collection(
    val _id: Int,
    val slug: String,
    val type: String,
    val image_info: Image_info,
    val release: Release,
    val title: String,
  )

  /**
   * sizes is typed Any, so callers must check its runtime shape before using it.
   */
  data class Image_info(
    val sizes: Any,
  )

  data class Release(
    val artist: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "845a97fb72c6dcd10059aa0e7fa4ab752a8788ca897ea4d3f560a06618327b99"

    const val OPERATION_NAME: String = "AlbumsCollectionsWidgets"

    /**
     * ${'$'} puts a literal dollar sign into the text, so $top_list and the other variable names
     * are not read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AlbumsCollectionsWidgets(${'$'}top_list: [Int], ${'$'}only_top_list: Boolean, ${'$'}limit: Int, ${'$'}order: String) { widgetAlbums(top_list: ${'$'}top_list, only_top_list: ${'$'}only_top_list, limit: ${'$'}limit, order: ${'$'}order) { collection { _id slug type image_info { sizes } release { artist title } title } } }"
  }
}
