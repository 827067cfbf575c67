/*
 * IEvent holding a nullable track and a nullable permission string; isFlagged defaults to false.
 */
package com.zalvirix.app.data.events.models

import com.zalvirix.app.data.model.Track

data class RequestPermissionAndDownload(val track: Track?, val permission: String?, val isFlagged: Boolean = false):
	IEvent
