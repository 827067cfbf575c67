/*
 * A single shared instance, passed to ItemTrack as its handler for popup item clicks.
 */
package com.zalvirix.app.ui.tracks_list.ui

import com.zalvirix.app.data.usecase.tracks.PopupItem

object EditTrackPhonePopupItemAction : (PopupItem) -> Unit {
  override fun invoke(it: PopupItem) {

        }
}
