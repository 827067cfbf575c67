/*
 * Shows the user's compilations as a titled horizontal strip, or nothing when there are none. The
 * list is read from a State, so the content recomposes when it changes. Tapping the header title
 * hands a collection-type string to the caller. Tapping an item first reports the compilation's id
 * to analytics and then opens that compilation's track list through the navigator.
 */
package com.zalvirix.app.ui.my_music.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.MyMusicCollectionsDataType
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.home.ui.HeaderForCategory
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem
import com.zalvirix.app.ui.theme.localThemeValues

@Composable
fun CompilationsContent(
    navigator: NavigationState,
    sendEventToAnalytics: (eventName: String) -> Unit,
    onClickTitle: (String) -> Unit,
    compilations: State<List<Compilation>?>
) {
    val playlist = compilations.value
    // A null or empty list returns before any layout is emitted, so no header, spacing or padding
    // takes up room.
    if (playlist.isNullOrEmpty()) return

    Column(
        Modifier
            .padding(bottom = localThemeValues.current.normalPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))

        HeaderForCategory(
            title = stringResource(R.string.compilations),
            clickOnTitle = { onClickTitle(MyMusicCollectionsDataType.COLLECTIONS.toString()) },
            showButton = playlist.size > 10
        )

        Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))

        LazyRow(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            items(playlist.take(10)) { compilation -> //if list contain more that 10 elemnt, first 10 will be shown
                CompilationItem(
                    compilation
                ) {
                    // The compilation id is passed as the event name, and it is sent before
                    // navigation starts.
                    sendEventToAnalytics(compilation.id)
                    // The compilation's own type is passed along with its node.
                    navigator.navigateToMyMusicTrackList(
                        compilation.toNode(),
                        type = compilation.type
                    )
                }
            }
        }
    }
}
