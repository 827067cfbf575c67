package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

import retrofit2.HttpException

private suspend fun HomeViewModel.fetchRecommendationTracks(): List<Track> {
    return try {
        // Non-HTTP failures, including from the device id lookup, are not caught here and reach
        // the caller.
        val id_device = deviceIdentifierRepository.getIdDevice()
        restApi.getRecommendationTracks(
            id_device,
        ).items
    } catch (e: HttpException) {
        // Only a 200 status is rethrown; other HTTP errors give no recommendations
        if (e.code() == 200) {
            throw e
        }
        emptyList()
    }
}
