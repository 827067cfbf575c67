/*
 * Draws one track row for two list models passed as Any, so item and viewModel must be paired as
 * TrackItem with TracksListViewModel or EditPlaylistItem with EditPlaylistViewModel. Both are cast
 * without checks, and any other pairing throws ClassCastException. The cover and text part is
 * shared, with the track read from whichever type arrives, and a when on item picks the trailing
 * control. dataType is read only in the edit case, at the moment the box is tapped.
 */
package com.zalvirix.app.ui.tracks_list.ui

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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import coil.compose.AsyncImage
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.tracks.PopupItem
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.More
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrackImage
import com.zalvirix.app.ui.search.ui.tracks.CommonItemTrackTitle
import com.zalvirix.app.ui.theme.LocalThemeValues
import com.zalvirix.app.ui.tracks_list.TracksListViewModel
import com.zalvirix.app.ui.tracks_list.models.TrackItem

/**
 * One row of a track list: cover, title and artist; a tap calls onClick. A [TrackItem] row (with a
 * TracksListViewModel) ends in a more button: it reports the track id to popupClick, and its menu,
 * filled by the view model for the list's data type, hands every item to onPopupItemClick. An
 * [EditPlaylistItem] row (with an EditPlaylistViewModel) ends in a check box that marks the track.
 */
@Composable
fun ItemTrack(
    item: Any,
    onClick: () -> Unit,
    onPopupItemClick: (PopupItem) -> Unit,
    dataType: State<TracksDataType>,
    viewModel: Any,
    popupClick: (String) -> Unit,
) {
    // Every padding, size and corner radius in the row comes from these theme values.
    val themeVal = LocalThemeValues.current
    // Anything that is not a TrackItem is cast to EditPlaylistItem, so an item of a third type
    // throws here before anything is drawn.
    val track = (item as? TrackItem)?.track ?: (item as EditPlaylistItem).track
    // clickable comes before padding, so taps on the padding area also reach onClick. The trailing
    // control handles its own taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = themeVal.mediumPadding, vertical = themeVal.smallPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The playlist vector is shown while the image loads and when loading fails. The image is
        // cropped to the square and clipped to smallRounded corners.
        AsyncImage(
            model = track.imageInfo.imageUrl,
            contentDescription = stringResource(R.string.cd_track_image),
            placeholder = rememberVectorPainter(PhPlaylistRegular),
            error = rememberVectorPainter(PhPlaylistRegular),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(themeVal.playerPreviewImageSize)
                .clip(RoundedCornerShape(themeVal.smallRounded))
        )
        // weight(1f) gives the text column all the width left after the cover and the trailing
        // control. Long titles then ellipsize on one line instead of pushing the control off the
        // row.
        Column(
            modifier = Modifier
                .padding(start = themeVal.normalPadding)
                .weight(1f)
        ) {
            // The playing track's title is drawn in the primary colour.
            Text(
                text = track.title ?: "",
                color = if ((item as? TrackItem)?.isPlaying == true) MaterialTheme.colorScheme.primary else Color.Unspecified,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null or empty artist leaves the artist line out, so such rows show only the title,
            // centred vertically by the Row.
            if (!track.artist.isNullOrEmpty()) {
                Text(
                    text = track.artist,
                    style = MaterialTheme.typography.labelSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Only the trailing control depends on the item's type. An item of neither type has
        // already failed at the track cast above.
        when (item) {
            is TrackItem -> {
                // This cast is unchecked, so a TrackItem row needs a TracksListViewModel.
                val model = viewModel as TracksListViewModel
                // Observing popupItems here makes the menu recompose when the view model posts new
                // items. A null value lists nothing.
                val popupItems = model.popupItems.observeAsState()
                // Each row keeps its own open flag, starting closed. It uses remember, not
                // rememberSaveable, so it is not restored after a configuration change.
                val expanded = remember { mutableStateOf(false) }
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        imageVector = More,
                        contentDescription = stringResource(R.string.cd_button_more),
                        modifier = Modifier
                            .size(themeVal.mediumIconSize)
                            .clickable {
                                // A tap runs in this order: the id goes to the caller, the view
                                // model gets the track, then the menu opens.
                                popupClick(track.id)
                                model.showPopUpFromComposable(track)
                                expanded.value = true
                            }
                    )
                    // The menu is drawn on black with white item titles, whatever the theme's
                    // colours.
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                        modifier = Modifier.background(Color.Black)
                    ) {
                        // Picking an entry reports it through onPopupItemClick and then closes the
                        // menu. If the list is null or empty, the menu opens with no entries.
                        popupItems.value?.forEach { popupItem ->
                            DropdownMenuItem(
                                text = { CommonItemTrackTitle(popupItem, Color.White)() },
                                onClick = {
                                    onPopupItemClick(popupItem)
                                    expanded.value = false
                                },
                                leadingIcon = { CommonItemTrackImage(popupItem)() }
                            )
                        }
                    }
                }
            }

            is EditPlaylistItem -> {
                // This cast is unchecked as well. dataType must hold a TracksDataType.Editable
                // when the box is tapped, or the cast inside onCheckedChange throws.
                val model = viewModel as EditPlaylistViewModel
                // isChecked is the state before the tap, as onCheck and checkedTrack read it.
                val checked = remember(item) { mutableStateOf(item.isChecked) }
                // checked is remembered per item instance, so a new item object starts from its
                // own isChecked. Each toggle writes the new value to both item.isChecked and
                // checked, which keeps the box and the model in step while the same item stays on
                // screen.
                Checkbox(
                    checked = checked.value,
                    onCheckedChange = {
                        model.checkedTrack(item, dataType.value as TracksDataType.Editable)
                        item.onCheck(item)
                        item.isChecked = it
                        checked.value = it
                    }
                )
            }
        }
    }
}
