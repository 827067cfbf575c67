/*
 * Maps a list index to a key by applying the key function to that item.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

class ItemKeyLambda(
    val key: Function1<Any?, Any>,
    val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key(items[index])
}
