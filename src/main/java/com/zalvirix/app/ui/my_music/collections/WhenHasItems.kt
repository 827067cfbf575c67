/*
 * Guards a block behind a non-empty check and passes the list as non-null.
 */
package com.zalvirix.app.ui.my_music.collections

/**
 * Runs block with the list only when it holds at least one item; a null or empty list runs
 * nothing.
 */
inline fun <T> List<T>?.whenHasItems(block: (List<T>) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}
