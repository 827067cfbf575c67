package com.zalvirix.app.ui.home

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty initial value before the home page is loaded.
private suspend fun FlowCollector<HomePageItems?>.homePageLiveData() {
    // Null tells observers that no home page has loaded yet.
    emit(null)
}
