package com.zalvirix.app.ui.tracks_list.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Playlist
import java.io.File

private val CollapsedTitleLineHeight = 28.sp

@Composable
fun getTitle(dataType: TracksDataType): String? =
    when {
        dataType is TracksDataType.From -> (dataType as TracksDataType.From).title
        dataType == TracksDataType.NewTracks -> stringResource(id = R.string.new_tracks)
        dataType == TracksDataType.TopTracks -> stringResource(id = R.string.top_best_songs)
        dataType == TracksDataType.RecommendationTracks -> stringResource(id = R.string.recommendation_tracks_title)
        // Shows the last path segment, so "/Music/Rock" gives "Rock". A null path gives no title.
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
    image is Playlist -> setImageToHeader(title, image, context)
    // A From type's own image takes precedence over the passed string.
    image is String -> (type as? TracksDataType.From)?.image ?: image
    image is TracksDataType.FavouriteTracks -> R.drawable.my_music_icon
    else -> null
}

// Subtitle of a release: artist and release year joined by a bullet.
@Composable
private fun getReleaseTitle(type: TracksDataType): String? {
    // The year is the text before the first "-", so "2019-05-01" gives "2019". A date without "-"
    // drops the year. If both parts are blank the result is an empty string, not null.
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
 * Editing is hidden for the four built-in playlist titles. A null title matches none of them, so
 * it stays editable.
 */
fun setVisibilityEditMode(title: String?, context: Context) =
    title != context.getString(R.string.playlist_fav_title) &&
            title != context.getString(R.string.playlist_new_title) &&
            title != context.getString(R.string.playlist_top_title) &&
            title != context.getString(R.string.playlist_history_title)

fun setImageToHeader(title: String?, image: Playlist, context: Context) =
    when {
        // Built-in playlists are recognised only by their localized title, so they show the
        // bundled placeholder instead of the image URI. This list must stay in step with
        // setVisibilityEditMode.
        title == context.getString(R.string.playlist_fav_title) ||
                title == context.getString(R.string.playlist_new_title) ||
                title == context.getString(R.string.playlist_top_title) ||
                title == context.getString(R.string.playlist_history_title) -> image.placeholderId
        else -> image.imageUri
    }

fun isCollection(dataType: TracksDataType) =
    dataType is TracksDataType.From ||
            dataType is TracksDataType.TopTracks ||
            dataType is TracksDataType.NewTracks ||
            dataType is TracksDataType.RadioScreen

fun getCollapsedTitleLineHeight(): TextUnit = CollapsedTitleLineHeight
/**
 * Fraction is not clamped. Start 10, stop 20 and fraction 0.5 give 15, while fraction 1.5 gives
 * 25.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}
