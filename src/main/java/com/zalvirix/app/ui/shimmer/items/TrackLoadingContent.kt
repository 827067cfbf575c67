/*
 * Lays out a track-row skeleton with the same paddings and cover size as ItemTrack. It has a fixed
 * cover square, a gap, then two stacked bars whose widths are fractions of the width left over.
 * Swapping skeleton rows for real rows therefore keeps the row height and the left edge of the
 * text steady.
 */
package com.zalvirix.app.ui.shimmer.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.common_compose.theme.shimmerColor
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Placeholder of one track row while the list loads: the cover square, then a title line and a
 * shorter artist line.
 */
@Composable
fun TrackLoadingContent() {
    // All paddings, sizes and corner radii below come from these theme values.
    val themeVal = localThemeValues.current
    // The horizontal and vertical padding match ItemTrack's row, and the content is vertically
    // centred the same way.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = themeVal.mediumPadding, vertical = themeVal.smallPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The square is the same size as the cover image in ItemTrack.
        Box(
            modifier = Modifier
                .size(themeVal.playerPreviewImageSize)
                .background(shimmerColor, RoundedCornerShape(themeVal.tinyRounded))
        )
        Spacer(modifier = Modifier.width(themeVal.normalSpacing))
        // spacedBy puts smallSpacing only between the two bars, not above or below them.
        Column(verticalArrangement = Arrangement.spacedBy(themeVal.smallSpacing)) {
            // The fraction is of the width the Row leaves for the Column. If 200dp remain, this
            // bar is 120dp wide.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(themeVal.normalPadding)
                    .background(shimmerColor, RoundedCornerShape(themeVal.tinyRounded))
            )
            // This bar takes 0.4 of the same width, 80dp in the 200dp case, so the artist bar is
            // two thirds of the title bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(themeVal.normalPadding)
                    .background(shimmerColor, RoundedCornerShape(themeVal.tinyRounded))
            )
        }
    }
}
