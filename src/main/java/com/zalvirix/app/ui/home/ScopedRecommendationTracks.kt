package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Track

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

private suspend fun CoroutineScope.fetchRecommendationTracks(
    viewModel: HomeViewModel,
): List<Track> {

    // Mirrors the HomeViewModel variant; the scope receiver is unused, and all calls go through
    // viewModel.
    return try {
        // Tenter de récupérer les recommandations
        val id_device = viewModel.deviceIdentifierRepository.getIdDevice()
        viewModel.restApi.getRecommendationTracks(
            id_device,
        ).items
    } catch (e: HttpException) {
        // A 200 code is rethrown; any other HTTP status yields an empty list.
        if (e.code() == 200) {
            throw e
        }
        emptyList()
    }

}
