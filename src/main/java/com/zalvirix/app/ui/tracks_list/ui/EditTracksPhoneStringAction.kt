/*
 * A single shared instance that ItemTrack receives as its popupClick string callback.
 */
package com.zalvirix.app.ui.tracks_list.ui

object EditTracksPhoneStringAction : (String) -> Unit {
  override fun invoke(it: String) {

        }
}
