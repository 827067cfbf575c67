package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.icons.LikeCollection
import com.zalvirix.app.ui.common_compose.icons.LikedCollection
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.ui.toDp
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.CustomColors
import com.zalvirix.app.ui.theme.LocalThemeValues

@Composable
private fun HorizontalLargeContent(
    expandFraction: Float,
    headerImage: Any?,
    dataType: State<TracksDataType>,
    titleState: MutableState<String>,
    defaultTitle: String?,
    titleScale: Float,
    isEditMode: Boolean,
    playlistViewModel: PlaylistViewModel,
    offsetY: Float,
    likedIds: State<Set<String?>>,
    isScrollDisabled: MutableState<Boolean>,
    scrollState: ScrollState,
    currentTrack: State<Track?>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>,
) {


    // Vertical scrolling is attached only while isScrollDisabled is false, so when it is true the
    // header row ignores scroll gestures. offsetY is in pixels and is converted to dp before
    // offsetting.
    Row(
        modifier = Modifier
            .then(
                if (isScrollDisabled.value) Modifier
                else Modifier.verticalScroll(scrollState)
            )
            .layoutId("headerMusicId")
            .fillMaxWidth()
            .offset(y = offsetY.toDp())
            .padding(
                horizontal = LocalThemeValues.current.mediumPadding,
                vertical = LocalThemeValues.current.smallPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An ImageVector is drawn directly. Any other model, including null, goes through Coil's
        // AsyncImage, which shows the playlist icon as its placeholder.
        if (headerImage is ImageVector) {
            val cd = stringResource(R.string.cd_header_image)
            // If the image parameter is an ImageVector, display Image composable
            Image(
                imageVector = headerImage,
                contentDescription = cd,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .clip(RoundedCornerShape(LocalThemeValues.current.tinyRounded))
                    .size(LocalThemeValues.current.headerMusicLargeImage)
            )
        } else {
            val cdImage = stringResource(R.string.cd_header_image)
            // If the image parameter is not an ImageVector, display AsyncImage or other loading composable
            AsyncImage(
                model = headerImage,
                contentDescription = cdImage,
                placeholder = rememberVectorPainter(
                    image = PhPlaylistRegular
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(LocalThemeValues.current.tinyRounded))
                    .size(LocalThemeValues.current.headerMusicLargeImage)
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(horizontal = LocalThemeValues.current.mediumPadding)
        ) {
            // Editable lists show a title text field instead of the fading title block, so the
            // expandFraction fade and the titleScale scaling do not apply in that case.
            if (dataType.value is TracksDataType.Editable) {
                CommonTextField(titleState)
            } else {

                // The title block fades as the header collapses. An expandFraction of 0 gives full
                // opacity, 0.25 gives 0.75, and 1 hides the block completely. Scaling pivots on
                // the top-left corner, so the shrinking text stays anchored to the start edge.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .layoutId("expandedTitleId")
                        .alpha((1 - expandFraction))
                        .graphicsLayer(
                            scaleX = titleScale,
                            scaleY = titleScale,
                            transformOrigin =
                                TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0f)
                        )
                ) {
                    // The fallback order is the type's name, then defaultTitle, then the generic
                    // tracks string. When the first two are null, this line and the next show the
                    // same text.
                    Text(
                        text = nameForPlaylistType(dataType.value) ?: defaultTitle
                        ?: stringResource(id = R.string.tracks),
                        style = MaterialTheme.typography.titleSmall.copy(color = CustomColors.onTertiary)
                    )

                    Text(
                        text = defaultTitle ?: stringResource(R.string.tracks),
                        modifier = Modifier
                            .padding(top = LocalThemeValues.current.normalPadding),
                        style = MaterialTheme.typography.titleMedium
                    )
                    val secondaryText = getReleaseTitle(dataType.value)
                    // A null or empty release title produces no third line.
                    if (secondaryText?.isNotEmpty() == true) {
                        Text(
                            text = secondaryText,
                            modifier = Modifier
                                .padding(top = LocalThemeValues.current.normalPadding),
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(LocalThemeValues.current.mediumSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PlayingButton(dataType.value, currentTrack, playButtonState)
                // In edit mode the edit button takes the place of the like control.
                if (isEditMode) {
                    ShowToEditModeButton(playlistViewModel, dataType.value, titleState)

                } else {

                    // Only collection types get a like control.
                    if (isCollection(dataType.value)) {
                        // This runs on first composition and again whenever the liked-id set
                        // changes. dataType.value is read when each run starts.
                        LaunchedEffect(likedIds.value) {
                            if (dataType.value is TracksDataType.RadioScreen) {
                                playlistViewModel.checkedLikedRadios()
                            } else {
                                playlistViewModel.checkLikedCollection(dataType.value)
                            }
                        }
                        val ids = likedIds.value
                        // From and RadioScreen match by their own id. Top and New tracks match by
                        // the NodeTypes name as a string. Every other type always shows as not
                        // liked.
                        val liked = when (dataType.value) {
                            is TracksDataType.From -> ids.contains((dataType.value as TracksDataType.From).id)
                            is TracksDataType.TopTracks -> ids.any { it == NodeTypes.TOP.toString() }
                            is TracksDataType.NewTracks -> ids.any { it == NodeTypes.NEW.toString() }
                            is TracksDataType.RadioScreen -> ids.contains((dataType.value as TracksDataType.RadioScreen).id)
                            else -> false
                        }
                        val image = if (liked) {
                            LikedCollection
                        } else {
                            LikeCollection
                        }
                        val cd = stringResource(R.string.cd_like_collection)
                        // The interaction source is remembered so ripple state survives
                        // recomposition. Clicks are disabled while scrolling is disabled.
                        Image(
                            imageVector = image,
                            contentDescription = cd,
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                                .clip(RoundedCornerShape(LocalThemeValues.current.tinyRounded))
                                .size(LocalThemeValues.current.likeCollectionImageSize)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        color = MaterialTheme.colorScheme.primaryContainer
                                    ),
                                    enabled = !isScrollDisabled.value,
                                    onClick = {
                                        if (dataType.value is TracksDataType.RadioScreen) {
                                            // Radios have their own like call keyed by id. Every
                                            // other collection is stored with its data type.
                                            playlistViewModel.likeClickRadio(
                                                (dataType.value as TracksDataType.RadioScreen).id
                                            )
                                        } else {
                                            // The header image model is passed as text. A null
                                            // model becomes the string "null", and an ImageVector
                                            // becomes its toString form rather than a URL.
                                            playlistViewModel.storedCollection(
                                                dataType.value,
                                                headerImage.toString()
                                            )
                                        }
                                    }
                                )
                        )
                    }
                }
            }

        }

    }

}
