/*
 * Turns an update download into two LiveData streams for the UI, fed by three UpdateUseCase flows
 * collected in viewModelScope. The event starts as Downloading and becomes DownloadComplete or
 * Error when the matching flow emits a non-null value, while progress values are forwarded as they
 * arrive. Collection ends when the ViewModel is cleared.
 */
package com.zalvirix.app.ui.upgrade_progress

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirix.app.data.usecase.app.UpdateUseCase
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Upgrade ViewModel manages upgrade APK download events
 */
@HiltViewModel
class UpgradeViewModel @Inject constructor(
    private val updateUseCase: UpdateUseCase,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    private val _events = MutableLiveData<UpgradeEvent>()
    val events: LiveData<UpgradeEvent>
        get() = _events

    private val _progress = MutableLiveData<Float>()
    val progress: LiveData<Float>
        get() = _progress

    init {
        // Set before any collection starts, so observers see Downloading until a flow reports
        // otherwise.
        _events.value = UpgradeEvent.Downloading

        updateUseCase.getProgressFlow()
            .onEach {
                _progress.value = it
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            updateUseCase.getInstallApkFlow().collectLatest {
                // Null emissions are ignored, leaving the previous event in place.
                if (it != null) {
                    _events.value = UpgradeEvent.DownloadComplete
                }
            }
        }

        viewModelScope.launch {
            updateUseCase.getErrorFlow().collectLatest {
                if (it != null) {
                    // The event is overwritten, so whichever of the completion or error flows
                    // emits last decides what observers see.
                    _events.value = UpgradeEvent.Error(it)
                }
            }
        }
    }

}
