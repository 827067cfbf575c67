/*
 * Describes a GraphQL query for the Apollo client that fetches one page of an artist's tracks,
 * chosen by slug and page number. The query object gives Apollo its id, text and name, and writes
 * its two variables through ArtistTracksQuery_VariablesAdapter. Its response adapter parses the
 * reply into nested Data, GetArtists, Tracks and Collection values. These classes mirror the
 * selection in OPERATION_DOCUMENT level by level, so a change to one must be matched in the
 * others, the adapters and the selections.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.ArtistTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.ArtistTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.ArtistTracksQuerySelections

/**
 * As a data class, two queries with the same slug and page are equal and hash alike.
 */
data class ArtistTracksQuery(
  val slug: String,
  val `page`: Int
) : Query<ArtistTracksQuery.Data> {
  /**
   * Returns the fixed operation hash rather than a value built from the variables, so every
   * ArtistTracksQuery shares it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passes this instance so the adapter can read slug and page from it.
    ArtistTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ArtistTracksQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with
   * ArtistTracksQuerySelections.__root describing the nested fields to read.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
      )
      .selections(ArtistTracksQuerySelections.__root)
      .build()
  }

  /**
   * getArtists is nullable, so callers must handle a reply without it.
   */
  data class Data(
    val getArtists: GetArtists?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      if (getArtists != other.getArtists) return false

      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable value returns 0 for null, so a Data without getArtists
      // hashes to 0.
      return getArtists.hashCode()
    }
  }

  data class GetArtists(
    val tracks: Tracks?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as GetArtists

      if (tracks != other.tracks) return false

      return true
    }

    override fun hashCode(): Int {
      return tracks.hashCode()
    }
  }

  /**
   * Both the list and each of its entries may be null, so each needs its own check.
   */
  data class Tracks(
    val collection: List<Collection?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Tracks

      // List equality compares elements pairwise in order, so the same tracks in a different order
      // are unequal.
      if (collection != other.collection) return false

      return true
    }

    override fun hashCode(): Int {
      return collection.hashCode()
    }
  }

  /**
   * Only image, play, download and chart_position are non-null; every other track field may be
   * absent.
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
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Collection

      if (_id != other._id) return false
      if (artist != other.artist) return false
      if (title != other.title) return false
      if (file_id != other.file_id) return false
      if (image != other.image) return false
      if (image_big != other.image_big) return false
      if (image_large != other.image_large) return false
      if (duration != other.duration) return false
      if (play != other.play) return false
      if (download != other.download) return false
      if (chart_position != other.chart_position) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds each field in declaration order as 31 * result + field hash, with null fields adding
      // 0; for example, a null _id and a null artist leave result at 0 after two steps.
      var result = _id.hashCode()
      result = 31 * result + artist.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + file_id.hashCode()
      result = 31 * result + image.hashCode()
      result = 31 * result + image_big.hashCode()
      result = 31 * result + image_large.hashCode()
      result = 31 * result + duration.hashCode()
      result = 31 * result + play.hashCode()
      result = 31 * result + download.hashCode()
      result = 31 * result + chart_position.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a1358ebfea1a06457e98c55490b5bf9111908019a56fd16202e65118ead1e1f4"

    /**
     * Each "$" is split from its variable name so Kotlin does not read $slug or $page as a string
     * template, and the finished text holds the literal GraphQL variables.
     */
    val OPERATION_DOCUMENT: String = "query ArtistTracks($" + "slug: String!, $" +
        "page: Int!) { getArtists(slug: $" + "slug) { tracks(page: $" + "page) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } }"

    const val OPERATION_NAME: String = "ArtistTracks"
  }
}
