/*
 * Shows a full-screen offline notice with a title, an icon, a message and a button that asks the
 * view model to disable offline mode. Errors reach the screen through the view model's
 * errorLiveData, which is observed as Compose state. Each new error appears as a short toast and
 * is cleared about a second later. Layout sizes come from LocalThemeValues, so spacing changes
 * belong there rather than here.
 */
package com.zalvirix.app.ui.offline

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.OfflineGreen24
import com.zalvirix.app.ui.theme.LocalThemeValues
import kotlinx.coroutines.delay

@Composable
fun OfflineStateScreen() {
    // The view model is obtained through Hilt, so the screen must be hosted where Hilt can supply
    // OfflineViewModel.
    val viewModel: OfflineViewModel = hiltViewModel()
    val errorState = viewModel.errorLiveData.observeAsState()
    val context = LocalContext.current

    // The effect restarts only when the error value differs from the previous one, so the same
    // message posted twice in a row shows one toast. If a new value arrives during the delay, the
    // old coroutine is cancelled before its clearErrorState call runs.
    LaunchedEffect(key1 = errorState.value) {
        errorState.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT)
                .show()
            // Waits 1000 ms after showing the toast before clearing the error.
            delay(1000)
            viewModel.clearErrorState()
        }
    }

    // The column is top-start aligned, but every child except the title is centred with its own
    // align modifier.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.offline_title),
            modifier = Modifier
                .padding(
                    start = LocalThemeValues.current.offlineStateNormalPadding,
                    top = LocalThemeValues.current.offlineStateNormalPadding,
                )
                .align(Alignment.Start),
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(LocalThemeValues.current.offlineStateLargeSpacing))

        Image(
            OfflineGreen24,
            contentDescription = stringResource(R.string.cd_offline_mode),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(LocalThemeValues.current.offlineStateMediumSpacing))

        Text(
            text = stringResource(R.string.offline_tv_msg),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumSpacing))

        // The button only calls the view model; the screen does no navigation itself.
        Button(
            onClick = {
                viewModel.disableOfflineMode()
            },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = Color.White,
                disabledContainerColor = MaterialTheme.colorScheme.secondary,
                disabledContentColor = Color.Gray
            )
        ) {
            Text(
                text = stringResource(R.string.offlineOff),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
