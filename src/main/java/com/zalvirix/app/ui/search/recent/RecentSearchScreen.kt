/*
 * Builds the Compose content shown on the search screen before a query is typed. It lays out a
 * grid holding the user's recent search phrases, a link that clears them, and a paged list of
 * often-searched compilations. RecentSearchScreen gets the Hilt view model and turns its streams
 * into state, then passes them through OftenRecentSearchContent, which adds the device type, into
 * RecentContentScreen, which builds the grid. Grid width and column count come from
 * getConfigurationScreen, which divides the width left by getWidthContent into item-sized columns.
 * Phrase and compilation clicks are reported to the view model, and compilation clicks also
 * navigate to the search track list.
 */
package com.zalvirix.app.ui.search.recent

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvirix.app.R
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType.DeviceType
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.radio_online_list.getBottomPadding
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * Entry composable that gets the view model through hiltViewModel and turns its LiveData and
 * paging flow into Compose state for the layout below.
 */
@Composable
fun RecentSearchScreen(
    navigator: NavigationState,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    val viewmodel: RecentSearchViewModel = hiltViewModel()
    // No initial value is given, so this state is null until the LiveData first emits, and until
    // then no recent section is drawn.
    val recentSearchPhrase = viewmodel.recentSearchLiveData.observeAsState()
    // Paged compilations whose itemCount grows as pages load; slots not yet loaded read back as
    // null.
    val oftenSearch = viewmodel.oftenSearchLiveData.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The trailing lambda is the onClickRecentItem parameter, so a tapped phrase goes to
        // viewmodel.recentClick.
        OftenRecentSearchContent(
            oftenRecentSearch = oftenSearch,
            recentSearchPhrase,
            navigator,
            viewmodel,
            controller,
            focusManager,
        ) { viewmodel.recentClick(it) }
    }
}

/**
 * One recent phrase row, made of its text and a divider and tappable as a whole. A null phrase or
 * null text renders nothing, which leaves an empty slot in the grid.
 */
@Composable
fun RecentSearchPhraseItem(phrase: Phrase?, onClickRecentItem: (Phrase) -> Unit) {
    phrase?.phrase?.let {
        // The padded column is the tap target, and the callback receives the whole Phrase rather
        // than only its text.
        Column(
            modifier = Modifier
                .padding(vertical = LocalThemeValues.current.smallPadding)
                .clickable { onClickRecentItem(phrase) }
        ) {
            Text(
                text = it,
                modifier = Modifier.padding(
                    horizontal = LocalThemeValues.current.mediumPadding,
                    vertical = LocalThemeValues.current.normalPadding
                ),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelMedium
            )
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        start = LocalThemeValues.current.mediumPadding,
                        end = LocalThemeValues.current.mediumLargePadding
                    )
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}

/**
 * Adds the device type to the inputs and binds the compilation click handler before handing off to
 * RecentContentScreen.
 */
@Composable
fun OftenRecentSearchContent(
    oftenRecentSearch: LazyPagingItems<Compilation>,
    recentSearchPhrase: State<List<Phrase>?>,
    navigator: NavigationState,
    viewModel: RecentSearchViewModel,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onClickRecentItem: (Phrase) -> Unit,
) {
    // Starts as Phone until the LiveData emits, so the first frame uses the full screen width,
    // which getWidthContent leaves unreduced for phones.
    val deviceType =
        viewModel.deviceTypeState.observeAsState(initial = CheckingDeviceType.DeviceType.Phone)
    // The compilation click handler passes only the compilation id on to the view model.
    RecentContentScreen(
        recentSearchPhrase,
        onClickRecentItem,
        oftenRecentSearch,
        navigator,
        viewModel,
        deviceType,
        controller,
        focusManager,
        sendEventCompilationClick = { viewModel.recentOftenCompilationClick(it) }
    )
}

/**
 * Builds the grid. The recent header, phrases, clear link and spacer appear only when phrases
 * exist; the often-searched header, the paged compilations and a bottom spacer always follow.
 */
@Composable
fun RecentContentScreen(
    recentSearchPhrase: State<List<Phrase>?>,
    onClickRecentItem: (Phrase) -> Unit,
    oftenRecentSearch: LazyPagingItems<Compilation>,
    navigator: NavigationState,
    viewModel: RecentSearchViewModel,
    deviceType: State<DeviceType>,
    controller: SoftwareKeyboardController?,
    focusManager: FocusManager,
    sendEventCompilationClick: (String) -> Unit,
) {
    // Recomputed on each recomposition, so a rotation or a change in multi-window mode updates the
    // width and the column count together.
    val (width, columns) = getConfigurationScreen(
        deviceType,
        viewModel.isMultiWindowMode.collectAsState()
    )
    // Height of the final spacer, derived by getBottomPadding from the current media playlist
    // state.
    val bottomPadding = getBottomPadding(viewModel.currentMediaPlaylist.observeAsState())
    // Scroll state is remembered across recompositions and shared by the grid and the effect
    // below.
    val listState = rememberLazyGridState()
    // Reading isScrollInProgress here makes it the effect key, so the effect restarts each time
    // scrolling starts or stops.
    val isScrolling = listState.isScrollInProgress
    // Hide the keyboard once the list starts scrolling
    LaunchedEffect(key1 = isScrolling) {
        // The effect also runs when scrolling stops, so this check keeps the keyboard from being
        // hidden at that point.
        if (listState.isScrollInProgress) {
            controller?.hide()
        }
    }
    // The grid uses the computed width rather than filling its parent, so the fixed column count
    // matches the space the grid actually takes.
    LazyVerticalGrid(
        modifier = Modifier
            .width(width)
            .fillMaxHeight(),
        state = listState,
        columns = GridCells.Fixed(columns),
    ) {
            // A null list before the first emission and an empty list after clearing both skip the
            // whole recent section.
            recentSearchPhrase.value?.let {
                if (it.isNotEmpty()) {
                    // The header spans every column so it sits alone on its own row.
                    item(span = { GridItemSpan(columns) }) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(
                                text = stringResource(R.string.recent_search),
                                modifier = Modifier
                                    .padding(
                                        horizontal = LocalThemeValues.current.mediumPadding,
                                        vertical = LocalThemeValues.current.normalPadding
                                    ),
                                color = MaterialTheme.colorScheme.onPrimary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(
                                        start = LocalThemeValues.current.mediumPadding,
                                    )
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally),
                                thickness = LocalThemeValues.current.widthDividerSmall,
                                color = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                    }
                    // Each phrase takes a span of two cells, or the one cell a single-column grid has.
                    items(
                        it,
                        span = { GridItemSpan(minOf(2, columns)) }
                    ) { phrase ->
                        RecentSearchPhraseItem(
                            phrase = phrase,
                            onClickRecentItem = {
                                focusManager.clearFocus()
                                controller?.hide()
                                onClickRecentItem(phrase)
                            }
                        )
                    }
                    // Clear link; tapping it calls the view model, and the recent section is
                    // hidden once the LiveData next emits an empty list.
                    item {
                        recentSearchPhrase.value?.takeIf { phrases -> phrases.isNotEmpty() }?.let {
                            val clearQuery = stringResource(id = R.string.clear_recent_search_query)
                            Text(
                                text = clearQuery,
                                modifier = Modifier
                                    .padding(
                                        start = LocalThemeValues.current.mediumPadding,
                                        top = LocalThemeValues.current.normalPadding,
                                        bottom = LocalThemeValues.current.mediumPadding
                                    )
                                    .clickable {
                                        viewModel.clearRecentSearchPhrase()
                                    },
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    // Adds a heightSpace gap between the recent section and the often-searched
                    // header.
                    item {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(LocalThemeValues.current.heightSpace)
                        )
                    }
                }
            }
            // The often-searched header is always drawn, even before any compilation page has
            // loaded.
            item(span = { GridItemSpan(columns) }) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.often_search),
                        modifier = Modifier
                            .padding(
                                start = LocalThemeValues.current.mediumPadding,
                                top = LocalThemeValues.current.smallPadding,
                                end = LocalThemeValues.current.mediumLargePadding,
                                bottom = LocalThemeValues
                                    .current
                                    .smallPadding
                            ),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.titleMedium
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(
                                start = LocalThemeValues.current.mediumPadding,
                                end = LocalThemeValues.current.mediumLargePadding
                            )
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        thickness = LocalThemeValues.current.dividerThickness,
                        color = MaterialTheme.colorScheme.tertiary
                    )
                }
            }
            // One cell per compilation slot. Indexing oftenRecentSearch lets paging know which
            // items are on screen so it can load further pages. A null slot draws nothing, and a
            // click records the id before navigating with the compilation's node and type.
            items(
                count = oftenRecentSearch.itemCount
            ) { index ->
                oftenRecentSearch[index]?.let { compilation ->
                    CompilationItem(compilation = compilation, onClick = {
                        sendEventCompilationClick(compilation.id)
                        navigator.navigateToSearchTrackList(compilation.toNode(), compilation.type)
                    })
                }
            }
        // A full-row spacer after the last item, so the final cells can scroll above the reserved
        // bottom area.
        item(span = { GridItemSpan(columns) }) {
            Spacer(modifier = Modifier.height(height = bottomPadding))
        }
    }
}

/**
 * Returns the grid's content width and column count as a pair, which the caller destructures.
 */
@Composable
fun getConfigurationScreen(
    deviceType: State<DeviceType?>,
    isMultiWindowMode: State<Boolean?>
): Pair<Dp, Int> {
    // screenWidthDp comes from the current configuration, so the result follows rotation and
    // window resizes.
    val configuration = LocalConfiguration.current
    val columns: Int
    val width = getWidthContent(
        deviceType,
        configuration.screenWidthDp.dp,
        isMultiWindowMode
    )
    // Column count is the content width divided by the item width, truncated, and never below one.
    // For example, 620dp / 180dp = 3.44 gives 3 columns. Both values come from here, so the grid
    // width and the spans used below always agree.
    columns = (width / LocalThemeValues.current.searchItemWidth).toInt().coerceAtLeast(1)
    return Pair(width, columns)
}

/**
 * Subtracts from the screen width the space the layout reserves outside this grid. TV, Auto and
 * landscape tablets outside multi-window lose a share of the width plus the navigation rail.
 * Portrait tablets lose only the rail, while phones and a null device type keep the full width.
 */
@Composable
fun getWidthContent(
    deviceType: State<DeviceType?>,
    width: Dp,
    isMultiWindowMode: State<Boolean?>
): Dp {
    var width1 = width
    when (deviceType.value) {
        // With a 1000dp screen, an otherContentRatio of 0.3 and an 80dp rail, the result is 1000 -
        // (300 + 80) = 620dp.
        DeviceType.AndroidTV -> {
            width1 -=
                (LocalThemeValues.current.otherContentRatio * width1 +
                        LocalThemeValues.current.widthNavigationRail)
        }

        DeviceType.Tablet -> {
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A null flag counts as not multi-window, so the reduction still applies. In
                // landscape multi-window mode the full width is kept and no rail is subtracted.
                if (isMultiWindowMode.value != true) {
                    width1 -=
                        (LocalThemeValues.current.otherContentRatio * width1 +
                                LocalThemeValues.current.widthNavigationRail)
                }
            } else {
                // In portrait only the rail width is removed, with no ratio share.
                width1 -= LocalThemeValues.current.widthNavigationRail
            }
        }

        DeviceType.AndroidAuto -> {
            width1 -=
                (LocalThemeValues.current.otherContentRatio * width1 +
                        LocalThemeValues.current.widthNavigationRail)
        }

        else -> {}
    }
    // getConfigurationScreen divides this width by searchItemWidth to get the column count.
    return width1
}
