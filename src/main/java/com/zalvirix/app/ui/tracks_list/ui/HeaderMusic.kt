package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.LocalThemeValues
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layout ids that the measure policy looks up. A child tagged BackButtonWithTitleId must always be
 * present, and only children tagged HeaderMusicId are measured as content.
 */
const val HeaderMusicId = "headerMusicId"
const val BackButtonWithTitleId = "backButtonWithTitleId"
const val ExpandedTitleId = "expandedTitleId"
const val CollapsedTitleId = "collapsedTitleId"
private val CollapsedTitleLineHeight = 28.sp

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
    // Starts from the passed-in dataType until the LiveData emits, so the title and image are
    // never built from a missing type.
    val dataTypeState = playlistViewModel.dataType.observeAsState(dataType.value)
    val deviceTypeState = playlistViewModel.deviceTypeState.observeAsState()
    val isMultiWindowMode = playlistViewModel.isMultiWindowMode.collectAsState()
    // An empty set stands in until the first emission, so no collection reads as liked at first.
    val likedCollections = playlistViewModel.likedCollection.observeAsState(setOf())
    val context = LocalContext.current
    val image = getImage(dataTypeState.value, imageName)
    val title = getTitle(dataTypeState.value)
    val currentImage = getCurrentImage(image, title, context, dataTypeState.value)
    val isVisible = getIsVisible(dataTypeState.value, title, context)
    val currentMediaState = playlistViewModel.mediaState.observeAsState()
    val playButtonState = playlistViewModel.playButtonState.collectAsState()

    // With no scroll behavior the header counts as fully collapsed (fraction 1). The content alpha
    // below is then 0.
    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 1F
    val heightOffset = scrollBehavior?.state?.heightOffset ?: 1F

    // Both ends are 1, so this is 1 for any fraction.
    val collapsingTitleScale = lerp(
        a = 1f,
        b = 1f,
        fraction = collapsedFraction
    )

    val verticalScrollState = rememberScrollState()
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
                    // The view model hears which data type is being left before the back stack is
                    // popped.
                    playlistViewModel.popBackStackEvent(dataTypeState.value)
                    navigator.navHostController.navigateUp()
                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Box(modifier = Modifier.weight(0.2f),contentAlignment = Alignment.TopStart){
                // The whole row handles the back click, so the button's own callback does nothing.
                BackButton(
                    navigator = navigator,
                    onBackButtonClicked = {})
            }
            // The title is shown for the same device set that gets PhoneContent below. That
            // includes a tablet only in multi-window mode. AndroidTV, AndroidAuto and a null type
            // get no title.
            if (deviceTypeState.value == CheckingDeviceType.DeviceType.WearOS
                || (deviceTypeState.value == CheckingDeviceType.DeviceType.Tablet
                        && isMultiWindowMode.value == true)
                || deviceTypeState.value == CheckingDeviceType.DeviceType.ChromeOS
                || deviceTypeState.value == CheckingDeviceType.DeviceType.AmazonFireDevice
                || deviceTypeState.value == CheckingDeviceType.DeviceType.AndroidThings
                || deviceTypeState.value == CheckingDeviceType.DeviceType.ChineseSetTopBox
                || deviceTypeState.value == CheckingDeviceType.DeviceType.Phone) {
                    // A playlist-type name takes priority over the data-type title. If both are
                    // null, the generic tracks string is used.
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
            // The device type is null until the LiveData first emits, and then no content is
            // composed.
            null -> {}
            CheckingDeviceType.DeviceType.Tablet -> {
                if(isMultiWindowMode.value == true)
                    PhoneContent(
                        collapsedFraction = collapsedFraction,
                        currentImage = currentImage,
                        dataType = dataTypeState,
                        inputText = inputText,
                        title = title,
                        collapsingTitleScale = collapsingTitleScale,
                        isVisible = isVisible,
                        playlistViewModel = playlistViewModel,
                        heightOffset = heightOffset,
                        likedCollections = likedCollections,
                        isLoading = isLoading,
                        scrollState = verticalScrollState,
                        currentMediaState = currentMediaState,
                        playButtonState = playButtonState,
                    )
                else
                    HorizontalLargeContent(
                        collapsedFraction = collapsedFraction,
                        currentImage = currentImage,
                        dataType = dataTypeState,
                        inputText = inputText,
                        title = title,
                        collapsingTitleScale = collapsingTitleScale,
                        isVisible = isVisible,
                        playlistViewModel = playlistViewModel,
                        heightOffset = heightOffset,
                        likedCollections = likedCollections,
                        isLoading = isLoading,
                        scrollState = verticalScrollState,
                        currentMediaState = currentMediaState,
                        playButtonState = playButtonState,
                    )
            }
            CheckingDeviceType.DeviceType.AndroidTV,
            CheckingDeviceType.DeviceType.AndroidAuto-> {
                HorizontalLargeContent(
                    collapsedFraction = collapsedFraction,
                    currentImage = currentImage,
                    dataType = dataTypeState,
                    inputText = inputText,
                    title = title,
                    collapsingTitleScale = collapsingTitleScale,
                    isVisible = isVisible,
                    playlistViewModel = playlistViewModel,
                    heightOffset = heightOffset,
                    likedCollections = likedCollections,
                    isLoading = isLoading,
                    scrollState = verticalScrollState,
                    currentMediaState = currentMediaState,
                    playButtonState = playButtonState,
                )
            }
            CheckingDeviceType.DeviceType.WearOS,
            CheckingDeviceType.DeviceType.ChromeOS,
            CheckingDeviceType.DeviceType.AmazonFireDevice,
            CheckingDeviceType.DeviceType.AndroidThings,
            CheckingDeviceType.DeviceType.ChineseSetTopBox,
            CheckingDeviceType.DeviceType.Phone -> {
                PhoneContent(
                    collapsedFraction = collapsedFraction,
                    currentImage = currentImage,
                    dataType = dataTypeState,
                    inputText = inputText,
                    title = title,
                    collapsingTitleScale = collapsingTitleScale,
                    isVisible = isVisible,
                    playlistViewModel = playlistViewModel,
                    heightOffset = heightOffset,
                    likedCollections = likedCollections,
                    isLoading = isLoading,
                    scrollState = verticalScrollState,
                    currentMediaState = currentMediaState,
                    playButtonState = playButtonState,
                )
            }
        }

    },
        measurePolicy = remember(horizontalPadding, expandedTitleBottomPadding, minCollapsedHeight, scrollBehavior, collapsedFraction) {
            // Scale is fixed at 1, so the scaleX and scaleY set on the content are always 1. The
            // policy is rebuilt whenever collapsedFraction changes, because it is a remember key.
            HeaderMusicMeasurePolicy(minTopPadding = horizontalPadding, bottomPadding = expandedTitleBottomPadding, scale = 1F, minHeight = minCollapsedHeight, scrollBehavior = scrollBehavior, collapsedFraction = collapsedFraction)
        })}}

/**
 * Measures the title row and the content, then places both at the top of a box that takes the full
 * incoming max size.
 */
private class HeaderMusicMeasurePolicy(
    val minTopPadding: Dp,
    val bottomPadding: Dp,
    val scale: Float,
    val minHeight: Dp,
    val scrollBehavior: CustomToolbarScrollBehavior?,
    val collapsedFraction: Float
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val topPaddingPx = minTopPadding.toPx()
        val minHeightPx = minHeight.toPx()

        // Content is forced to exactly this width, so its centred x works out to 0.
        val collapsingTitleMaxWidth = constraints.maxWidth

        // Throws if no child carries BackButtonWithTitleId.
        val titleText = measurables
            .find { it.layoutId == BackButtonWithTitleId }!!
        val titlePlaceable = titleText.measure(
            constraints = Constraints(
                minWidth = 0,
                maxWidth = collapsingTitleMaxWidth
            )
        )
        val titleHeight = titlePlaceable.measuredHeight
        // Example: minHeight 56dp at density 2 gives 112px, and a 40px title plus 32px padding
        // gives 72px, so the header is 112px.
        val headerHeight = max(minHeightPx, titleHeight + topPaddingPx)

        val contentPlaceables = measurables
            .filter { it.layoutId == HeaderMusicId }
            .map { measurable ->
                val collapsingTitleMaxHeight = headerHeight-titleHeight-bottomPadding.toPx()
                measurable.measure(
                    constraints = Constraints(
                        minWidth = collapsingTitleMaxWidth,
                        maxWidth = collapsingTitleMaxWidth,
                        minHeight = 0,
                        maxHeight = scrollBehavior?.maxHeightOffset?.takeIf { it > 0 }?.let { maxHeightOffset ->
                            (collapsingTitleMaxHeight + (maxHeightOffset * collapsedFraction.coerceAtLeast(0.0001F))).coerceAtLeast(0F).roundToInt()
                        }?:(collapsingTitleMaxHeight).roundToInt()
                    ))
            }
        return layout(constraints.maxWidth, constraints.maxHeight) {

            contentPlaceables.forEach { placeable ->
                placeable.placeRelativeWithLayer(
                    x = constraints.maxWidth / 2 - placeable.width / 2,
                    y = 0
                ) {
                    val expandedFraction = 1f - collapsedFraction
                    scaleX = scale
                    scaleY = scale
                    // Content is visible only while collapsedFraction is below 0.5. It switches
                    // fully on or off, with no fade.
                    alpha = when {
                        expandedFraction > 0.5f -> 1f
                        else -> 0f
                    }
                }
            }

            titlePlaceable.placeRelativeWithLayer(
                x = 0,
                y = topPaddingPx.roundToInt()
            ) {
                // The inputs are constants, so this is always 2 × 0.3 = 0.6. The title is drawn at
                // alpha 0.6 and scale 0.95, whatever the scroll position.
                val collapsedFractionInRange = 2F * (0.65f - 0.35f).coerceIn(0f, 0.35f)
                alpha = collapsedFractionInRange
                scaleX = 0.35F + collapsedFractionInRange
                scaleY = 0.35F + collapsedFractionInRange
            }
        }
    }
}

/**
 * Linear interpolation with no clamping. A fraction of 0 gives a, 1 gives b, and lerp(0, 10, 0.25)
 * = 2.5.
 */
fun lerp(a: Float, b: Float, fraction: Float): Float {
    return (1 - fraction) * a + fraction * b
}
