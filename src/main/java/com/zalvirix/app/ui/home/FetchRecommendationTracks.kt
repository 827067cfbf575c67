package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

import retrofit2.HttpException

private suspend fun HomeViewModel.fetchRecommendationTracks(): List<Track> {
    return try {
        val deviceId = deviceIdentifierRepository.idDevice
        restApi.getRecommendationTracks(deviceId).items
    } catch (e: HttpException) {
        // Only an HttpException with code 200 is rethrown; every other HTTP error gives an empty
        // list.
        if (e.code() == 200) {
            throw e
        }
        emptyList()
    }
}
