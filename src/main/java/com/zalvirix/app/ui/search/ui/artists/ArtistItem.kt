/*
 * Draws an artist as a round, cropped picture over a centred name, and sizes the picture from the
 * height the parent allows. BoxWithConstraints supplies that height as maxHeight, and the
 * picture's size is worked out from it before the column is laid out. The name keeps the full
 * largeIconSize width either way.
 */
package com.zalvirix.app.ui.search.ui.artists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * One artist cell: the round artist image with the name under it; a tap calls onClick.
 */
@Composable
fun ArtistItem(
    artist: Artist,
    onClick: () -> Unit,
) {
    val themeVal = LocalThemeValues.current
    // A row shorter than the whole cell (the search results' fixed-height block) shrinks the
    // picture, so that the name keeps a line under it.
    BoxWithConstraints(propagateMinConstraints = true) {
        // The name's one-line height, converted from sp to dp with the current density so it can
        // be subtracted from a Dp height.
        val nameLine = with(LocalDensity.current) { MaterialTheme.typography.bodyMedium.lineHeight.toDp() }
        // Takes the smaller of the full icon size and the room left above one name line, then
        // subtracts the picture's own padding on both sides. With largeIconSize 120dp, maxHeight
        // 140dp, a 20dp line, tinyPadding 4dp and normalPadding 8dp: 140 - 20 - 8 = 112, and 112 -
        // 16 = 96dp of picture. If the height is unbounded, maxHeight is Dp.Infinity and
        // largeIconSize wins.
        val imageSize = minOf(themeVal.largeIconSize, maxHeight - nameLine - themeVal.tinyPadding * 2) -
            themeVal.normalPadding * 2
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = themeVal.normalPadding)
                .clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before size, so the picture's slot is imageSize plus normalPadding on
            // each side. That is the amount subtracted when imageSize was computed.
            AsyncImage(
                model = artist.imageInfo.imageUrl,
                placeholder = rememberVectorPainter(PhPlaylistRegular),
                error = rememberVectorPainter(PhPlaylistRegular),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(themeVal.normalPadding)
                    .size(imageSize)
                    .clip(CircleShape)
            )
            Text(
                text = artist.title,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                modifier = Modifier
                    .width(themeVal.largeIconSize)
                    .padding(horizontal = themeVal.normalPadding, vertical = themeVal.tinyPadding)
            )
        }
    }
}
