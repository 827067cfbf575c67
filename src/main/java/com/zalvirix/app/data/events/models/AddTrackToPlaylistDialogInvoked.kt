/*
 * Event holding a nullable Track; as a NotRepeatable, it also carries a mutable collected flag.
 */
package com.zalvirix.app.data.events.models

import com.zalvirix.app.data.model.Track

data class AddTrackToPlaylistDialogInvoked(val track: Track?): IEvent.NotRepeatable()
