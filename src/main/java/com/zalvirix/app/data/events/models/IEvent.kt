/*
 * Sealed set of app events, so a when over IEvent must handle every subtype declared here and in
 * this package's other files.
 */
package com.zalvirix.app.data.events.models

import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper

sealed interface IEvent {
	data class ShowUpgradeProgress(val show: Boolean): IEvent
	object LocalFilesUpdated : IEvent
	object SetPollCompletedEvent : IEvent
	data class OpenArtistPage(val artist: String) : IEvent
	object RescanLocalFiles : IEvent
	data class FavoriteTracksUpdated(
		val track: Track,
		val updatedType: TrackPopupHelper.FavouriteTrackUpdatedType
	): IEvent
	data class SearchSuggest(val query: String): IEvent
	data class CollectionPlayed(val type: String?) : IEvent {
		companion object {
			/**
			 * This is a getter, so every read builds a new CollectionPlayed with a null type.
			 */
			val none
				get() = CollectionPlayed(type = null)
		}
	}
	/**
	 * collected is declared outside the data-class constructors, so it is left out of their
	 * equals, hashCode and copy; it starts false.
	 */
	sealed class NotRepeatable(var collected: Boolean = false): IEvent
	data class RenameTrackDialogInvoked(val track: Track?) : NotRepeatable()
}
