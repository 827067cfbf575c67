/*
 * Renders the home page's popular compilations section as a title header, a small themed spacer
 * and a horizontally scrolling row of compilation cards. Cards come from the observed home page
 * state, and each card tap reports the compilation id to analytics before navigating to that
 * compilation's track list.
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

@Composable
fun PopularCompilationsContent(
    navigator: NavigationState,
    homePages: State<HomePageItems?>,
    sendEventToAnalytics: (String) -> Unit,
    onClickTitle: () -> Unit
) {
    // Reading the State's value here ties this composable to it, so the row recomposes whenever
    // the home page items change.
    val homePagesItems = homePages.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderForCategory(stringResource(R.string.popular_compilations), { onClickTitle() })
        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        ) {
            homePagesItems?.popularCompilations.let {
                // A null home page state or a null popular compilations list becomes an empty
                // list, so the row shows no cards.
                items(it ?: listOf()
                ) { item ->
                    CompilationItem(item,
                        {
                            sendEventToAnalytics(
                                item.id
                            )
                            // The compilation is passed as its node form together with its type.
                            navigator.navigateToTrackList(
                                item.toNode(),
                                item.type
                            )
                        })
                }
            }
        }
    }
}
