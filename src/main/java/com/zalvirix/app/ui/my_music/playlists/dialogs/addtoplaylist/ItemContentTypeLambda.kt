/*
 * Turns a list index into a content type by looking up the item and applying the given function.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

class ItemContentTypeLambda(
    val contentType: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
