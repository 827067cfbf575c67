/*
 * Exposes one navigation action, from the artists list to the tracks list, which carries a
 * TracksDataType under the key "dataType". Callers build the action only through the companion
 * function, because the outer constructor and the action class are both private. The arguments
 * Bundle is rebuilt on each read.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

class SearchArtistsListFragmentDirections private constructor() {
    companion object {
        fun actionSearchArtistsListFragment3ToSearchTracksListFragment(dataType:
                TracksDataType): NavDirections =
                ActionSearchArtistsListFragment3ToSearchTracksListFragment(dataType)
    }

    private data class ActionSearchArtistsListFragment3ToSearchTracksListFragment(
        val dataType: TracksDataType
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_searchArtistsListFragment3_to_search_tracksListFragment

        override val arguments: Bundle

          get() {
            val result = Bundle()
            // Parcelable is tried first. An enum is Serializable, so it takes the second branch.
            // Any other type throws when arguments is read, not when the action is created.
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
}
