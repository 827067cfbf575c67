/*
 * Holds a release's artist and its date, kept as a plain string.
 */
package com.zalvirix.app.data.model

data class Release(
    val artist: String,
    val date: String
)
