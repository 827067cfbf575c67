/*
 * Draws the cover art for one pager page in the full-screen player, using the track at that page
 * index in the playlist the class was built with. The track lookup and the image url are each kept
 * in remembered derived state, so recomposition reuses them until the page, the playlist or the
 * track changes. The url tries three image fields in turn. The image is offset, sized by fractions
 * from the theme, clipped to rounded corners and cropped, and one vector icon serves as both
 * placeholder and error image.
 */
package com.zalvirix.app.ui.player.full_player

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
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

// Pager page with the track cover; a missing track shows an empty image url.
internal class PlayerFullScreenPagerImage(
    private val offsetImagePager: Float,
    private val currentPlaylist: List<Track>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Keyed on page and playlist so each page gets its own lookup. getOrNull returns null for an index
        // outside currentPlaylist.
        val trackState = remember(page, currentPlaylist) { derivedStateOf { currentPlaylist.getOrNull(page) } }
        val track = trackState.value
        // Keyed on track, so a new track object rebuilds the url state; the block reads trackState
        // rather than the captured track.
        val imageUrl = remember(track) {
            derivedStateOf {
                val currentTrack = trackState.value
                // Example: if imageBig is null and imageLarge is set, imageLarge is used; if a
                // present track has all three fields null, the model is the empty string.
                currentTrack?.imageBig
                    ?: currentTrack?.imageLarge
                    ?: currentTrack?.imageInfo?.imageUrl
                    ?: ""
            }
        }.value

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
