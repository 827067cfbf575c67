package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Collapsing header for a track list. It picks a phone or tablet layout from the width it is
 * given, and both layouts take the same layout id so the scaffold places either one in the same
 * slot.
 */
@Composable
private fun HeaderMusic(
    collapseFraction: Float,
    offsetY: Float,
    imageScale: Float,
    isEditMode: Boolean,
    title: String?,
    image: Any?,
    dataTypeState: State<TracksDataType>,
    titleState: MutableState<String>,
    model: PlaylistViewModel,
    scrollState: ScrollState,
    isExpandedState: MutableState<Boolean>,
    trackState: State<Track>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>,
    likedIdsState: State<Set<String>>
) {
    BoxWithConstraints {
        // Widths below sizeShowTopBar get the stacked phone column. Wider ones get the tablet row,
        // which never receives scrollState or isExpandedState.
        if (maxWidth < GenericTheme.values.sizeShowTopBar) {
            Column(
                modifier = Modifier
                    .layoutId(CollapsingToolbarScaffold.HeaderMusic)
                    .fillMaxSize()
            ) {
                PhoneContent(
                    collapseFraction,
                    image,
                    dataTypeState,
                    titleState,
                    title,
                    imageScale,
                    isEditMode,
                    model,
                    offsetY,
                    likedIdsState,
                    trackState = trackState,
                    playButtonState = playButtonState,
                    scrollState = scrollState,
                    isExpandedState = isExpandedState
                )
            }
        } else {
            Row(
                modifier = Modifier
                    .layoutId(CollapsingToolbarScaffold.HeaderMusic)
                    .fillMaxSize()
            ) {
                TabletContent(
                    collapseFraction = collapseFraction,
                    image = image,
                    dataTypeState = dataTypeState,
                    title = title,
                    imageScale = imageScale,
                    offsetY = offsetY,
                    titleState = titleState,
                    likedIdsState = likedIdsState,
                    trackState = trackState,
                    playButtonState = playButtonState,
                    model = model,
                    isEditMode = isEditMode,
                )
            }
        }
    }
}

@Composable
private fun PhoneContent(
    collapseFraction: Float,
    image: Any?,
    dataTypeState: State<TracksDataType>,
    titleState: MutableState<String>,
    title: String?,
    imageScale: Float,
    isEditMode: Boolean,
    model: PlaylistViewModel,
    offsetY: Float,
    likedIdsState: State<Set<String>>,
    isExpandedState: MutableState<Boolean>,
    scrollState: ScrollState,
    trackState: State<Track>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>
) {
    // The header scrolls by itself only while collapsed. While isExpandedState is true no
    // verticalScroll is attached, so scrollState is left alone.
    Column(
        modifier = Modifier
            .then(if (isExpandedState.value) Modifier else Modifier.verticalScroll(scrollState))
            .layoutId("headerMusicId")
            .fillMaxWidth()
            .offset(y = offsetY.toDp())
            .padding(
                horizontal = localThemeValues.current.mediumPadding,
                vertical = localThemeValues.current.smallPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image sources are dispatched by runtime type. An Int is treated as a drawable resource
        // id, and anything else, null included, is handed to Coil as its model.
        when (image) {
            is ImageVector -> {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    imageVector = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            is Int -> {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    painter = painterResource(id = image),
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            else -> {
                // If loading fails, the playlist vector is drawn in place of the picture.
                AsyncImage(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    error = rememberVectorPainter(PhPlaylistRegular),
                    model = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }
        }
        Spacer(Modifier.height(localThemeValues.current.headerMusicMediumSpacing))
        // For an editable source the title text field stays outside the faded and scaled column,
        // so it remains fully visible at any collapse level.
        if (dataTypeState.value is TracksDataType.Editable) {
            CommonTextField(titleState)
        } else {
            // Alpha is 1 - collapseFraction, so 0 is fully opaque and 0.75 leaves 0.25. The scale
            // pivots on the top-left corner so the text shrinks toward the start edge. The
            // graphicsLayer changes drawing only, not the measured size.
            Column(
                modifier = Modifier
                    .layoutId("expandedTitleId")
                    .alpha(alpha = 1 - collapseFraction)
                    .graphicsLayer(
                        scaleX = imageScale,
                        scaleY = imageScale,
                        transformOrigin = TransformOrigin(0f, 0f),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title falls back to the generic tracks label.
                Text(
                    modifier = Modifier,
                    text = title ?: stringResource(R.string.tracks),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 20.sp,
                )
                // The release line is shown only when getReleaseTitle returns a non-empty string.
                getReleaseTitle(dataTypeState.value)?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Text(
                            modifier = Modifier.padding(top = localThemeValues.current.normalPadding),
                            text = it,
                            fontSize = 20.sp,
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = MaterialTheme.colorScheme.onBackground
                            )
                        )
                    }
            }
        }
        Spacer(Modifier.height(localThemeValues.current.headerMusicMediumSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayingButton(
                dataTypeState.value,
                playButtonState = playButtonState,
                state = trackState
            )
            // In edit mode the edit button takes the place of the like button.
            if (isEditMode) {
                ShowToEditModeButton(model, dataTypeState.value, titleState)
            } else {
                // The like button is shown only for real collections and radio sources
                if (isCollection(dataTypeState.value)) {
                    val likedCollections by likedIdsState
                    val isLiked: Boolean
                    // This effect restarts only when the liked set changes. The data type is read
                    // when the effect runs, so a change of data type alone does not trigger a new
                    // check.
                    LaunchedEffect(likedCollections) {
                        // Radio sources load their likes through checkedLikedRadios()
                        if (dataTypeState.value is TracksDataType.RadioScreen) {
                            model.checkedLikedRadios()
                        } else {
                            model.checkLikedCollection(dataTypeState.value)
                        }
                    }

                    // Like state depends on the collection type
                    val dataType = dataTypeState.value
                    // Sources are matched by kind. From and RadioScreen use their own id.
                    // TopTracks and NewTracks use the NodeTypes name as a string. Any other type
                    // never shows as liked.
                    isLiked = when (dataType) {
                        is TracksDataType.From -> likedCollections.contains(dataType.id)
                        is TracksDataType.TopTracks -> likedCollections.any { it == NodeTypes.TOP.toString() }
                        is TracksDataType.NewTracks -> likedCollections.any { it == NodeTypes.NEW.toString() }
                        is TracksDataType.RadioScreen -> likedCollections.contains(dataType.id)
                        else -> false
                    }
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clip(
                                RoundedCornerShape(localThemeValues.current.tinyRounded)
                            )
                            .size(localThemeValues.current.likeCollectionImageSize)
                            .clickable(
                                interactionSource = remember {
                                    // The interaction source is remembered so the same instance
                                    // survives recomposition.
                                    MutableInteractionSource()
                                },
                                indication = ripple(
                                    color = MaterialTheme.colorScheme.primaryContainer
                                ),
                                enabled = !isExpandedState.value,

                                onClick = {
                                    // Radio sources use likeClickRadio, other collections use storedCollection
                                    val dataType = dataTypeState.value
                                    if (dataType is TracksDataType.RadioScreen) {
                                        model.likeClickRadio(dataType.id)
                                    } else {
                                        // The image goes in as its toString(). A resource id
                                        // becomes its decimal digits, and a null image becomes the
                                        // text "null".
                                        model.storedCollection(
                                            dataTypeState.value,
                                            image.toString()
                                        )
                                    }
                                }
                            ),
                        imageVector = if (isLiked) LikedCollection else LikeCollection,
                        contentDescription = stringResource(R.string.cd_like_collection)
                    )
                }
            }
        }
    }
}

/**
 * Tablet variant. The picture is pinned to the start edge, and the title area takes the remaining
 * height above the buttons. It has no scroll or expanded-state handling.
 */
@Composable
private fun TabletContent(
    collapseFraction: Float,
    image: Any?,
    dataTypeState: State<TracksDataType>,
    title: String?,
    imageScale: Float,
    offsetY: Float,
    titleState: MutableState<String>,
    likedIdsState: State<Set<String>>,
    trackState: State<Track>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>,
    model: PlaylistViewModel,
    isEditMode: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                horizontal = GenericTheme.values.mediumPadding,
                vertical = GenericTheme.values.smallPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (image) {
            is ImageVector -> {
                Image(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(GenericTheme.values.tinyRounded))
                        .size(GenericTheme.values.headerMusicLargeImage),
                    imageVector = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            is Int -> {
                Image(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(GenericTheme.values.tinyRounded))
                        .size(GenericTheme.values.headerMusicLargeImage),
                    painter = painterResource(id = image),
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            else -> {
                // Unlike the phone layout, this shows a placeholder while loading and sets no
                // error painter.
                AsyncImage(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(GenericTheme.values.tinyRounded))
                        .size(GenericTheme.values.headerMusicLargeImage),
                    placeholder = painterResource(R.drawable.ph_image_thin),
                    model = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }
        }
        Spacer(Modifier.height(GenericTheme.values.headerMusicMediumSpacing))
        // weight(1f) gives this column all the height left in the fillMaxHeight parent. The play
        // and like row is therefore pushed to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .alpha(alpha = 1 - collapseFraction)
                .graphicsLayer(
                    scaleX = imageScale,
                    scaleY = imageScale,
                    transformOrigin = TransformOrigin(0f, 0f),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here the editable text field sits inside the faded and scaled column, so it fades
            // out as the header collapses.
            if (dataTypeState.value is TracksDataType.Editable) {
                CommonTextField(titleState)
            } else {
                Text(
                    modifier = Modifier,
                    text = title ?: stringResource(R.string.tracks),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 20.sp,
                )
                getReleaseTitle(dataTypeState.value)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { release ->
                        Text(
                            modifier = Modifier.padding(top =  GenericTheme.values.normalPadding),
                            text = release,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 20.sp,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

            }
        }
        Row(
            modifier = Modifier.padding(
                top = GenericTheme.values.headerMusicMediumSpacing,
                start = GenericTheme.values.mediumPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayingButton(
                dataTypeState.value,
                playButtonState = playButtonState,
                state = trackState
            )
            if (isEditMode) {
                ShowToEditModeButton(
                    model, dataTypeState.value, titleState
                )
            } else {
                // The like button is shown only for real collections and radio sources
                if (isCollection(dataTypeState.value)) {
                    val likedCollections by likedIdsState
                    val isLiked: Boolean
                    // This effect restarts only when the liked set changes. The data type is read
                    // when it runs and is not a key.
                    LaunchedEffect(likedCollections) {
                        // Radio sources load their likes through checkedLikedRadios()
                        if (dataTypeState.value is TracksDataType.RadioScreen) {
                            model.checkedLikedRadios()
                        } else {
                            model.checkLikedCollection(dataTypeState.value)
                        }
                    }
                    // Like state depends on the collection type
                    val dataType = dataTypeState.value
                    // Same matching as the phone layout. From and RadioScreen match by id,
                    // TopTracks and NewTracks by NodeTypes name, and other types are never liked.
                    isLiked = when (dataType) {
                        is TracksDataType.From -> likedCollections.contains(dataType.id)
                        is TracksDataType.TopTracks -> likedCollections.any { it == NodeTypes.TOP.toString() }
                        is TracksDataType.NewTracks -> likedCollections.any { it == NodeTypes.NEW.toString() }
                        is TracksDataType.RadioScreen -> likedCollections.contains(dataType.id)
                        else -> false
                    }
                    
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clip(
                                RoundedCornerShape(GenericTheme.values.tinyRounded)
                            )
                            .size(GenericTheme.values.likeCollectionImageSize)
                            .clickable(
                                interactionSource = remember {
                                    // The interaction source is remembered so the same instance
                                    // survives recomposition.
                                    MutableInteractionSource()
                                },
                                indication = ripple(
                                    bounded = false,
                                    radius = 0.dp,
                                    color = MaterialTheme.colorScheme.primaryContainer
                                ),
                                onClick = {
                                    val dataType = dataTypeState.value
                                    if (dataType is TracksDataType.RadioScreen) {
                                        model.likeClickRadio(dataType.id)
                                    } else {
                                        // The image goes in as its toString(). A null image
                                        // becomes the text "null".
                                        model.storedCollection(
                                            dataTypeState.value,
                                            image.toString()
                                        )
                                    }
                                }
                            ),
                        imageVector = if (isLiked) LikedCollection else LikeCollection,
                        contentDescription = stringResource(R.string.cd_like_collection),
                        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.inversePrimary),
                    )
                }
            }
        }
    }

}
