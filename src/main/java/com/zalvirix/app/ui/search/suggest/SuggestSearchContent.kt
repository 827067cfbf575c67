/*
 * Renders the search suggestion panel: a scrollable column of titled blocks (artists, tracks,
 * genres, albums, compilations, radio), each showing up to three tappable phrases.
 * SuggestSearchScreen observes the view model's suggestion, click and error streams, and
 * ItemSuggestBloc draws one block. A tap is passed to suggestClick, and the effect keyed on
 * suggestClickLiveData navigates to the search track list and then calls clearSuggestData.
 * Separate effects show a connection error message and hide the soft keyboard while the list is
 * being scrolled.
 */
package com.zalvirix.app.ui.search.suggest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.ui.common_compose.icons.albumBloc
import com.zalvirix.app.ui.common_compose.icons.artistBloc
import com.zalvirix.app.ui.common_compose.icons.CompilationsBloc
import com.zalvirix.app.ui.common_compose.icons.GenreBloc
import com.zalvirix.app.ui.common_compose.icons.RadioSuggestIcon
import com.zalvirix.app.ui.common_compose.icons.TrackBloc
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.util.messages.showSystemMessage
import java.util.Locale

@Composable
fun SuggestSearchScreen(
    navigator: NavigationState
) {

    // This state is shared by the Column's verticalScroll and the keyboard-hiding effect, so
    // scrolling the panel is what hides the keyboard.
    val suggestScrollState = rememberScrollState()

    val themeVal = LocalThemeValues.current
    val context = LocalContext.current

    val suggestViewModel: SuggestsViewModel = hiltViewModel()

    // observeAsState yields null until the LiveData has a value, which is why every block check
    // below goes through a safe call.
    val suggestState = suggestViewModel.suggestLiveData.observeAsState()
    val clickToSuggestBlockState = suggestViewModel.suggestClickLiveData.observeAsState()

    // Блок обработчика ошибок
    val mistakesStateFlow = suggestViewModel.errorLiveData.collectAsState(initial = false)

    // The effect reruns whenever the clicked phrase changes. It also runs on first composition
    // with a null value, so clearSuggestData is called then too, even though nothing is navigated.
    LaunchedEffect(clickToSuggestBlockState.value) {

        clickToSuggestBlockState.value?.let {
            // The phrase itself and its type are both passed, so the target list screen can tell
            // an artist phrase from a genre or radio phrase.
            navigator.navigateToSearchTrackList(
                it,
                it.type
            )
        }
        // Runs after navigation is requested, whether or not a phrase was present.
        suggestViewModel.clearSuggestData()

    }

    // This check runs inside an effect keyed on the error flag, so the message is shown once each
    // time the flag becomes true rather than on every recomposition.
    LaunchedEffect(mistakesStateFlow.value) {
        if (mistakesStateFlow.value) {

            showSystemMessage(context, context.getString(R.string.connection_error), true)

        }
    }

    val currentKeyboard = LocalSoftwareKeyboardController.current

    // Keyed on the scroll flag, so it fires both when scrolling starts and when it stops. The
    // keyboard is hidden only on the start transition.
    LaunchedEffect(suggestScrollState.isScrollInProgress) {

        if (suggestScrollState.isScrollInProgress) {

            // The controller can be null when no soft keyboard is available, so the call is
            // skipped in that case.
            currentKeyboard?.hide()

        }
    }

    // Padding is applied outside the scroll, so the side margins stay fixed while the content
    // scrolls. The rounded clip is applied after the background.
    Column(
        modifier = Modifier
            .padding(horizontal = themeVal.mediumPadding)
            .verticalScroll(suggestScrollState)
            .background(MaterialTheme.colorScheme.background)
            .clip(RoundedCornerShape(themeVal.suggestBlockRounded)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // блок подсказок исполнителей
        if (!suggestState.value?.artistsData.isNullOrEmpty()) {

            // A block is drawn only when its list is non-null and non-empty, so an empty category
            // leaves no header behind. Blocks appear in a fixed order: artists, tracks, genres,
            // albums, compilations, radio.
            ItemSuggestBloc(
                image = artistBloc,
                title = R.string.suggest_blocks_title_artists,
                suggestState.value?.artistsData ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )

        }

        // блок подсказок треков
        if (!suggestState.value?.tracksData.isNullOrEmpty()) {

            ItemSuggestBloc(
                image = TrackBloc,
                title = R.string.suggest_blocks_title_tracks,
                suggestState.value?.tracksData ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )
        }

        // блок подсказок жанров
        if (!suggestState.value?.genres.isNullOrEmpty()) {

            ItemSuggestBloc(
                image = GenreBloc,
                title = R.string.genres,
                suggestState.value?.genres ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )
        }

        // блок подсказок альбомов
        if (!suggestState.value?.albumsData.isNullOrEmpty()) {

            ItemSuggestBloc(
                image = albumBloc,
                title = R.string.suggest_blocks_title_albums,
                suggestState.value?.albumsData ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )
        }

        // блок подсказок подборок
        if (!suggestState.value?.compilationsData.isNullOrEmpty()) {

            ItemSuggestBloc(
                image = CompilationsBloc,
                title = R.string.suggest_blocks_title_compilations,
                suggestState.value?.compilationsData ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )
        }

        // блок подсказок радио
        if (!suggestState.value?.radioData.isNullOrEmpty()) {

            ItemSuggestBloc(
                image = RadioSuggestIcon,
                title = R.string.radio_my_music_title,
                suggestState.value?.radioData ?: emptyList(),
                clickToSuggestItem = {

                    suggestViewModel.suggestClick(it)

                }
            )
        }

        // Trailing space below the last block.
        Spacer(modifier = Modifier.height(themeVal.largeSpacing))
    }
}

/**
 * Draws one category: an icon and an upper-cased title row, then at most three one-line phrases.
 * Each phrase reports itself through clickToSuggestItem when tapped.
 */
@Composable
fun ItemSuggestBloc(
    image: ImageVector,
    title: Int,
    suggests: List<Phrase>,
    clickToSuggestItem: (Phrase) -> Unit,
) {

    val themeVal = LocalThemeValues.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = themeVal.mediumPadding,
                end = themeVal.mediumPadding,
                top = themeVal.normalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = themeVal.normalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon has no content description because the title text beside it already names
            // the block.
            Image(imageVector = image, null, modifier = Modifier.size(themeVal.suggestBlockImageSize))
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as "i" are not converted by locale-specific rules.
            Text(
                stringResource(title).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = themeVal.suggestBlockTextPadding),
                letterSpacing = 0.05.sp,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // показываются не более трёх подсказок
        val sizeList = suggests.take(3).size

        // A LazyColumn inside a vertically scrolling parent needs a bounded height, so its height
        // is fixed from the row count. For example, two phrases give 2 × suggestPhaseHeight, and
        // an empty list gives zero.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(themeVal.suggestPhaseHeight * sizeList),
            verticalArrangement = Arrangement.spacedBy(themeVal.suggestPhasesPadding)
        ) {
            // Uses the same three-item slice that sizeList was computed from, so the rows match
            // the height reserved above.
            items(suggests.take(3)) { suggest ->

                Text(
                    text = suggest.phrase,
                    modifier = Modifier.clickable {
                        // Only the text's own bounds are clickable, not the full row width.
                        clickToSuggestItem(suggest)
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,

                    )
            }

            // A spacer item added after the phrases, inside the LazyColumn.
            item {

                Spacer(modifier = Modifier.height(themeVal.largeSpacing))


            }
        }
    }
}
