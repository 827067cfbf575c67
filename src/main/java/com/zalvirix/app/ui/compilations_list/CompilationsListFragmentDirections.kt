/*
 * Builds the navigation action from the compilations list to the tracks list and packs a
 * TracksDataType into the action's argument Bundle under the key "dataType". The private
 * constructors leave the companion factory as the only way to get the action, which it returns as
 * a plain NavDirections.
 */
package com.zalvirix.app.ui.compilations_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import java.io.Serializable

class CompilationsListFragmentDirections private constructor() {
  private data class ActionHomeCompilationsListFragmentToHomeTracksListFragment(
    val dataType: TracksDataType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_home_compilationsListFragment_to_home_tracksListFragment

    /**
     * The Bundle is rebuilt each time arguments is read, so the type check and any throw happen
     * then, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
    fun actionHomeCompilationsListFragmentToHomeTracksListFragment(dataType: TracksDataType): NavDirections = ActionHomeCompilationsListFragmentToHomeTracksListFragment(dataType)
  }
}
