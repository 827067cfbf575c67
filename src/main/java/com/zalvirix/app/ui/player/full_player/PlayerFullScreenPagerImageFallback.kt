/*
 * Draws the cover art for one pager page by indexing the playlist directly on every composition,
 * with no remembered state. The layout, placeholder and error painters match
 * PlayerFullScreenPagerImage, but the track is required to exist and imageInfo is read without a
 * null check.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvirix.app.R
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.theme.LocalThemeValues

internal class PlayerFullScreenPagerImageFallback(
    private val currentPlaylist: List<Track>,
    private val offsetImagePager: Float,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must be a valid index into currentPlaylist; otherwise this indexing throws
        // IndexOutOfBoundsException.
        val track = currentPlaylist[page]
        // Example: if both imageBig and imageLarge are null, imageInfo.imageUrl is used.
        val imageUrl = track.imageBig
            ?: track.imageLarge
            ?: track.imageInfo.imageUrl

        AsyncImage(
            model = imageUrl,
            contentDescription = stringResource(R.string.cd_track_image),
            modifier = Modifier
                .offset(x = offsetImagePager.dp)
                .fillMaxWidth(LocalThemeValues.current.scaleWidthImageFullPlayer)
                .fillMaxHeight(LocalThemeValues.current.scaleHeightImageFullPlayer)
                .clip(RoundedCornerShape(LocalThemeValues.current.playerImageRounded)),
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentScale = ContentScale.Crop,
        )
    }
}
