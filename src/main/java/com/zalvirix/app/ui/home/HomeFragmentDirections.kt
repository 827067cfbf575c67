/*
 * Provides the navigation requests out of the home screen to the tracks, genres, compilations,
 * artists and offline destinations. Each companion factory wraps its inputs in a private data
 * class: its actionId names the graph action, and its arguments getter builds a fresh Bundle on
 * every read. Because these are data classes, two requests built from equal inputs compare equal.
 * The offline action takes no inputs and carries no arguments.
 */
package com.zalvirix.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.CompilationsDataType
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToHomeTracksListFragment(
    val dataType: TracksDataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_home_tracksListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable. A Kotlin enum implements Serializable, so it reaches the second branch.
        if (Parcelable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          result.putParcelable("dataType", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TracksDataType::class.java)) {
          result.putSerializable("dataType", this.dataType as Serializable)
        } else {
          throw UnsupportedOperationException(TracksDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToHomeGenresListFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_home_genresListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title is stored as given under "title". It cannot be null here because the parameter
        // type is a non-null String.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionHomeFragmentToHomeCompilationsListFragment(
    val title: String,
    val dataType: CompilationsDataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_home_compilationsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title is written before the type check. If CompilationsDataType fails both checks,
        // the exception is thrown and the partly filled Bundle is discarded.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
          result.putParcelable("dataType", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompilationsDataType::class.java)) {
          result.putSerializable("dataType", this.dataType as Serializable)
        } else {
          throw UnsupportedOperationException(CompilationsDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToHomeArtistsListFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_home_artistsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This has the same shape as the genres action: it carries only a title and has no type
        // check, so this getter cannot throw.
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToHomeTracksListFragment(dataType: TracksDataType): NavDirections =
        ActionHomeFragmentToHomeTracksListFragment(dataType)

    fun actionHomeFragmentToHomeGenresListFragment(title: String): NavDirections =
        ActionHomeFragmentToHomeGenresListFragment(title)

    fun actionHomeFragmentToHomeCompilationsListFragment(title: String,
        dataType: CompilationsDataType): NavDirections =
        ActionHomeFragmentToHomeCompilationsListFragment(title, dataType)

    fun actionHomeFragmentToHomeArtistsListFragment(title: String): NavDirections =
        ActionHomeFragmentToHomeArtistsListFragment(title)

    /**
     * ActionOnlyNavDirections carries just the action id, so its arguments are an empty Bundle.
     */
    fun actionHomeFragmentToHomeOfflineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_home_offlineFragment)
  }
}
