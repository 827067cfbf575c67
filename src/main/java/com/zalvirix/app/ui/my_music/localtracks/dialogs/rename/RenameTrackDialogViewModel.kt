/*
 * Renames a local track through the use case and publishes the outcome as observable state. It
 * then closes the dialog by posting a rename-dialog event with a null payload on the app event
 * bus.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.localtracks.RenameLocalTrackUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class RenameTrackDialogViewModel @Inject
constructor(
    private val renameLocalTrack: RenameLocalTrackUseCase,
    val appEventBus: AppEventBus
) : ViewModel() {

  // Null means there is no outcome yet. It goes back to null after each rename that reaches the
  // use case, so the next dialog does not see an old result.
  private val _success = MutableLiveData<Boolean?>(null)

  val result: LiveData<Boolean?> = _success

  fun rename(
      track: Track,
      newTitle: String,
      newArtist: String
  ) {
    viewModelScope.launch {
      // An empty title or artist ends the coroutine early, with no rename, no result and no
      // dismissal.
      if (newArtist.isEmpty() || newTitle.isEmpty()) return@launch
      _success.value = renameLocalTrack(track, newTitle, newArtist)
      // This pause gives observers of the result time to react before the dialog is dismissed.
      delay(200)
      dismissRenameDialog()
      _success.value = null
    }
  }

  fun dismissRenameDialog() {
    viewModelScope.launch { appEventBus.emit(IEvent.RenameTrackDialogInvoked(null)) }
  }
}
