/*
 * String callback that ignores every text it is given.
 */
package com.zalvirix.app.ui.tracks_list.ui

internal object NoOpStringHandler : (String) -> Unit {

    override fun invoke(text: String) = Unit
}
