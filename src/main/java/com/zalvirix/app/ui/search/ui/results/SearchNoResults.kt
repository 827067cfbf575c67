/*
 * Draws a centred two-line notice, a title and a body from string resources, for an empty or
 * failed search.
 */
package com.zalvirix.app.ui.search.ui.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvirix.app.R
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * Shown in place of the results when the query found nothing or the request failed.
 */
@Composable
fun SearchNoResults() {
    val themeVal = LocalThemeValues.current
    // The column fills the width so the centred texts sit in the middle of the screen, and
    // normalSpacing separates the title from the body.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = themeVal.mediumPadding, vertical = themeVal.largePadding),
        verticalArrangement = Arrangement.spacedBy(themeVal.normalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // textAlign centres every wrapped line of the text, while the column's alignment only
        // centres each text block as a whole.
        Text(
            text = stringResource(R.string.search_no_results_title),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.search_no_results_body),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
