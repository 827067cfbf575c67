/*
 * Shows one album in a row of search results: its artwork, the title under it and, when known, a
 * short line with the artist and year; a tap calls navigateClick. getReleaseTitle builds that
 * line, and an empty result makes the caller leave it out.
 */
package com.zalvirix.app.ui.search.ui.albums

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
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * Items sit side by side, and the start padding on each one spaces it from the item before. The
 * fixed text height keeps neighbouring items equally tall whatever their titles.
 */
@Composable
fun AlbumItem(
    album: Album,
    navigateClick: () -> Unit,
) {
    val themeVal = LocalThemeValues.current
    // The clickable comes after the start padding, so the gap to the left of the item does not
    // react to taps. The artwork is largeIconSize square with normalPadding inside it, and the
    // clip follows the padding, so the rounded corners fall on the visible picture.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = themeVal.normalPadding)
            .clickable {
                navigateClick()
            }
    ) {
        // The same playlist icon is used while loading and on failure, so an item always shows
        // some artwork.
        AsyncImage(
            model = album.imageInfo.imageUrl,
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentDescription = null,
            modifier = Modifier
                .size(themeVal.largeIconSize)
                .padding(themeVal.normalPadding)
                .clip(RoundedCornerShape(themeVal.smallRounded))
        )
        // The fixed height of this column, not its texts, decides how much room the item takes
        // under the artwork. The title's width of largeIconSize matches the artwork's box, so the
        // title wraps at the artwork's width.
        Column(
            modifier = Modifier.height(themeVal.albumTextHeight)
        ) {
            // At most two lines, cut with an ellipsis, so titles fit the fixed albumTextHeight
            // column and rows stay aligned.
            Text(
                text = album.title,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                modifier = Modifier
                    .width(themeVal.largeIconSize)
                    .padding(
                        start = themeVal.normalPadding,
                        top = themeVal.tinyPadding,
                        end = themeVal.normalPadding
                    )
            )
            // The secondary line is left out entirely when neither artist nor year is available,
            // and the text column keeps its fixed height either way; under a two-line title the
            // line just fits it.
            getReleaseTitle(album.release)
                .takeUnless { it.isNullOrEmpty() }
                ?.let { title ->
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.displayMedium,
                        maxLines = 2,
                        modifier = Modifier
                            .width(themeVal.compilationTitleWidth)
                            .padding(horizontal = themeVal.normalPadding)
                    )
                }
        }
    }
}


/**
 * Returns an empty string when both parts are dropped, for example with a blank artist and the
 * date "2020"; the caller then hides the secondary line. A blank artist with the date "2019-03-01"
 * gives just "2019", with no separator.
 */
@Composable
private fun getReleaseTitle(release: Release): String{
    // Joins the artist and the year part of the date with " • ", dropping blank parts. For artist
    // "X" and date "2020-05-01" the result is "X • 2020". A date with no "-" adds nothing, so
    // "2020" alone yields just the artist.
    val releaseTitle = listOfNotNull(
        release.artist.takeUnless { it.isBlank() },
        release.date.split("-").getOrNull(0).takeUnless { it.isNullOrBlank() || !release.date.contains("-")}
    ).joinToString(" • ")
    // Nothing is trimmed here: takeUnless drops only wholly blank values, so an artist with
    // leading or trailing spaces keeps them.
    return releaseTitle
}
