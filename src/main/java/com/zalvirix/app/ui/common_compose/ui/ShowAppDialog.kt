/*
 * Wraps the Material3 AlertDialog with resource-id texts and one Boolean callback for both
 * buttons.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A question with two answers: action gets true for the positive button and false for the
 * negative one or for dismissing the dialog.
 */
@Composable
fun ShowAppDialog(
    @StringRes bodyText: Int,
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    action: (Boolean) -> Unit
) {
    // The dialog has no visible flag of its own: it shows while it is composed, so the caller must
    // stop composing it after action or it stays open. A back press or an outside tap calls
    // action(false), just as the negative button does.
    AlertDialog(
        onDismissRequest = { action(false) },
        text = { Text(text = stringResource(bodyText), style = MaterialTheme.typography.bodyMedium) },
        confirmButton = {
            TextButton(onClick = { action(true) }) {
                Text(text = stringResource(positiveButtonText))
            }
        },
        dismissButton = {
            TextButton(onClick = { action(false) }) {
                Text(text = stringResource(negativeButtonText))
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    )
}
