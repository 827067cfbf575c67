/*
 * Builds the track list screen: a column with an optional header, a search field only while a
 * playlist is being created, and one body chosen by the current TracksDataType. An instance is
 * built with all its state and collaborators, then rendered by calling it as a composable with the
 * scaffold's padding. Searching drives two view models together: playlistViewModel gets the query
 * and EditPlaylistViewModel filters by it, while clearing resets both plus the field. Because the
 * body is picked from dataTypeState.value, a change of data type recomposes the screen into a
 * different content composable.
 */
package com.zalvirix.app.ui.tracks_list.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.ui.SearchTextField
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * Keeps no state of its own; the MutableState fields belong to the caller and are handed on to the
 * header and content composables, so writes from any of them are seen by all.
 */
internal class TrackListScreenContent(
    private val isVisibleHeader: Boolean,
    private val dataTypeState: State<TracksDataType>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val playlistViewModel: PlaylistViewModel,
    private val inputTitleForPlaylist: MutableState<String>,
    private val isLoadingHeaderContent: MutableState<Boolean>,
    private val navigator: NavigationState,
    private val bottomPadding: Dp,
    private val type: String?,
    private val imageHeader: MutableState<String?>,
    private val scrollBehavior: CustomToolbarScrollBehavior,
) {
    /**
     * The invoke operator lets a built instance be rendered as content(paddingValues).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Read from LocalConfiguration, so rotating recomposes and switches the padding choice.
        val orientation = LocalConfiguration.current.orientation
        // The scaffold padding is applied only in landscape; in portrait paddingValues is ignored
        // and the column starts at the top edge.
        Column(
            modifier = Modifier.then(
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Modifier.padding(paddingValues)
                } else {
                    Modifier
                },
            ),
        ) {
            if (isVisibleHeader) {
                Column {
                    // Passes imageHeader.value rather than the state, so this composable
                    // recomposes when the image changes.
                    HeaderMusic(
                        dataTypeState,
                        playlistViewModel,
                        navigator,
                        inputTitleForPlaylist,
                        scrollBehavior,
                        imageHeader.value,
                        isLoadingHeaderContent,
                    )
                }
            }
            // The same Create check is made again in the when below, so this search field and
            // CreatePlayListContent always appear together.
            if (dataTypeState.value is TracksDataType.Playlist.Create) {
                // Obtained only while the type is Create; hiltViewModel scopes it to the current
                // ViewModelStoreOwner, so it survives recomposition.
                val editPlaylistViewModel = hiltViewModel<EditPlaylistViewModel>()
                // Saveable, so the typed query survives configuration changes such as rotation; it
                // starts empty.
                val search = rememberSaveable {
                    mutableStateOf("")
                }
                // observeChangeText gets an empty lambda, so edits reach the view models only
                // through clickSearchButton and clearText.
                SearchTextField(
                    modifier = Modifier.padding(
                        horizontal = LocalThemeValues.current.mediumPadding,
                        vertical = LocalThemeValues.current.normalPadding,
                    ),
                    inputSearchQuery = search,
                    placeholderText = stringResource(R.string.placeholder_search_query),
                    clickSearchButton = remember(
                        focusManager,
                        keyboardController,
                        playlistViewModel,
                        search,
                        editPlaylistViewModel,
                    ) {
                        {
                            // Focus and keyboard are dismissed before the query is sent to both
                            // view models.
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            playlistViewModel.onSearchQueryChanged(search.value)
                            editPlaylistViewModel.filter(search.value)
                        }
                    },
                    clearText = remember(playlistViewModel, search, editPlaylistViewModel) {
                        {
                            // Clearing resets playlistViewModel, the editPlaylistViewModel filter
                            // and the text field.
                            playlistViewModel.clearSearchQuery()
                            // Passes null instead of the empty text.
                            editPlaylistViewModel.filter(null)
                            search.value = ""
                        }
                    },
                    observeChangeText = remember {
                        {
                        }
                    },
                    controller = keyboardController,
                )
            }

            // Create and Modify get playlist editing bodies, RadioScreen its own body, and every
            // other type falls to CommonTrackListContent, which alone receives type and the
            // writable imageHeader.
            when (dataTypeState.value) {
                is TracksDataType.Playlist.Create -> CreatePlayListContent(
                    dataTypeState,
                    playlistViewModel,
                    inputTitleForPlaylist,
                    isLoadingHeaderContent,
                    navigator,
                    bottomPadding,
                )

                is TracksDataType.Playlist.Modify -> ModifyPlaylistContent(
                    dataTypeState,
                    playlistViewModel,
                    inputTitleForPlaylist,
                    isLoadingHeaderContent,
                    navigator,
                    bottomPadding,
                )

                is TracksDataType.RadioScreen -> RadioScreenContent(dataTypeState, navigator)

                else -> CommonTrackListContent(
                    dataTypeState,
                    type,
                    imageHeader,
                    isLoadingHeaderContent,
                    navigator,
                    bottomPadding,
                )
            }
        }
    }
}
