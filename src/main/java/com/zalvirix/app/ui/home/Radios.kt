package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.Radio

/**
 * Loads the radio list with the API's default paging, unfiltered.
 */
private suspend fun HomeViewModel.loadRadios(): List<Radio> {
    return restApi.getRadiosList().items
}
