/*
 * Draws a static skeleton of a collection cell: a rounded square above a title bar, both filled
 * with shimmerColor. Every size comes from the current theme values, so the skeleton scales with
 * whatever values the screen provides.
 */
package com.zalvirix.app.ui.shimmer.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.common_compose.theme.shimmerColor
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Placeholder of one collection cell while its page loads: the artwork square and a title line,
 * laid out like the album and compilation items.
 */
@Composable
fun CollectionLoadingContent() {
    // Theme values are read once per composition, and every dimension below is taken from them.
    val themeVal = localThemeValues.current
    Column(modifier = Modifier.wrapContentSize().padding(start = themeVal.normalPadding)) {
        // Size comes before padding, so the coloured square is inset. With largeIconSize 100dp and
        // normalPadding 8dp, the cell stays 100dp and the visible square is 84dp.
        Box(
            modifier = Modifier
                .size(themeVal.largeIconSize)
                .padding(themeVal.normalPadding)
                .background(shimmerColor, RoundedCornerShape(themeVal.smallRounded))
        )
        // Padding comes first here, so it adds to the bar's outer size instead of shrinking it.
        // The bar is mediumPadding narrower than compilationTitleWidth and mediumPadding tall.
        Box(
            modifier = Modifier
                .padding(horizontal = themeVal.normalPadding, vertical = themeVal.tinyPadding)
                .width(themeVal.compilationTitleWidth - themeVal.mediumPadding)
                .height(themeVal.mediumPadding)
                .background(shimmerColor, RoundedCornerShape(themeVal.tinyRounded))
        )
    }
}
