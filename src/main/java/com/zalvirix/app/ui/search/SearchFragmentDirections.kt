/*
 * Builds the NavDirections objects used to leave the search screen, one factory in the companion
 * object per destination. Destinations that take no arguments get an ActionOnlyNavDirections
 * carrying just the action id. The others get a private data class that keeps the arguments and
 * packs them into a Bundle under fixed keys each time arguments is read. Those keys must match the
 * argument names the destination reads back.
 */
package com.zalvirix.app.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

class SearchFragmentDirections private constructor() {

  /**
   * Being a data class, equality depends only on dataType, so two directions built from equal
   * values compare equal.
   */
  private data class ActionSearchFragmentToTracksListFragment(
    val dataType: TracksDataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_tracksListFragment

    override val arguments: Bundle

      get() {
      // Each read builds a fresh Bundle, so changes a caller makes to one result never show up in
      // a later read.
      val result = Bundle()
      // The check runs against the class on every read, and Parcelable is tried first, so a type
      // that is both goes in as a Parcelable. Enums reach the Serializable branch, since every
      // Kotlin enum is Serializable.
      if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java)) {
        result.putParcelable("dataType", dataType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
        result.putSerializable("dataType", dataType as Serializable)
      } else {
        // The failure surfaces only when arguments is read, not when the directions object is
        // created.
        throw UnsupportedOperationException(TracksDataType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSearchFragmentToSearchArtistsListFragment3(
    val query: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_searchFragment_to_searchArtistsListFragment3

    override val arguments: Bundle

      get() {
      val result = Bundle()
      // Both values are non-null Strings stored under "query" and "title", the same keys the
      // albums and compilations actions use.
      result.putString("query", this.query)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionSearchFragmentToSearchAlbumsListFragment2(
    val query: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_searchFragment_to_searchAlbumsListFragment2

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putString("query", this.query)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionSearchFragmentToSearchCompilationsListFragment2(
    val query: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_searchFragment_to_searchCompilationsListFragment2

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putString("query", this.query)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionSearchFragmentToTracksListFragment(dataType: TracksDataType): NavDirections =
        ActionSearchFragmentToTracksListFragment(dataType)

    /**
     * These actions carry no arguments, so the destination gets only the action id.
     */
    fun actionSearchFragmentToSearchOfflineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_search_offlineFragment)

    fun actionSearchFragmentToSearchArtistsListFragment3(query: String, title: String):
        NavDirections = ActionSearchFragmentToSearchArtistsListFragment3(query, title)

    fun actionSearchFragmentToSearchAlbumsListFragment2(query: String, title: String):
        NavDirections = ActionSearchFragmentToSearchAlbumsListFragment2(query, title)

    fun actionSearchFragmentToSearchCompilationsListFragment2(query: String, title: String):
        NavDirections = ActionSearchFragmentToSearchCompilationsListFragment2(query, title)

    fun actionSearchFragmentToSearchTracksListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_searchTracksListFragment)
  }
}
