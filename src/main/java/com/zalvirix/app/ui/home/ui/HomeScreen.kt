/*
 * Builds the home tab in Compose. It gets a HomeViewModel through Hilt, starts one data load and
 * observes two LiveData streams: offline status and home page content. When online and content has
 * arrived, it fades in a scrolling column of section composables. Each section reads the same
 * homePages state and gets callbacks that log an analytics event on the model and then navigate.
 * When offline it shows OfflineStateScreen instead. The caller owns stateAnimation, so its value
 * survives recompositions of this screen.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.home.HomeScreenState
import com.zalvirix.app.ui.home.HomeViewModel
import com.zalvirix.app.ui.offline.OfflineStateScreen
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The three navigation parameters are used differently. navigator drives every in-home route.
 * mainNavigationState goes only to TopAppBar. mainNavigator goes only to RadioContent.
 */
@Composable
fun HomeScreen(
    navigator: NavigationState,
    mainNavigator: NavigationState,
    stateAnimation: MutableTransitionState<Boolean>,
    mainNavigationState: NavigationState
) {
    val model = hiltViewModel<HomeViewModel>()

    // With initial = false the screen treats itself as online until the first emission, so the
    // content branch is picked at start.
    val offlineStatus = model.offlineStatus.observeAsState(initial = false)
    // This has no initial value, so it stays null until the first page data arrives. Until then
    // the online branch draws nothing at all.
    val homePages = model.homePageLiveData.observeAsState()
    val scrollState = rememberScrollState()

    // Keying on Unit runs loadData once each time HomeScreen enters composition. Ordinary
    // recompositions do not reload, but leaving and re-entering the composition loads again.
    LaunchedEffect(key1 = Unit){
        model.loadData()
    }

    if (!offlineStatus.value) {
        if (homePages.value != null) {

            // This is set during composition on every recomposition while content is present.
            // Later assignments write the same value, so they do not restart the fade.
            stateAnimation.targetState = true

            // The fade runs for 500 ms, from alpha 0 up to full opacity. It only plays when the
            // transition state moves from not visible to visible.
            AnimatedVisibility(
                visibleState = stateAnimation,
                enter = fadeIn(animationSpec = tween(500), initialAlpha = 0f),
            ) {
                // A single verticalScroll column holds every section, so the whole page scrolls as
                // one. scrollState is remembered, so the position survives recomposition.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    TopAppBar(mainNavigationState)

                    // Tapping an item logs an item event with its category. Tapping the title logs
                    // a list event, then opens the collection using the POPULAR_COMPILATION id.
                    PopularCompilationsContent(
                        navigator,
                        homePages,
                        sendEventToAnalytics = { model.sendEventOpenItemToAnalytics(it,HomePageCategory.POPULAR_COMPILATIONS_TYPE) },
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.POPULAR_COMPILATIONS_TYPE)
                            navigator.navigateToCollection(
                                CollectionType.Type.POPULAR_COMPILATION.id,
                                CollectionType.Type.POPULAR_COMPILATION.id,
                                CollectionType.Type.POPULAR_COMPILATION.id
                            )
                        }
                    )

                    // Unlike the other sections, this callback logs no analytics. It always opens
                    // the same recommendation tracks route, whatever the tapped item.
                    RecommendationContent(
                        homePages,
                        sendEventClickItem = {
                            navigator.navigateTo(HomeScreenState.RecommendationTracksScreen.route)
                        })

                    // routeToCompilation passes the tapped item and that item's own type to
                    // navigateToTrackList.
                    TopTracksContent(
                        homePages,
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.TOP_TRACKS_TYPE)
                            navigator.navigateTo(HomeScreenState.TopTracksListScreen.route)
                        } ,
                        routeToCompilation = { navigator.navigateToTrackList(it,it.type) })

                    PopularAlbumsContent(
                        navigator,
                        homePages,
                        sendEventToAnalytics = { model.sendEventOpenItemToAnalytics(it,HomePageCategory.POPULAR_ALBUMS_TYPE) },
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.POPULAR_ALBUMS_TYPE)
                            navigator.navigateToCollection(
                                CollectionType.Type.POPULAR_ALBUM.id,
                                CollectionType.Type.POPULAR_ALBUM.id,
                                CollectionType.Type.POPULAR_ALBUM.id
                            )
                        }
                    )

                    NewTracksContent(
                        homePages,
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.NEW_TRACKS_TYPE)
                            navigator.navigateTo(HomeScreenState.NewTracksListScreen.route)
                        },
                        routeToCompilation = { navigator.navigateToTrackList(it,it.type) })

                    NewCompilationsContent(
                        navigator,
                        homePages,
                        sendEventToAnalytics = { model.sendEventOpenItemToAnalytics(it,HomePageCategory.NEW_COMPILATIONS_TYPE) },
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.NEW_COMPILATIONS_TYPE)
                            navigator.navigateToCollection(
                                CollectionType.Type.NEW_COMPILATION.id,
                                CollectionType.Type.NEW_COMPILATION.id,
                                CollectionType.Type.NEW_COMPILATION.id
                            )
                        }
                    )

                    // Genres and Artists receive the model itself rather than an analytics lambda.
                    // Any per-item logging therefore happens inside those composables.
                    GenresContent(
                        navigator,
                        homePages,
                        model,
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.GENRES_TYPE)
                            navigator.navigateTo(HomeScreenState.GenresListScreen.route)
                        }
                    )

                    ArtistsContent(
                        navigator,
                        homePages,
                        model,
                        onClickTitle = {
                            model.sendEventOpenListToAnalytics(HomePageCategory.ARTISTS_TYPE)
                            navigator.navigateTo(HomeScreenState.ArtistsListScreen.route)
                        }
                    )

                    // Only this section gets both mainNavigator and the home navigator.
                    RadioContent(mainNavigator, homePages,navigator)

                    // This reserves the theme's bottomPadding below the last section, so the
                    // scroll range extends that far past it.
                    Spacer(
                        modifier = Modifier
                            .height(localThemeValues.current.bottomPadding)
                    )

                }
            }
        }
    }else{
        // The shared state is marked visible here too, even though this branch composes no
        // AnimatedVisibility that reads it.
        stateAnimation.targetState = true
        OfflineStateScreen()
    }
}
