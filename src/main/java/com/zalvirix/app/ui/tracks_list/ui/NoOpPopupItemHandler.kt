/*
 * Popup item callback that ignores every item it receives.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.usecase.tracks.PopupItem

internal object NoOpPopupItemHandler : (PopupItem) -> Unit {

    override fun invoke(item: PopupItem) = Unit
}
