/*
 * Watches the upgrade view model's event and progress LiveData and draws a centred title above a
 * linear progress bar. Each new event value is turned into a one-off side effect. Error shows its
 * message as a long toast and pops the back stack, and DownloadComplete pops it without a message.
 * Downloading and the null state before any event leave the screen as it is.
 */
package com.zalvirix.app.ui.upgrade_progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.util.messages.showSystemMessage

/**
 * Shows the update download's progress; an error or a finished download leaves the screen.
 */
@Composable
fun UpgradeScreen(navigationState: NavigationState) {
    val context = LocalContext.current
    val viewModel: UpgradeViewModel = hiltViewModel()
    // No initial value is given, so the state stays null until the view model posts its first
    // event.
    val eventState = viewModel.events.observeAsState()
    // Starts at 0f, so the bar is empty until progress arrives.
    val progressState = viewModel.progress.observeAsState(0f)

    // Keyed on the event value, so the effect runs again only when a different event arrives. An
    // Error wrapping a new exception counts as different, while the same object event posted again
    // does not repeat the toast or the pop.
    LaunchedEffect(eventState.value) {
        when (val event = eventState.value) {
            is UpgradeEvent.Error -> {
                // Falls back to the app's generic upgrade error text when the exception has no
                // localized message.
                showSystemMessage(
                    context,
                    event.ex.localizedMessage ?: context.getString(R.string.upgrading_error),
                    error = true
                )
                // The toast is queued before the pop, using the context captured when the screen
                // was composed.
                navigationState.navHostController.popBackStack()
            }
            UpgradeEvent.DownloadComplete -> navigationState.navHostController.popBackStack()
            // Listing null keeps the when exhaustive over the nullable state without an else
            // branch.
            UpgradeEvent.Downloading, null -> {}
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalThemeValues.current.mediumPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.update_downloading),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumSpacing))
        // Progress is clamped to 0..1, so 1.3f draws a full bar and -0.2f an empty one. The lambda
        // reads the state when the bar draws.
        LinearProgressIndicator(
            progress = { progressState.value.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
