/*
 * Renders the recommendations row from the home page state and returns early when there is nothing
 * to show. Every track card and the header action call the same click callback, so no per-track
 * data reaches it.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The recommended tracks in one row; the header button and every track open the recommendation
 * list. Nothing is drawn while there are no recommendations.
 */
@Composable
fun RecommendationContent(
    homePages: State<HomePageItems?>,
    sendEventClickItem: () -> Unit
) {
    // A null home page or a null recommendations list both give null here.
    val recommendations = homePages.value?.recommendations
    // Returning before HomeCategoryRow means no header and no empty row are drawn while data is
    // absent or empty.
    if (recommendations.isNullOrEmpty()) return
    // The title, the track list and the shared click callback go to HomeCategoryRow, and the
    // trailing lambda builds one card for each track.
    HomeCategoryRow(stringResource(R.string.recommendation_tracks_title), recommendations, sendEventClickItem) { track ->
        Column(
            modifier = Modifier
                .padding(start = localThemeValues.current.normalPadding)
                .width(localThemeValues.current.largeIconSize)
                .clickable { sendEventClickItem() }
        ) {
            // The padding is applied after the size, so the drawn artwork sits inside the icon box
            // and the box stays at the large icon size.
            AsyncImage(
                model = track.imageInfo.imageUrl,
                placeholder = rememberVectorPainter(PhPlaylistRegular),
                error = rememberVectorPainter(PhPlaylistRegular),
                contentDescription = null,
                modifier = Modifier
                    .size(localThemeValues.current.largeIconSize)
                    .padding(localThemeValues.current.normalPadding)
                    .clip(RoundedCornerShape(localThemeValues.current.smallRounded))
            )
            // A null title becomes an empty string, so the text line still takes its place and the
            // cards stay aligned.
            Text(
                text = track.title ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = localThemeValues.current.normalPadding)
            )
            // The artist line uses a different typography style from the title to set it apart; a
            // null artist becomes an empty string.
            Text(
                text = track.artist ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.displayMedium,
                modifier = Modifier.padding(horizontal = localThemeValues.current.normalPadding)
            )
        }
    }
}
