/*
 * Turns a playlist click into a call to the view model's onClickItem, passing the playlist on
 * unchanged.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import com.zalvirix.app.data.model.Playlist

internal class PlaylistClickHandler(
    val viewModel: AddToPlaylistDialogViewModel
) : Function1<Playlist, Unit> {
    override fun invoke(playlist: Playlist) {
        viewModel.onClickItem(playlist)
    }
}
