package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Compilation

/**
 * No arguments are passed, so the API's default collection and limit apply.
 */
private suspend fun HomeViewModel.loadPopularCompilations(): List<Compilation> {
    return restApi.getCompilations().items
}
