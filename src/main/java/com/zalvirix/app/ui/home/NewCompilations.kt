package com.zalvirix.app.ui.home

import com.zalvirix.app.data.api.CollectionType
import com.zalvirix.app.data.model.Compilation

/**
 * Requests only the NEW collection, capped at 10 items, returned as the API serves them.
 */
private suspend fun HomeViewModel.loadNewCompilations(): List<Compilation> {
    return restApi.getCompilations(
        types = listOf<String>(CollectionType.NEW.toString()),
        limit = 10,
    ).items
}
