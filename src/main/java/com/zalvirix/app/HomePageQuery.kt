/*
 * Defines the GraphQL query that fetches every home page section in one request, and the Kotlin
 * types its response is read into. The query takes no variables. Apollo gets the operation's id,
 * text and name from the companion constants and uses the response adapter to turn the JSON into a
 * Data tree. Each section of that tree is its own nested data class.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.HomePageQuery_ResponseAdapter
import com.zalvirix.app.selections.HomePageQuerySelections

class HomePageQuery : Query<HomePageQuery.Data> {
  /**
   * The id, document and name all come from constants, so every instance reports the same
   * operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = HomePageQuery_ResponseAdapter.Data.obj()

  /**
   * Root is the field named data, typed as the schema's Query type, with the selection tree from
   * HomePageQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.zalvirix.app.type.Query.type
  ).selections(HomePageQuerySelections.__root).build()

  /**
   * Equality is by class alone: instances carry no state, so any two HomePageQuery objects are
   * equal, and hashCode agrees.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()


  /**
   * The item type for topTracks. image, play, download and chart_position are non-null, while the
   * other fields may be null.
   */
  data class TopTrack(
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

  data class Collection(
    val _id: Int,
    val slug: String,
    val type: String,
    val image_info: Image_info,
    val release: Release,
    val title: String,
  )

  /**
   * sizes has no concrete Kotlin type and is held as Any, so callers must cast it.
   */
  data class Image_info(
    val sizes: Any,
  )

  data class Release(
    val artist: String,
    val title: String,
  )

  /**
   * Same fields as TopTrack, but a separate class because it is the item under
   * newTracks.tracks.collection.
   */
  data class Collection1(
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

  data class Collection2(
    val _id: Int,
    val title: String,
    val image: String,
    val stream: String,
  )

  data class Genre(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  data class PopularCompilation(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  data class PopularAlbums(
    val collection: List<Collection?>?,
  )

  data class Tracks(
    val collection: List<Collection1?>?,
  )

  /**
   * Reaching a new track takes three nullable steps: newTracks?.tracks?.collection, then each
   * element.
   */
  data class NewTracks(
    val tracks: Tracks?,
  )

  data class NewCompilation(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  data class Artist(
    val _id: Int,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val images: Any,
  )

  data class Radios(
    val collection: List<Collection2?>?,
  )

  /**
   * Has one property per alias in the document. Every section and every list element is nullable,
   * so a missing section arrives as null.
   */
  data class Data(
    val popularCompilations: List<PopularCompilation?>?,
    val topTracks: List<TopTrack?>?,
    val popularAlbums: PopularAlbums?,
    val newTracks: NewTracks?,
    val newCompilations: List<NewCompilation?>?,
    val genres: List<Genre?>?,
    val artists: List<Artist?>?,
    val radios: Radios?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "b377c45bcb3f2ff882132b684bf4a5ba302a1c55d9309fa2f49b24be11e5d972"

    /**
     * popularCompilations and newCompilations both call collectionsWidgets with different types
     * arguments, so their aliases keep them in separate Data fields.
     */
    val OPERATION_DOCUMENT: String =
        "query HomePage { popularCompilations: collectionsWidgets(types: \"collections\", limit: 10) { _id title slug type image images } topTracks: byLimitTops(limit: 10) { _id artist title file_id image image_big image_large duration play download chart_position } popularAlbums: widgetAlbums(limit: 10, order: \"popular\") { collection { _id slug type image_info { sizes } release { artist title } title } } newTracks: getCollections(id: 11113, type: \"new\") { tracks(limit: 10) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } newCompilations: collectionsWidgets(types: \"new\", limit: 10) { _id title slug type image images } genres: listGenres(limit: 10) { _id title slug type image images } artists: artistsCollectionsWidgets(limit: 10) { _id title slug type image images } radios: radios(limit: 10) { collection { _id title image stream } } }"

    const val OPERATION_NAME: String = "HomePage"
  }
}
