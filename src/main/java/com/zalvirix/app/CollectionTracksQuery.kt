/*
 * Describes a GraphQL query that fetches one page of tracks from the collection named by slug, for
 * an Apollo client to run. The client takes the query text, name and id from the companion
 * constants and writes slug and page through the variables adapter. The response adapter, guided
 * by the root field's selections, parses the reply into the Data, GetCollections, Tracks,
 * Collection chain. Every level above Collection is nullable, so callers reach tracks with safe
 * calls.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.CollectionTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.CollectionTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.CollectionTracksQuerySelections

/**
 * slug selects the collection and page goes only to the nested tracks field, so the same slug with
 * another page is a separate, unequal query.
 */
data class CollectionTracksQuery(val slug: String, val page: Int) : Query<CollectionTracksQuery.Data>
    {
  data class Data(
    val getCollections: GetCollections?
  ) : Query.Data

  data class GetCollections(
    val tracks: Tracks?
  )

  /**
   * The list and each of its entries may be null, so callers handle both a missing page and gaps
   * within it.
   */
  data class Tracks(
    val collection: List<Collection?>?
  )

  /**
   * image, play, download and chart_position are declared non-null and chart_position is a String,
   * while every other field needs a null check.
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

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CollectionTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CollectionTracksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvirix.app.type.Query.type)
      .selections(CollectionTracksQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "749aa3f0c3cd8627683e49101a363fea632e0d2636c8bb789ff41e57f8f773b5"

    // \$slug and \$page stay literal in the GraphQL text; page is an argument of tracks, not of
    // getCollections.
    val OPERATION_DOCUMENT: String
      get() = "query CollectionTracks(\$slug: String!, \$page: Int!) { getCollections(slug: \$slug) { tracks(page: \$page) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } }"

    const val OPERATION_NAME: String = "CollectionTracks"
  }
}
