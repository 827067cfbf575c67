/*
 * Builds the navigation requests that leave the search results screen. Each companion factory
 * wraps its arguments in a private data class, whose actionId selects the navigation-graph action
 * and whose arguments getter packs the fields into a Bundle under fixed keys. The target screens
 * read those same key strings, so renaming a key here without changing the reading side breaks
 * that navigation.
 */
package com.zalvirix.app.ui.search.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
public class SearchResultsFragmentV2Directions private constructor() {
  public companion object {
    /**
     * Each factory declares NavDirections as its return type, so callers never see the private
     * concrete classes and only pass the result to a navigation call.
     */
    public fun actionSearchResultsFragmentV2ToSearchArtistsListFragment(query: String, title:
        String): NavDirections = ActionSearchResultsFragmentV2ToSearchArtistsListFragment(query,
        title)

    public fun actionSearchResultsFragmentV2ToSearchCompilationsListFragment(query: String, title:
        String): NavDirections = ActionSearchResultsFragmentV2ToSearchCompilationsListFragment(query,
        title)

    public fun actionSearchResultsFragmentV2ToSearchAlbumsListFragment(query: String, title: String):
        NavDirections = ActionSearchResultsFragmentV2ToSearchAlbumsListFragment(query, title)

    /**
     * The only factory that passes a typed object rather than the query and title strings.
     */
    public fun actionSearchResultsFragmentV2ToTracksListFragment2(dataType: TracksDataType):
        NavDirections = ActionSearchResultsFragmentV2ToTracksListFragment2(dataType)

    public fun actionSearchResultsFragmentV2ToSearchTracksListFragment2(query: String, title: String):
        NavDirections = ActionSearchResultsFragmentV2ToSearchTracksListFragment2(query, title)
  }

  /**
   * As a data class it compares equal by query and title, so two requests built from the same
   * strings are equal.
   */
  private data class ActionSearchResultsFragmentV2ToSearchArtistsListFragment(
    public val query: String,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchResultsFragmentV2_to_searchArtistsListFragment

    public override val arguments: Bundle
      /**
       * The getter runs on every access and returns a new Bundle each time, so changes to one
       * returned Bundle do not reach later reads.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The keys "query" and "title" must match the argument names the target screen reads.
        result.putString("query", this.query)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionSearchResultsFragmentV2ToSearchCompilationsListFragment(
    public val query: String,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchResultsFragmentV2_to_searchCompilationsListFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionSearchResultsFragmentV2ToSearchAlbumsListFragment(
    public val query: String,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchResultsFragmentV2_to_searchAlbumsListFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionSearchResultsFragmentV2ToTracksListFragment2(
    public val dataType: TracksDataType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchResultsFragmentV2_to_tracksListFragment2

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check tests the declared class rather than the runtime value, and Parcelable wins if
        // both apply. An enum TracksDataType takes the Serializable branch, because Kotlin enums
        // are Serializable.
        if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          result.putParcelable("dataType", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          result.putSerializable("dataType", this.dataType as Serializable)
        } else {
          // Thrown on every read of arguments if the type is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(TracksDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSearchResultsFragmentV2ToSearchTracksListFragment2(
    public val query: String,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchResultsFragmentV2_to_searchTracksListFragment2

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("title", this.title)
        return result
      }
  }
}
