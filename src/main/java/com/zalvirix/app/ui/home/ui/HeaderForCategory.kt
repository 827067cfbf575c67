/*
 * Draws a one-row section header: a title that fills the remaining width and truncates, optionally
 * followed by a themed button that invokes clickOnTitle. Padding, button height and stroke width
 * come from LocalThemeValues. Colours and text styles come from the Material 3 theme.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.zalvirix.app.R
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * showButton defaults to true, so callers that omit it get the button. clickOnTitle runs only from
 * the button, never from tapping the title text.
 */
@Composable
fun HeaderForCategory(
    title: String,
    clickOnTitle: () -> Unit,
    showButton: Boolean = true
) {
    // Horizontal padding is applied before fillMaxWidth, so the content area is the full width
    // minus two mediumPadding insets. Vertical centering lines the title up with the taller
    // button.
    Row(
        modifier = Modifier
            .padding(
                start = LocalThemeValues.current.mediumPadding,
                end = LocalThemeValues.current.mediumPadding
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the button does not take, so the button keeps
        // its natural size while a long title is cut to one ellipsized line.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )

        if(showButton) {
            // Content padding is horizontal only, which leaves the vertical size to the fixed
            // buttonHeight.
            Button(
                onClick = clickOnTitle,
                modifier = Modifier
                    .height(LocalThemeValues.current.buttonHeight),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    disabledContainerColor = MaterialTheme.colorScheme.secondary,
                    disabledContentColor = MaterialTheme.colorScheme.onBackground
                ),
                border = BorderStroke(
                    width = LocalThemeValues.current.buttonStrokeWidth,
                    color = MaterialTheme.colorScheme.tertiary
                ),
                contentPadding = PaddingValues(horizontal = LocalThemeValues.current.mediumPadding)
            ) {
                // The label comes from a string resource, so it follows the device locale.
                Text(
                    text = stringResource(R.string.more),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
