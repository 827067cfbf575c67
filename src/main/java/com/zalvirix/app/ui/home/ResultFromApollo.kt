/*
 * Suspends to fetch the full home page through the view model.
 */
package com.zalvirix.app.ui.home

import com.zalvirix.app.data.model.HomePage

private suspend fun HomeViewModel.resultFromApollo(): HomePage {
    return loadFullHomePage()
}
