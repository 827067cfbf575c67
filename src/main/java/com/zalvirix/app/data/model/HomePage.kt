/*
 * Holds every home screen section in one value; only recommendations may be null, and it defaults
 * to null when omitted.
 */
package com.zalvirix.app.data.model

data class HomePage(
    val popularCompilations: List<Compilation>,
    val topTracks: List<Track>,
    val popularAlbums: List<Album>,
    val newTracks: List<Track>,
    val newCompilations: List<Compilation>,
    val genres: List<Genre>,
    val artists: List<Artist>,
    val radios: List<Radio>,
    val recommendations: List<Track>? = null
)
