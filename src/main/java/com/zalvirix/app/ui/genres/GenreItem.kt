/*
 * Draws one genre tile whose size comes only from the theme values, not from the picture or the
 * title. The picture fills the tile and is cropped to fit, the title sits at the lower left, and a
 * tap anywhere calls onClick.
 */
package com.zalvirix.app.ui.genres

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * A genre tile: its picture with the title over the lower edge. Two rows of tiles fill the home
 * page's genre grid.
 */
@Composable
fun GenreItem(
    node: Node,
    onClick: () -> Unit,
) {
    val themeVal = localThemeValues.current
    // The padding sits outside the fixed height, so each tile takes exactly half of gridHeight.
    // With gridHeight 200dp and smallPadding 4dp, the box is 92dp tall plus 8dp of padding, and
    // the 2:1 ratio then makes it 184dp wide. Clip comes before background and clickable, so the
    // fill and the touch ripple both keep the rounded corners.
    Box(
        modifier = Modifier
            .padding(themeVal.smallPadding)
            .height(themeVal.gridHeight / 2 - themeVal.smallPadding * 2)
            .aspectRatio(2f, matchHeightConstraintsFirst = true)
            .clip(RoundedCornerShape(themeVal.smallRounded))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable { onClick() }
    ) {
        // matchParentSize keeps the picture from changing the tile's size. No placeholder is
        // given, so the primaryContainer fill shows until the picture loads, or if it fails.
        AsyncImage(
            model = node.image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        Text(
            text = node.title,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(themeVal.normalPadding),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
