/*
 * Draws one track row with its popup menu. The menu items come from the popupItems live data of a
 * SearchTracksListViewModel fetched with hiltViewModel, so rows under the same owner share one
 * view model and one list. When its more button is pressed, a row fills that list for its own
 * track and then opens its own menu, which a local expanded flag drives. The download state sets
 * both the item colour and whether the download item is enabled.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.More
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * One track row shared by the track lists: cover, title and artist, and a more button whose menu
 * is filled for dataType. A tap on the row calls onClickTrack; the more button reports the track
 * id to popupClick. Menu items 8 (artist) and 9 (first album) open that collection through
 * routeToCompilation; every other item goes to onPopupItemClick.
 */
@Composable
fun CommonItemTrack(
    track: TrackItem,
    onClickTrack: () -> Unit,
    onPopupItemClick: (PopupItem) -> Unit,
    popupClick: (String) -> Unit,
    dataType: TracksDataType,
    routeToCompilation: (Node) -> Unit = {},
) {
    val themeVal = LocalThemeValues.current
    val popupViewModel: SearchTracksListViewModel = hiltViewModel()
    val popupItems = popupViewModel.popupItems.observeAsState()
    val downloadedTracks = popupViewModel.downloadedTracksLiveData.observeAsState()
    val expanded = remember { mutableStateOf(false) }
    // A track counts as downloaded when it is a local file or its id is in the downloaded set;
    // while that live data has no value, the second check gives false.
    val downloaded = track.track.isLocalFile || downloadedTracks.value?.contains(track.track.id) == true
    // clickable sits before the padding, so the whole row, padding included, takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickTrack() }
            .padding(horizontal = themeVal.mediumPadding, vertical = themeVal.smallPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = track.track.imageInfo.imageUrl,
            contentDescription = stringResource(R.string.cd_track_image),
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(themeVal.playerPreviewImageSize)
                .clip(RoundedCornerShape(themeVal.smallRounded))
        )
        // weight(1f) gives the text column all the width left after the cover and the more button,
        // so the button stays at the row's end and long text is cut with an ellipsis.
        Column(
            modifier = Modifier
                .padding(start = themeVal.normalPadding)
                .weight(1f)
        ) {
            // The playing track's title is drawn in the primary colour.
            Text(
                text = track.track.title ?: "",
                color = if (track.isPlaying) MaterialTheme.colorScheme.primary else Color.Unspecified,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // With no artist the column holds only the title, and the row keeps its content
            // centred vertically.
            if (!track.track.artist.isNullOrEmpty()) {
                Text(
                    text = track.track.artist,
                    style = MaterialTheme.typography.labelSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Box(contentAlignment = Alignment.Center) {
            Image(
                imageVector = More,
                contentDescription = stringResource(R.string.cd_button_more),
                modifier = Modifier
                    .size(themeVal.mediumIconSize)
                    .clickable {
                        // The steps run in this order: the id is reported, the shared popupItems
                        // are filled for this track and dataType, and only then is this row's menu
                        // expanded to show them.
                        popupClick(track.track.id)
                        popupViewModel.showPopUpFromComposable(track.track, dataType)
                        expanded.value = true
                    }
            )
            // A downloaded track has its download item greyed out and disabled.
            val colorItem = if (!downloaded) Color.White else Color.Gray
            // Dismissing the menu from outside resets expanded, the same way picking an item does.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.background(Color.Black)
            ) {
                // Nothing is listed while popupItems has no value. The download item is found by
                // comparing its title with the localized download_to_device string, so it is
                // disabled only when that title matches and the track is downloaded.
                popupItems.value?.forEach { popupItem ->
                    DropdownMenuItem(
                        text = { CommonItemTrackTitle(popupItem, colorItem)() },
                        onClick = {
                            when (popupItem.type) {
                                // Types 8 and 9 are routed here; a track with no artist collection
                                // or no albums makes the tap do nothing except close the menu.
                                8 -> track.track.artistCollection?.let { routeToCompilation(it.toNode()) }
                                // Only the first album is opened; it is turned into a compilation
                                // of the albums event type before it becomes a node.
                                9 -> track.track.albumsList.firstOrNull()?.let {
                                    routeToCompilation(it.toCompilationType(EventType.ALBUMS.value).toNode())
                                }
                                else -> onPopupItemClick(popupItem)
                            }
                            expanded.value = false
                        },
                        leadingIcon = { CommonItemTrackImage(popupItem)() },
                        enabled = !(popupItem.title == stringResource(R.string.download_to_device) && downloaded)
                    )
                }
            }
        }
    }
}
