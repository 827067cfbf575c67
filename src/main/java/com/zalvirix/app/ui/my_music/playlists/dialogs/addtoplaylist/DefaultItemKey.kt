/*
 * Supplies a key function that returns null for every item it is given.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

object DefaultItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
