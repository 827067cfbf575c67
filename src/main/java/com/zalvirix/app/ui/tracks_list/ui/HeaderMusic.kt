/*
 * Draws the collapsing header that sits above a track list: a back row with a centered title, then
 * a body with the cover image, a title or an editable name field, a play button, and either an
 * edit/done button or a like toggle. HeaderMusic reads LiveData and flows from PlaylistViewModel
 * and derives the image, title and edit visibility from the current TracksDataType through the
 * get* helpers. It then picks PhoneContent or HorizontalLargeContent from the device type and the
 * multi-window flag. Each child carries a layout id so that a measure policy can size the header
 * from the toolbar scroll state. Clicks go back to the view models: play to TracksListViewModel,
 * edit and done through onShowToEditModeClick and handleClickToEditPlaylist, and likes to
 * PlaylistViewModel.
 */
package com.zalvirix.app.ui.tracks_list.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.ui.common_compose.icons.LikeCollection
import com.zalvirix.app.ui.common_compose.icons.LikedCollection
import com.zalvirix.app.ui.common_compose.icons.Pause
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.PlayNoOffset
import com.zalvirix.app.ui.common_compose.icons.done
import com.zalvirix.app.ui.common_compose.icons.editPlaylistButton
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.ui.ShowAppDialog
import com.zalvirix.app.ui.common_compose.ui.toDp
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.CustomColors
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.theme.localThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem
import java.io.File
import java.io.Serializable
import kotlin.collections.listOf
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layout ids that measure policies use to pick the back row and the header body out of their
 * measurables. Some children below carry the same strings as literals rather than through these
 * constants, so changing a value here means changing those literals too.
 */
const val HeaderMusicId = "headerMusicId"
const val BackButtonWithTitleId = "backButtonWithTitleId"
const val ExpandedTitleId = "expandedTitleId"
const val CollapsedTitleId = "collapsedTitleId"
/**
 * Line height of the collapsed title, exposed through the collapsedTitleLineHeight getter at the
 * end of the file.
 */
private val CollapsedTitleLineHeight = 28.sp

/**
 * dataType only seeds the ViewModel's dataType LiveData until that LiveData emits; after that the
 * header follows the ViewModel. isLoading is passed down as the flag that, while true, removes the
 * body's vertical scroll and disables the like button. Without a scrollBehavior the header acts as
 * fully collapsed, with a fraction of 1.
 */
@Composable
fun HeaderMusic(
    dataType: State<TracksDataType>,
    playlistViewModel: PlaylistViewModel,
    navigator: NavigationState = rememberNavigationState(),
    inputText: MutableState<String>,
    scrollBehavior: CustomToolbarScrollBehavior? = null,
    imageName: String? = null,
    isLoading: MutableState<Boolean>
) {
    // The caller's dataType.value is the initial value, so the header can render before the
    // LiveData holds a value; later emissions replace it.
    val dataTypeState = playlistViewModel.dataType.observeAsState(dataType.value)
    val deviceTypeState = playlistViewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = playlistViewModel.isMultiWindowMode.collectAsState()
    // Starts from an empty set, so every like lookup below yields false until the ViewModel
    // publishes the liked ids.
    val likedCollections = playlistViewModel.likedCollection.observeAsState(setOf())
    val context = LocalContext.current
    // The image is derived in two steps: getImage returns a slug, a path, a Playlist or null, and
    // getCurrentImage turns that into something drawable. For example, a Playlist.Read whose title
    // equals playlist_fav_title yields a Playlist, which becomes its Int placeholderId and is then
    // drawn through painterResource.
    val image = getImage(dataTypeState.value, imageName)
    val title = getTitle(dataTypeState.value)
    val currentImage = getCurrentImage(image, title, context, dataTypeState.value)
    // True for every Editable type. For Playlist.Read it is true only when the title is none of
    // the four built-in playlist names. It decides whether the edit/done button or the like toggle
    // is shown.
    val isVisible = getIsVisible(dataTypeState.value, title, context)
    val currentMediaState = playlistViewModel.mediaState.observeAsState()
    val playButtonState = playlistViewModel.playButtonState.collectAsState()

    // With no scrollBehavior the fraction falls back to 1F, so the expanded title columns below
    // get alpha 1 - 1 = 0. The height offset falls back to 1F.
    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 1F
    val heightOffset = scrollBehavior?.state?.heightOffset ?: 1F

    // Start and stop are both 1f, so lerp returns 1 for every fraction and the graphicsLayer scale
    // of the title stays 1.
    val collapsingTitleScale = lerp(
        start = 1f,
        stop = 1f,
        fraction = collapsedFraction
    )

    // One scroll state is created here and handed to whichever body is composed, so it survives a
    // switch between the phone and horizontal layouts.
    val verticalScrollState = rememberScrollState()
    // These theme values are also remember keys of the measure policy below, so a theme change
    // rebuilds the policy.
    val horizontalPadding = LocalThemeValues.current.horizontalPadding
    val expandedTitleBottomPadding = LocalThemeValues.current.expandedTitleBottomPadding
    val minCollapsedHeight = LocalThemeValues.current.minCollapsedHeight
    Surface(
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    ){Layout(
        content = {
        Row(
            Modifier
                .layoutId(BackButtonWithTitleId)
                .fillMaxWidth()
                .clickable {
                    // The pop event reaches the ViewModel, carrying the current data type, before
                    // navigateUp changes the back stack. The whole row is the click target, not
                    // just the back icon.
                    playlistViewModel.popBackStackEvent(dataTypeState.value)
                    navigator.navHostController.navigateUp()
                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            // The back icon takes 0.2 of the row's width and the optional title takes the
            // remaining 0.8.
            Box(modifier = Modifier.weight(0.2f),contentAlignment = Alignment.TopStart){
                BackButton(
                    navigator = navigator,
                    sendEventToAmplitude = {})
            }
            // This list of device types matches exactly the types that get PhoneContent below,
            // including tablets in multi-window mode. Full-screen tablets, TV and Auto show no
            // title in this row, and neither does a null device type.
            if (deviceTypeState.value == CheckingDeviceType.DeviceType.WearOS
                || (deviceTypeState.value == CheckingDeviceType.DeviceType.Tablet
                        && isMultiWindowMode.value == true)
                || deviceTypeState.value == CheckingDeviceType.DeviceType.ChromeOS
                || deviceTypeState.value == CheckingDeviceType.DeviceType.AmazonFireDevice
                || deviceTypeState.value == CheckingDeviceType.DeviceType.AndroidThings
                || deviceTypeState.value == CheckingDeviceType.DeviceType.ChineseSetTopBox
                || deviceTypeState.value == CheckingDeviceType.DeviceType.Phone) {
                    // The category label, such as the genre or album label, wins over the item's
                    // own title. Without a label the text falls back to the title and then to
                    // R.string.tracks. The negative offset shifts the text left by one medium icon
                    // size.
                    val titleString = nameForPlaylistType(dataTypeState.value)?:title
                    Text(
                        text = titleString?: stringResource(R.string.tracks),
                        modifier = Modifier
                            .weight(0.8f)
                            .offset(x = -LocalThemeValues.current.mediumIconSize),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
            }
        }
        when(deviceTypeState.value){
            // Until the device type is known, only the back row is composed, so the measure policy
            // sees no body child.
            null -> {}
            // A tablet uses the phone column only in multi-window mode; otherwise it gets the
            // side-by-side layout.
            CheckingDeviceType.DeviceType.Tablet -> {
                if(isMultiWindowMode.value == true)
                    PhoneContent(
                        collapseFraction = collapsedFraction,
                        image = currentImage,
                        dataTypeState = dataTypeState,
                        titleState = inputText,
                        title = title,
                        imageScale = collapsingTitleScale,
                        isEditMode = isVisible,
                        model = playlistViewModel,
                        offsetY = heightOffset,
                        likedIdsState = likedCollections,
                        isExpandedState = isLoading,
                        scrollState = verticalScrollState,
                        trackState = currentMediaState,
                        playButtonState = playButtonState,
                    )
                else
                    HorizontalLargeContent(
                        expandFraction = collapsedFraction,
                        headerImage = currentImage,
                        dataType = dataTypeState,
                        titleState = inputText,
                        defaultTitle = title,
                        titleScale = collapsingTitleScale,
                        isEditMode = isVisible,
                        playlistViewModel = playlistViewModel,
                        offsetY = heightOffset,
                        likedIds = likedCollections,
                        isScrollDisabled = isLoading,
                        scrollState = verticalScrollState,
                        currentTrack = currentMediaState,
                        playButtonState = playButtonState,
                    )
            }
            // TV and Auto always use the side-by-side layout, whatever the window mode.
            CheckingDeviceType.DeviceType.AndroidTV,
            CheckingDeviceType.DeviceType.AndroidAuto-> {
                HorizontalLargeContent(
                    expandFraction = collapsedFraction,
                    headerImage = currentImage,
                    dataType = dataTypeState,
                    titleState = inputText,
                    defaultTitle = title,
                    titleScale = collapsingTitleScale,
                    isEditMode = isVisible,
                    playlistViewModel = playlistViewModel,
                    offsetY = heightOffset,
                    likedIds = likedCollections,
                    isScrollDisabled = isLoading,
                    scrollState = verticalScrollState,
                    currentTrack = currentMediaState,
                    playButtonState = playButtonState,
                )
            }
            CheckingDeviceType.DeviceType.WearOS,
            CheckingDeviceType.DeviceType.ChromeOS,
            CheckingDeviceType.DeviceType.AmazonFireDevice,
            CheckingDeviceType.DeviceType.AndroidThings,
            CheckingDeviceType.DeviceType.ChineseSetTopBox,
            CheckingDeviceType.DeviceType.Phone -> {
                // Every phone-like device type shares the vertical layout that multi-window
                // tablets use.
                PhoneContent(
                    collapseFraction = collapsedFraction,
                    image = currentImage,
                    dataTypeState = dataTypeState,
                    titleState = inputText,
                    title = title,
                    imageScale = collapsingTitleScale,
                    isEditMode = isVisible,
                    model = playlistViewModel,
                    offsetY = heightOffset,
                    likedIdsState = likedCollections,
                    isExpandedState = isLoading,
                    scrollState = verticalScrollState,
                    trackState = currentMediaState,
                    playButtonState = playButtonState,
                )
            }
        }

    },
        measurePolicy = remember(horizontalPadding, expandedTitleBottomPadding, minCollapsedHeight, scrollBehavior, collapsedFraction) {
            // The collapsed title keeps scale 1. The policy sets the toolbar's heightOffsetLimit
            // from the header's height, and is rebuilt whenever collapsedFraction changes, because
            // it is a remember key.
            com.zalvirix.app.ui.search.ui.tracks.HeaderMusicMeasurePolicy(horizontalPadding = horizontalPadding, expandedTitleBottomPadding = expandedTitleBottomPadding, fullyCollapsedTitleScale = 1F, minCollapsedHeight = minCollapsedHeight, scrollBehavior = scrollBehavior, collapsedFraction = collapsedFraction)
        })}}

/**
 * Measures the title row and the content (at most the incoming max height), then places both at the
 * top of a box as tall as the part of them still shown, so the list below keeps the rest.
 */
private class HeaderMusicMeasurePolicy(
    val minTopPadding: Dp,
    val bottomPadding: Dp,
    val scale: Float,
    val minHeight: Dp,
    val scrollBehavior: CustomToolbarScrollBehavior?,
    val collapsedFraction: Float
): MeasurePolicy {
    /**
     * Lays out at most two kinds of child: the back row, found by BackButtonWithTitleId, and the
     * bodies tagged HeaderMusicId. Children with any other id are neither measured nor placed.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dp values are turned into pixels through the MeasureScope density before any arithmetic.
        val topPaddingPx = minTopPadding.toPx()
        val minHeightPx = minHeight.toPx()

        val collapsingTitleMaxWidth = constraints.maxWidth

        // The back row is required; the !! throws if no child carries BackButtonWithTitleId.
        val titleText = measurables
            .find { it.layoutId == BackButtonWithTitleId }!!
        val titlePlaceable = titleText.measure(
            constraints = Constraints(
                minWidth = 0,
                maxWidth = collapsingTitleMaxWidth
            )
        )
        // Example: at density 2 a 56dp minimum is 112px; with a 80px title row and 16px top
        // padding, the title needs 96px, so headerHeight is max(112, 96) = 112.
        val titleHeight = titlePlaceable.measuredHeight
        val headerHeight = max(minHeightPx, titleHeight + topPaddingPx)

        // Every body tagged HeaderMusicId is measured at the full incoming width, so a body can be
        // narrower only through its own padding.
        val contentPlaceables = measurables
            .filter { it.layoutId == HeaderMusicId }
            .map { measurable ->
                val collapsingTitleMaxHeight = headerHeight-titleHeight-bottomPadding.toPx()
                // If the toolbar has a positive maxHeightOffset, the body may grow by that offset
                // times the collapsed fraction, which is floored at 0.0001. The result is clamped
                // at zero, rounded and capped at the incoming max height. For example, 16 + 400 *
                // 0.5 = 216px. Without a positive offset, the collapsed room alone is the limit.
                measurable.measure(
                    constraints = Constraints(
                        minWidth = collapsingTitleMaxWidth,
                        maxWidth = collapsingTitleMaxWidth,
                        minHeight = 0,
                        maxHeight = scrollBehavior?.maxHeightOffset?.takeIf { it > 0 }?.let { maxHeightOffset ->
                            (collapsingTitleMaxHeight + (maxHeightOffset * collapsedFraction.coerceAtLeast(0.0001F))).coerceAtLeast(0F).roundToInt()
                        }?.coerceAtMost(constraints.maxHeight)?:(collapsingTitleMaxHeight).roundToInt()
                    ))
            }
        // The shown height is the tallest body plus the toolbar's heightOffset, so a negative
        // offset shrinks the header; with no bodies it is the offset alone.
        val shownHeight = (contentPlaceables.maxOfOrNull { it.height } ?: 0) + (scrollBehavior?.state?.heightOffset ?: 0f).roundToInt()
        // The layout is never shorter than the title row plus its top padding, so the back row
        // stays visible however far the body is scrolled away.
        return layout(constraints.maxWidth, max(titleHeight + topPaddingPx.roundToInt(), shownHeight)) {

            // Bodies are centered horizontally at the top. The layer hides them completely once
            // collapsedFraction reaches 0.5: at 0.4 the expanded fraction is 0.6 and alpha is 1,
            // while at 0.5 it is 0.5, which is not above 0.5, so alpha is 0.
            contentPlaceables.forEach { placeable ->
                placeable.placeRelativeWithLayer(
                    x = constraints.maxWidth / 2 - placeable.width / 2,
                    y = 0
                ) {
                    val expandedFraction = 1f - collapsedFraction
                    scaleX = scale
                    scaleY = scale
                    alpha = when {
                        expandedFraction > 0.5f -> 1f
                        else -> 0f
                    }
                }
            }

            // The back row is drawn after the bodies, so it sits on top of them, offset down by
            // the top padding.
            titlePlaceable.placeRelativeWithLayer(
                x = 0,
                y = topPaddingPx.roundToInt()
            ) {
                // The terms are constants: 0.65 - 0.35 = 0.3, which stays 0.3 after coerceIn,
                // times 2 gives 0.6. The row therefore always has alpha 0.6 and scale 0.35 + 0.6 =
                // 0.95, whatever the scroll state.
                val collapsedFractionInRange = 2F * (0.65f - 0.35f).coerceIn(0f, 0.35f)
                alpha = collapsedFractionInRange
                scaleX = 0.35F + collapsedFractionInRange
                scaleY = 0.35F + collapsedFractionInRange
            }
        }
    }
}

/**
 * Side-by-side body: the cover on the left and, on the right, the titles or the name field above
 * the play and edit/like row. expandFraction receives collapsedFraction from HeaderMusic.
 */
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


    // Vertical scrolling is attached only while isScrollDisabled is false. The literal
    // "headerMusicId" equals HeaderMusicId, which is how a measure policy finds this row. The y
    // offset follows the toolbar height offset, so the row moves with the scroll.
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
        // Only an ImageVector goes to Image. Strings, Ints and nulls all go to AsyncImage,
        // including the Int drawable id that getCurrentImage yields for FavouriteTracks.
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
            // An editable screen shows the name field bound to titleState in place of the three
            // text lines, so typing updates the state that the done button later reads.
            if (dataType.value is TracksDataType.Editable) {
                CommonTextField(titleState)
            } else {

                // With collapsedFraction passed in, the alpha is 1 - fraction, for example 0.7 at
                // 0.3. The scale pivots on the top-left corner, so a scaled title stays anchored
                // to the image's edge.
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
                    // The first line is the category label. For types without one, such as
                    // TopTracks, nameForPlaylistType returns null and this line falls back to
                    // defaultTitle, so both lines show the same title.
                    Text(
                        text = nameForPlaylistType(dataType.value) ?: defaultTitle
                        ?: stringResource(id = R.string.tracks),
                        style = MaterialTheme.typography.titleSmall.copy(color = CustomColors.onTertiary)
                    )

                    // The second line always shows the item title, or R.string.tracks when
                    // getTitle returned null.
                    Text(
                        text = defaultTitle ?: stringResource(R.string.tracks),
                        modifier = Modifier
                            .padding(top = LocalThemeValues.current.normalPadding),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // A subtitle exists only for Album and AlbumTracks, and it is skipped when the
                    // artist and the year both came out empty.
                    val secondaryText = getReleaseTitle(dataType.value)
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
                // The play button is always shown. After it comes either the edit/done control or,
                // for collections only, the like toggle.
                PlayingButton(dataType.value, currentTrack, playButtonState)
                if (isEditMode) {
                    ShowToEditModeButton(playlistViewModel, dataType.value, titleState)

                } else {

                    // Non-collection types that are not in edit mode show the play button alone in
                    // this row.
                    if (isCollection(dataType.value)) {
                        // Keyed on the liked set: it runs when the toggle first appears and again
                        // each time the set changes, asking the ViewModel to check radios or the
                        // given collection.
                        LaunchedEffect(likedIds.value) {
                            if (dataType.value is TracksDataType.RadioScreen) {
                                playlistViewModel.checkedLikedRadios()
                            } else {
                                playlistViewModel.checkLikedCollection(dataType.value)
                            }
                        }
                        val ids = likedIds.value
                        // Liked state is matched per type. From and RadioScreen are matched by id,
                        // while TopTracks and NewTracks are matched by the string form of
                        // NodeTypes.TOP or NodeTypes.NEW. Any other type counts as not liked.
                        val liked = when (dataType.value) {
                            is TracksDataType.From -> ids.contains((dataType.value as TracksDataType.From).id)
                            is TracksDataType.TopTracks -> ids.any { it == NodeTypes.TOP.toString() }
                            is TracksDataType.NewTracks -> ids.any { it == NodeTypes.NEW.toString() }
                            is TracksDataType.RadioScreen -> ids.contains((dataType.value as TracksDataType.RadioScreen).id)
                            else -> false
                        }
                        // The liked and not-liked states differ only in the vector drawn.
                        val image = if (liked) {
                            LikedCollection
                        } else {
                            LikeCollection
                        }
                        val cd = stringResource(R.string.cd_like_collection)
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
                                            playlistViewModel.likeClickRadio(
                                                (dataType.value as TracksDataType.RadioScreen).id
                                            )
                                        } else {
                                            // The header image goes to the ViewModel as text
                                            // through Any?.toString(), so a null image arrives as
                                            // the string "null".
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

/**
 * Chooses the body by its own available width rather than by device type. Below sizeShowTopBar it
 * shows the phone column, otherwise the tablet row; both carry HeaderMusicId. Only the phone
 * branch receives the scroll state and the loading flag.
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
        // maxWidth comes from BoxWithConstraints, so the choice follows the incoming constraints
        // and can flip when the window is resized.
        if (maxWidth < localThemeValues.current.sizeShowTopBar) {
            Column(
                modifier = Modifier
                    .layoutId(HeaderMusicId)
                    .fillMaxSize()
            ) {
                // Arguments are passed by position up to likedIdsState, so the order of
                // PhoneContent's first ten parameters must stay as it is.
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
                    .layoutId(HeaderMusicId)
                    .fillMaxSize()
            ) {
                // TabletContent has no scroll or loading parameters, so the tablet row never
                // scrolls and its like toggle is never disabled by loading.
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

/**
 * Vertical body: the centered cover, a spacer, then the titles or the name field, another spacer
 * and the play row. The column scrolls only while isExpandedState is false.
 */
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
    trackState: State<Track?>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>
) {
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
        // Three kinds of image are handled. An ImageVector is drawn directly, and an Int is read
        // as a drawable id through painterResource, such as a playlist placeholderId or
        // R.drawable.my_music_icon. Anything else, including a String URI or null, goes to
        // AsyncImage, which shows the playlist vector on error.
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
        // Here the name field sits outside the fading column, so unlike TabletContent it stays
        // fully opaque while collapsing.
        if (dataTypeState.value is TracksDataType.Editable) {
            CommonTextField(titleState)
        } else {
            // Alpha is 1 - collapseFraction: at fraction 0.25 the titles are drawn at 0.75, and at
            // 1 they are invisible while still taking up their space.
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
                // The phone layout shows only the item title, never the category label used by the
                // back row and the horizontal layout.
                Text(
                    modifier = Modifier,
                    text = title ?: stringResource(R.string.tracks),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 20.sp,
                )
                // Blank subtitles are dropped, because getReleaseTitle returns an empty string
                // when the artist and the year are both missing.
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
            // The play button comes first in the row, so it keeps its position whether the edit or
            // the like control follows.
            PlayingButton(
                dataTypeState.value,
                playButtonState = playButtonState,
                currentMediaState = trackState
            )
            if (isEditMode) {
                ShowToEditModeButton(model, dataTypeState.value, titleState)
            } else {
                // The like button is shown only for real collections and radio sources
                if (isCollection(dataTypeState.value)) {
                    val likedCollections by likedIdsState
                    // Declared without a value and assigned exactly once by the when below, which
                    // covers every type through its else branch.
                    val isLiked: Boolean
                    // Keyed on the current liked set, so every change to the set asks the
                    // ViewModel to check again.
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
                                    // The interaction source is remembered, so ripple state
                                    // survives recomposition while the like state flips.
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
 * Tablet body: the cover aligned to the start, then a text column that takes all the remaining
 * height, which pushes the play row to the bottom. Unlike PhoneContent, AsyncImage here uses a
 * thin image placeholder while loading, and the like icon is tinted.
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
                horizontal = localThemeValues.current.mediumPadding,
                vertical = localThemeValues.current.smallPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (image) {
            is ImageVector -> {
                // Image handling follows the same ImageVector, Int drawable id and async split as
                // PhoneContent, but aligned to the start.
                Image(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    imageVector = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            is Int -> {
                Image(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    painter = painterResource(id = image),
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }

            else -> {
                AsyncImage(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clip(RoundedCornerShape(localThemeValues.current.tinyRounded))
                        .size(localThemeValues.current.headerMusicLargeImage),
                    placeholder = painterResource(R.drawable.ph_image_thin),
                    model = image,
                    contentDescription = stringResource(id = R.string.cd_header_image)
                )
            }
        }
        Spacer(Modifier.height(localThemeValues.current.headerMusicMediumSpacing))
        // weight(1f) makes this column absorb the free height of the fillMaxHeight parent; the
        // title alpha and scale are applied to the whole column.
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
            // The name field is inside the fading column, so in edit mode it fades out as the
            // header collapses.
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
                            modifier = Modifier.padding(top =  localThemeValues.current.normalPadding),
                            text = release,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 20.sp,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

            }
        }
        // The play row is inset by an extra start padding and a top spacing instead of a spacer.
        Row(
            modifier = Modifier.padding(
                top = localThemeValues.current.headerMusicMediumSpacing,
                start = localThemeValues.current.mediumPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayingButton(
                dataTypeState.value,
                playButtonState = playButtonState,
                currentMediaState = trackState
            )
            if (isEditMode) {
                ShowToEditModeButton(
                    model, dataTypeState.value, titleState
                )
            } else {
                // The like button is shown only for real collections and radio sources
                if (isCollection(dataTypeState.value)) {
                    // The liked set is read through property delegation, so reading it here
                    // subscribes this scope to changes of the set.
                    val likedCollections by likedIdsState
                    val isLiked: Boolean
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
                    isLiked = when (dataType) {
                        is TracksDataType.From -> likedCollections.contains(dataType.id)
                        is TracksDataType.TopTracks -> likedCollections.any { it == NodeTypes.TOP.toString() }
                        is TracksDataType.NewTracks -> likedCollections.any { it == NodeTypes.NEW.toString() }
                        is TracksDataType.RadioScreen -> likedCollections.contains(dataType.id)
                        else -> false
                    }
                    
                    // The ripple is unbounded with radius 0.dp, and clickable keeps its default
                    // enabled state because no loading flag reaches this function.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clip(
                                RoundedCornerShape(localThemeValues.current.tinyRounded)
                            )
                            .size(localThemeValues.current.likeCollectionImageSize)
                            .clickable(
                                interactionSource = remember {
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

// Edit or done button of the playlist header, together with the popup menu it opens.
@Composable
private fun ShowToEditModeButton(model: PlaylistViewModel, type: TracksDataType, inputText: State<String>) {
    // editMode is true when the screen is not yet editable: it then shows the edit icon, opens the
    // menu and uses the larger size, while an Editable screen shows the done icon.
    val editMode = type !is TracksDataType.Editable
    val context = LocalContext.current
    // Both view models come from hiltViewModel, which scopes them to the current
    // ViewModelStoreOwner, so PlayingButton in the same owner gets the same instances.
    val editPlaylistModel: EditPlaylistViewModel = hiltViewModel()
    val trackListViewModel: TracksListViewModel = hiltViewModel()
    // Until the playlist LiveData emits, an empty Playlist with a blank title and 0L stands in, so
    // the menu actions may receive a blank title.
    val playlist = model.playlist.observeAsState(Playlist("", "", 0L))
    // The menu labels are later matched against context.getString of the same two resource ids, so
    // the resource ids used here and in the click handler must stay the same.
    val list = listOf(stringResource(R.string.cd_playlist_info_b_delete), stringResource(R.string.b_edit))
    // Holds whether the dropdown is open; onShowToEditModeClick sets it to true, and the menu
    // items and dismissal set it back to false.
    val onClick = remember { mutableStateOf(false) }
    Box(modifier = Modifier.size(localThemeValues.current.headerMusicEditPlaylistButtonSize),
        contentAlignment = Alignment.Center) {
        Image(
            imageVector = if (editMode) editPlaylistButton else done,
            contentDescription = stringResource(R.string.cd_delete_icon),
            modifier = Modifier
                .size(
                    if (editMode) localThemeValues.current.headerMusicEditPlaylistButtonSize
                    else localThemeValues.current.headerMusicDonePlaylistButtonSize
                )
                .clickable(onClick = {
                    onShowToEditModeClick(type, model, playlist, onClick, inputText, editPlaylistModel, trackListViewModel)
                }),
        )
        // The menu is anchored inside the button's Box, so it opens next to the icon.
        DropdownMenu(expanded = onClick.value, onDismissRequest = {
            onClick.value = false
        }, containerColor = Color.Black) {
            list.forEach { s ->
                DropdownMenuItem(text = { Text(s) }, onClick = {
                    when (s) {
                        // The menu is closed before the delete call, so it does not stay open over
                        // whatever the ViewModel shows next.
                        context.getString(R.string.cd_playlist_info_b_delete) -> {
                            onClick.value = false
                            model.delete()
                        }

                        // Edit stores the current playlist title as the editable name, then
                        // switches the screen type to Playlist.Modify built from the observed
                        // playlist; the header recomposes with that type.
                        context.getString(R.string.b_edit) -> {
                            onClick.value = false
                            model.changePlaylist(playlist.value.title)
                            model.setDataType(TracksDataType.Playlist.Modify(playlist.value, null))
                        }
                    }
                })
            }
        }
    }
}

// Editable types apply the edit; other types open the rename popup.
private fun onShowToEditModeClick(
    dataType: TracksDataType,
    playlistViewModel: PlaylistViewModel,
    playlistState: State<Playlist>,
    isPopupShown: MutableState<Boolean>,
    playlistNameState: State<String>,
    editPlaylistViewModel: EditPlaylistViewModel,
    tracksListViewModel: TracksListViewModel
) {
    // For Editable types the observed playlist is passed as initialPlaylistState, which the Read
    // branch of handleClickToEditPlaylist turns into a Modify type.
    if (dataType is TracksDataType.Editable) {
        handleClickToEditPlaylist(
            dataType = dataType,
            playlistViewModel = playlistViewModel,
            playlistNameState = playlistNameState,
            editPlaylistViewModel = editPlaylistViewModel,
            tracksListViewModel = tracksListViewModel,
            initialPlaylistState = playlistState
        )
    } else {
        // The popup is prepared in the ViewModel with the current title before the local flag
        // opens the dropdown.
        playlistViewModel.openPopupChangePlaylist(playlistState.value.title)
        isPopupShown.value = true
    }
}

/**
 * Maps the tracks-list and overview variants of each source to one shared label: genre, album,
 * collection or artist. RadioScreen gets the radio label, and every other type gets null so that
 * callers fall back to a title.
 */
@Composable
private fun nameForPlaylistType(type: TracksDataType) = when (type) {
    is TracksDataType.From.GenreTracks, is TracksDataType.From.Genre -> {
        stringResource(R.string.genre_title)
    }
    is TracksDataType.From.AlbumTracks, is TracksDataType.From.Album -> {
        stringResource(R.string.album_title)
    }
    is TracksDataType.From.CompilationTracks, is TracksDataType.From.Compilation -> {
        stringResource(R.string.collection_title)
    }
    is TracksDataType.From.ArtistTracks, is TracksDataType.From.Artist -> {
        stringResource(R.string.artist_title)
    }
    is TracksDataType.RadioScreen -> {
        stringResource(R.string.radio_title)
    }
    else -> {
        null
    }
}

/**
 * Handles the done or edit action. Read switches to Modify, Create builds a new playlist from the
 * checked tracks, and any other type saves the edited playlist.
 */
private fun handleClickToEditPlaylist(
    dataType: TracksDataType,
    playlistViewModel: PlaylistViewModel,
    playlistNameState: State<String>,
    editPlaylistViewModel: EditPlaylistViewModel,
    tracksListViewModel: TracksListViewModel,
    initialPlaylistState: State<Playlist>
) {
    // The branches are checked in order, so Read and Create must stay ahead of the else branch,
    // which handles every remaining type as a modification.
    when (dataType) {
        is TracksDataType.Playlist.Read -> {
            playlistViewModel.setDataType(TracksDataType.Playlist.Modify(initialPlaylistState.value, null))
        }
        is TracksDataType.Playlist.Create -> {
            // The typed name is stored before the list is built and submitted, so the done handler
            // and submitChanges see the latest name.
            playlistViewModel.onPlaylistNameModified(playlistNameState.value)
            // The list must be built before clearTotalChecked runs: for Create it is the checked
            // tracks themselves, so clearing first would submit an empty playlist.
            val actualizedList = getActualizedList(dataType, editPlaylistViewModel)
            playlistViewModel.doneIconClick(
                playlistNameState.value,
                actualizedList.map { it.id }
            )
            playlistViewModel.submitChanges(actualizedList)
            editPlaylistViewModel.clearTotalChecked()
        }
        else -> { //modify playlist
            // For a modification the list is the current playlist minus the checked tracks, so
            // checking a track in edit mode removes it when the change is saved.
            playlistViewModel.onPlaylistNameModified(playlistNameState.value)
            val actualizedList = getActualizedList(dataType, editPlaylistViewModel)
            playlistViewModel.doneIconModifyClick(
                playlistNameState.value,
                actualizedList.map { it.id }
            )
            playlistViewModel.submitChanges(actualizedList)
            // After saving, the shared tracks list is reset so the screen reloads the saved
            // contents.
            tracksListViewModel.resetTrackList()
        }
    }
}

// Play button of the music header; on click it plays the screen's track list
// (or the radio), and it is disabled on editable screens.
@Composable
fun PlayingButton(
    dataType: TracksDataType,
    currentMediaState: State<Track?>,
    playButtonState: State<PlaylistViewModel.PlayButtonState>,
) {
    // An Editable type picks EditPlaylistViewModel and any other type picks TracksListViewModel;
    // the casts below rely on this pairing.
    val isEditable = dataType is TracksDataType.Editable
    val viewModel =
        if (isEditable) hiltViewModel<EditPlaylistViewModel>() else hiltViewModel<TracksListViewModel>()
    // Only the items the pager has already loaded are included, through itemSnapshotList.items, so
    // the played list is whatever has been paged in so far.
    val trackList =
        when (dataType) {
            is TracksDataType.Editable -> {
                val items = (viewModel as EditPlaylistViewModel).searchTrackList.collectAsLazyPagingItems()
                items.itemSnapshotList.items
            }

            else -> {
                val items = (viewModel as TracksListViewModel).trackList.collectAsLazyPagingItems()
                items.itemSnapshotList.items
            }
        }
    val dimens = localThemeValues.current
    val paddingValues = PaddingValues(horizontal = dimens.normalPadding)
    val shape = RoundedCornerShape(dimens.headerMusicPlayingButtonRounded)
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = Color.White,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = Color.Gray,
        )

    // Remembered with every value it captures as a key, so a new track list or state produces a
    // new click handler.
    val onPlayButtonClick =
        remember(viewModel, dataType, playButtonState, currentMediaState, trackList) {
            {
                val isRadio = dataType is TracksDataType.RadioScreen
                // A radio only starts through playButtonRadio, and isRadio keeps it out of the
                // track-list branch below.
                if (dataType is TracksDataType.RadioScreen) {
                    (viewModel as TracksListViewModel).playButtonRadio(dataType.id)
                }

                if (dataType !is TracksDataType.Editable && !isRadio) {
                    // This cast statement smart-casts viewModel to TracksListViewModel for the
                    // rest of the block; it holds because non-Editable types got that ViewModel
                    // above.
                    viewModel as TracksListViewModel
                    // Pause and Resume both restart from the current media item with the loaded
                    // list, and nothing is played when no track is current. PlayFromBeginning
                    // starts the whole list. Loading and Disabled play nothing.
                    when (playButtonState.value) {
                        PlaylistViewModel.PlayButtonState.Pause -> {
                            // Only TrackItem entries become tracks; any other kind of list item is
                            // dropped before playback.
                            val list =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            currentMediaState.value?.let { currentTrack ->
                                viewModel.playTrack(
                                    currentTrack,
                                    list,
                                )
                            }
                        }

                        PlaylistViewModel.PlayButtonState.Resume -> {
                            val list =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            currentMediaState.value?.let { selectedItem ->
                                viewModel.playTrack(
                                    selectedItem,
                                    list,
                                )
                            }
                        }

                        PlaylistViewModel.PlayButtonState.PlayFromBeginning -> {
                            val tracks =
                                trackList.filterIsInstance<TrackItem>()
                                    .map { it.track }
                            viewModel.playFromBeginning(tracks)
                        }

                        PlaylistViewModel.PlayButtonState.Loading -> Unit

                        PlaylistViewModel.PlayButtonState.Disabled -> Unit
                    }

                    // Runs after the when for every non-editable, non-radio click, including the
                    // Loading and Disabled states and a null current track.
                    viewModel.playButtonClick(dataType)
                }
            }
        }

    // Enabled depends only on the type: the Disabled state keeps the button clickable and only
    // changes which icon is drawn.
    Button(
        onClick = onPlayButtonClick,
        enabled = !isEditable,
        shape = shape,
        colors = buttonColors,
        contentPadding = paddingValues,
    ) {
        // Only Loading shows the spinner; Pause shows the pause icon and every other state shows
        // the play icon.
        val (icon, progress) =
            when (playButtonState.value) {
                PlaylistViewModel.PlayButtonState.Pause -> Pause to false
                PlaylistViewModel.PlayButtonState.Resume -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.Disabled -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.PlayFromBeginning -> PlayNoOffset to false
                PlaylistViewModel.PlayButtonState.Loading -> PlayNoOffset to true
            }

        val textStyle =
            if (dataType is TracksDataType.Editable) {
                MaterialTheme.typography.labelMedium
            } else {
                MaterialTheme.typography.bodyMedium
            }

        // The spinner fills 40% of a box the size of the icon, so the button keeps its width while
        // loading.
        if (progress) {
            Box(
                modifier = Modifier.size(dimens.headerMusicPlayingImageButtonSize),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(0.4f),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = dimens.progressStrokeWidth,
                    trackColor = MaterialTheme.colorScheme.primary,
                    strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                )
            }
        } else {
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.cd_play_icon),
                modifier = Modifier.size(dimens.headerMusicPlayingImageButtonSize),
            )
        }
        // The label is the same play text in every state; only its style changes for editable
        // screens.
        Text(
            text = stringResource(R.string.playlist_info_b_play),
            style = textStyle,
            modifier = Modifier.padding(end = dimens.normalPadding),
        )
    }
}

/**
 * A single-line field that writes each edit straight into the shared state, underlined by a
 * divider in the primary color.
 */
@Composable
fun CommonTextField(state: MutableState<String>) {
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.titleMedium,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
    )

    HorizontalDivider(
        thickness = localThemeValues.current.horizontalDividerThickness,
        color = MaterialTheme.colorScheme.primary
    )
}

// Tracks of the playlist without the checked ones; for a new playlist, the checked tracks themselves.
fun getActualizedList(
    dataType: TracksDataType,
    viewModel: EditPlaylistViewModel
): List<Track> {
    // For Create the result is the checked tracks. Otherwise it is the playlist's tracks without
    // those whose fileId is among the checked tracks: fileIds a, b and c with b checked give the
    // tracks for a and c. A null playlistTracks value gives an empty list.
    val actualizedList = when (dataType) {
        is TracksDataType.Playlist.Create -> viewModel.getCheckedTracks()
        else -> {
            viewModel.playlistTracks.value?.toMutableList()?.apply {
                // getCheckedTracks() and its fileId mapping are evaluated again for each playlist
                // entry during removeAll.
                removeAll { viewModel.getCheckedTracks().map { it.fileId }.contains(it.track.fileId) }
            }?.map {
                it.track
            } ?: emptyList()
        }
    }
    return actualizedList
}

@Composable
fun ShowDeletingDialog(
    currentStateShowDeletingDialog: State<Boolean?>,
    playlistViewModel: PlaylistViewModel,
    state: NavigationState = rememberNavigationState(),
) {
    // The dialog shows only for an exact true; both null and false show nothing.
    if (currentStateShowDeletingDialog.value == true) {
        ShowAppDialog(
            bodyText = R.string.dialog_msg_confirm_playlist_deletion,
            positiveButtonText = R.string.dialog_b_yes,
            negativeButtonText = R.string.dialog_b_no,
            action = remember(playlistViewModel, state) {
                { confirmed: Boolean ->
                    if (confirmed) {
                        // On confirmation the deletion is reported before navigating up; a refusal
                        // only cancels and stays on the screen.
                        playlistViewModel.deletionConfirmed()
                        state.navHostController.navigateUp()
                    } else {
                        playlistViewModel.cancelDeletingPlaylist()
                    }
                }
            }
        )
    }
}

/**
 * Decides whether the edit/done control replaces the like toggle: always for Editable types, for
 * Playlist.Read only when setVisibilityEditMode accepts the title, and never for any other type.
 */
@Composable
private fun getIsVisible(
    type: TracksDataType,
    title: String?,
    context: Context
) = when (type) {
    is TracksDataType.Editable -> true
    is TracksDataType.Playlist.Read -> {
        setVisibilityEditMode(title, context)
    }

    else -> false
}

@Composable
private fun getImage(
    type: TracksDataType,
    repositoryImage: String?
): Serializable? {
    // The when lists every type, without an else. From variants give their slug, Playlist Read and
    // Modify give the Playlist itself, RadioScreen gives its own image, and Radio and
    // SearchResultsTracks give null. The remaining types give the image the caller passed in.
    val image = when (type) {
        is TracksDataType.From.Album -> type.slug
        is TracksDataType.From.Artist -> type.slug
        is TracksDataType.From.ArtistTracks -> type.slug
        is TracksDataType.From.CompilationTracks -> type.slug
        is TracksDataType.From.AlbumTracks -> type.slug
        is TracksDataType.From.GenreTracks -> type.slug
        is TracksDataType.From.Compilation -> type.slug
        is TracksDataType.From.Genre -> type.slug
        // Singleton types are matched by equality and class types by is; both forms check the same
        // sealed hierarchy.
        TracksDataType.NewTracks -> repositoryImage
        TracksDataType.None -> repositoryImage
        TracksDataType.RecommendationTracks -> repositoryImage
        is TracksDataType.Playlist.Create -> repositoryImage
        is TracksDataType.Playlist.Modify -> type.playlist
        is TracksDataType.Playlist.Read -> type.playlist
        TracksDataType.TopTracks -> repositoryImage
        is TracksDataType.LocalTracks -> repositoryImage
        is TracksDataType.FavouriteTracks -> repositoryImage
        is TracksDataType.Radio -> null
        is TracksDataType.RadioScreen -> type.image
        is TracksDataType.SearchResultsTracks -> null
    }
    // The result is either raw image data or a Playlist; getCurrentImage decides what is actually
    // drawn.
    return image
}

@Composable
fun getTitle(dataType: TracksDataType): String? =
    when {
        // Types without a branch, such as Create, Modify or Radio, give null, and callers then
        // show R.string.tracks.
        dataType is TracksDataType.From -> (dataType as TracksDataType.From).title
        dataType == TracksDataType.NewTracks -> stringResource(id = R.string.new_tracks)
        dataType == TracksDataType.TopTracks -> stringResource(id = R.string.top_best_songs)
        dataType == TracksDataType.RecommendationTracks -> stringResource(id = R.string.recommendation_tracks_title)
        // A local folder is titled by the last element of its path: a path ending in /music/rock
        // gives "rock", and a null path gives null.
        dataType is TracksDataType.LocalTracks -> (dataType as TracksDataType.LocalTracks).path?.let { File(it).name }
        dataType is TracksDataType.Playlist.Read -> (dataType as TracksDataType.Playlist.Read).playlist.title
        dataType is TracksDataType.FavouriteTracks -> stringResource(id = R.string.favourite_all_tracks_title)
        dataType is TracksDataType.RadioScreen -> (dataType as TracksDataType.RadioScreen).title
        else -> null
    }

@Composable
private fun getCurrentImage(
    image: Any?,
    title: String?,
    context: Context,
    type: TracksDataType
): Any? = when {
    // A Playlist is resolved through setImageToHeader. For a String, a From type prefers its own
    // image field and falls back to the string. FavouriteTracks reaches the drawable only when its
    // image was not a String, and anything else gives null.
    image is Playlist -> setImageToHeader(title, image, context)
    image is String -> (type as? TracksDataType.From)?.image ?: image
    type is TracksDataType.FavouriteTracks -> R.drawable.my_music_icon
    else -> null
}

// Subtitle of a release: artist and release year joined by a bullet.
@Composable
private fun getReleaseTitle(type: TracksDataType): String? {
    // Example: artist A with date 2019-05-01 gives "A • 2019". A date without a dash is dropped,
    // which gives "A". A blank artist with a blank date gives an empty string, which callers skip.
    return when (type) {
        is TracksDataType.From.Album ->
            listOfNotNull(
                type.release.artist.takeIf { !it.isBlank() },
                type.release.date.takeIf { !it.isBlank() && it.contains("-") }
                    ?.split("-")?.getOrNull(0)?.takeIf { it.isNotBlank() }
            ).joinToString(" • ")
        is TracksDataType.From.AlbumTracks ->
            listOfNotNull(
                type.release.artist.takeIf { !it.isBlank() },
                type.release.date.takeIf { !it.isBlank() && it.contains("-") }
                    ?.split("-")?.getOrNull(0)?.takeIf { it.isNotBlank() }
            ).joinToString(" • ")
        else -> null
    }
}

/**
 * The title is compared against the localized names of the four built-in playlists; a null title
 * matches none of them, so it counts as editable.
 */
fun setVisibilityEditMode(title: String?, context: Context) =
    title != context.getString(R.string.playlist_fav_title) &&
            title != context.getString(R.string.playlist_new_title) &&
            title != context.getString(R.string.playlist_top_title) &&
            title != context.getString(R.string.playlist_history_title)

/**
 * The four built-in playlists show their placeholderId, an Int drawable; every other playlist
 * shows its imageUri.
 */
fun setImageToHeader(title: String?, image: Playlist, context: Context) =
    when {
        title == context.getString(R.string.playlist_fav_title) ||
                title == context.getString(R.string.playlist_new_title) ||
                title == context.getString(R.string.playlist_top_title) ||
                title == context.getString(R.string.playlist_history_title) -> image.placeholderId
        else -> image.imageUri
    }

/**
 * Decides where the like toggle can appear: every From variant, TopTracks, NewTracks and
 * RadioScreen.
 */
fun isCollection(dataType: TracksDataType) =
    dataType is TracksDataType.From ||
            dataType is TracksDataType.TopTracks ||
            dataType is TracksDataType.NewTracks ||
            dataType is TracksDataType.RadioScreen

/**
 * Public read-only access to the private line height constant.
 */
val collapsedTitleLineHeight: TextUnit get() = CollapsedTitleLineHeight
/**
 * Linear interpolation with no clamping: start 0, stop 10 and fraction 0.3 give 3, and fraction
 * 1.5 gives 15.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}
