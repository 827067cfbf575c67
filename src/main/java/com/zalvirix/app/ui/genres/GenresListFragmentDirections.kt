/*
 * Builds the navigation request that moves from the genres list to the tracks list, packing a
 * TracksDataType into the arguments Bundle under the key "dataType". Callers get it only through
 * the companion factory.
 */
package com.zalvirix.app.ui.genres

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

class GenresListFragmentDirections private constructor() {
  private data class ActionHomeGenresListFragmentToHomeTracksListFragment(
    val dataType: TracksDataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_genresListFragment_to_home_tracksListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, so every call takes the same branch. If
        // TracksDataType is neither Parcelable nor Serializable, reading arguments throws instead
        // of navigating.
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

  companion object {
    fun actionHomeGenresListFragmentToHomeTracksListFragment(dataType: TracksDataType):
        NavDirections = ActionHomeGenresListFragmentToHomeTracksListFragment(dataType)
  }
}
