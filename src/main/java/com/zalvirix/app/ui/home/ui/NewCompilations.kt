/*
 * Builds the home page's new-compilations section and the generic header-plus-row layout it shares
 * with other sections. NewCompilationsContent reads the loaded home items from a State and passes
 * the compilations to HomeCategoryRow. HomeCategoryRow lays out a top spacing, a header, a small
 * spacing and a lazy row, and draws each element through the caller's lambda. A tap on a
 * compilation reports its id to analytics, then opens its track list.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.HomePageItems
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * New compilations in one row, shaped like PopularCompilationsContent; a compilation opens its
 * track list.
 */
@Composable
fun NewCompilationsContent(
    navigator: NavigationState,
    homePages: State<HomePageItems?>,
    sendEventToAnalytics: (String) -> Unit,
    onClickTitle: () -> Unit
) {
    // Reading homePages.value inside composition makes this section recompose when the home items
    // arrive; while the value is null the row is empty and only the header shows.
    HomeCategoryRow(stringResource(R.string.new_compilations), homePages.value?.newCompilations ?: listOf(), onClickTitle) { item ->
        CompilationItem(item) {
            // On each tap the analytics call runs first and navigation second.
            sendEventToAnalytics(item.id)
            navigator.navigateToTrackList(item.toNode(), item.type)
        }
    }
}

/**
 * A home section shaped like PopularCompilationsContent, with a spacing above: its header (whose
 * button calls onClickTitle) over one row that shows each item through itemContent.
 */
@Composable
fun <T> HomeCategoryRow(title: String, list: List<T>, onClickTitle: () -> Unit, itemContent: @Composable (T) -> Unit) {
    // Full width with wrapped height, so the section takes only the height of its header and row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
        HeaderForCategory(title, { onClickTitle() })
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // No keys are given, so items are tracked by position; an empty list leaves the header
            // above an empty row.
            items(list) { itemContent(it) }
        }
    }
}
