/*
 * Holds two prebuilt composable lambdas that draw the same section header: a spacer of the theme's
 * normal spacing, then a start-aligned, full-width title with the similar_radios string in the
 * titleLarge style. One runs in a lazy list item scope and the other in a lazy grid item scope, so
 * the header can be placed in either kind of container.
 */
package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvirix.app.R
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Because each lambda is a val on a singleton object, it is created once, and every read returns
 * that same instance.
 */
object ComposableSingletonsMoreBlocksKt {
    // "Similar radios" header for a lazy list
    internal val lambda_488000768: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(localThemeValues.current.normalSpacing))
        Text(
            text = stringResource(R.string.similar_radios),
            modifier = Modifier
                .padding(start = localThemeValues.current.mediumPadding)
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleLarge,
        )
    }

    // "Similar radios" header for a lazy grid
    internal val lambda2031539593: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(localThemeValues.current.normalSpacing))
        Text(
            text = stringResource(R.string.similar_radios),
            modifier = Modifier
                .padding(start = localThemeValues.current.mediumPadding)
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
