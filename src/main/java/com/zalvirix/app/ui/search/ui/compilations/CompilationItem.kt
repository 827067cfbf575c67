/*
 * Draws one compilation cell for the search results. Unlike AlbumItem it has no secondary line,
 * and albumTextHeight is set on the title itself, so the cell is as tall as an album cell however
 * short the title is.
 */
package com.zalvirix.app.ui.search.ui.compilations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * One compilation cell, laid out like AlbumItem: the artwork with the title under it; a tap calls
 * onClick.
 */
@Composable
fun CompilationItem(
    compilation: Compilation,
    onClick: () -> Unit,
) {
    val themeVal = LocalThemeValues.current
    // The start padding sits outside clickable, so only the area inside it responds to a tap.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = themeVal.normalPadding)
            .clickable { onClick() }
    ) {
        // size is applied before padding, so the slot is largeIconSize and the clipped artwork is
        // normalPadding smaller on each side; loading and failure both show the playlist icon.
        AsyncImage(
            model = compilation.imageInfo.imageUrl,
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentDescription = null,
            modifier = Modifier
                .size(themeVal.largeIconSize)
                .padding(themeVal.normalPadding)
                .clip(RoundedCornerShape(themeVal.smallRounded))
        )
        // The padding lies inside the fixed height, so the two-line title gets albumTextHeight
        // less tinyPadding of room.
        Text(
            text = compilation.title,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            modifier = Modifier
                .width(themeVal.largeIconSize)
                .height(themeVal.albumTextHeight)
                .padding(
                    start = themeVal.normalPadding,
                    top = themeVal.tinyPadding,
                    end = themeVal.normalPadding
                )
        )
    }
}
