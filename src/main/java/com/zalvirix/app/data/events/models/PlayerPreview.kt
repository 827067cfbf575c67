/*
 * Plain data holder for an Int view height; it does not implement IEvent.
 */
package com.zalvirix.app.data.events.models

data class PlayerPreview(val viewHeight: Int)
