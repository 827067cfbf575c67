/*
 * Converts home page UI items back into the HomePage model, unwrapping each TrackItem to its track
 * and passing the other lists through unchanged.
 */
@file:JvmName("HomePageItemsKt")

package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.HomePage

fun HomePageItems.toHomePage() = HomePage(
    popularCompilations = popularCompilations,
    topTracks = topTracks.map { it.track },
    popularAlbums = popularAlbums,
    newTracks = newTracks.map { it.track },
    newCompilations = newCompilations,
    genres = genres,
    artists = artists,
    radios = radios,
    recommendations = recommendations
)
