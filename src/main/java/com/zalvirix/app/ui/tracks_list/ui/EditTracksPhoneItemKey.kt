/*
 * Turns a key function of index and item into an index-only key provider by looking up the item in
 * items.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistItem

class EditTracksPhoneItemKey(
    private val key: (Int, EditPlaylistItem) -> Any,
    private val items: List<EditPlaylistItem>,
    ): (Int) -> Any {
  override fun invoke(index: Int): Any =
          key(
                  index,
                  items[index]
          )
}
