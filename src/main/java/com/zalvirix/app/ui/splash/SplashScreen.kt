/*
 * Shows a full-screen looping splash animation while the view model loads base data, then
 * navigates once a load outcome arrives. CommonSplashScreen starts the load, shows each error in a
 * snackbar whose retry action restarts the load, and passes the completion state to FinishLoad.
 * FinishLoad turns either SplashEvent into a move to the main screen. SplashScreen draws the
 * animation alongside that logic, scaled to cover the screen.
 */
package com.zalvirix.app.ui.splash

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import kotlin.math.max
import kotlin.math.min

@Composable
fun SplashScreen(navigationState: NavigationState) {
    CommonSplashScreen(navigationState)

    val splashAnimation = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash))
    // IterateForever keeps the animation looping until the screen leaves composition.
    val lottieState = animateLottieCompositionAsState(
        composition = splashAnimation.value,
        iterations = LottieConstants.IterateForever
    )

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The composition is null until the raw resource has loaded, so nothing is drawn on the
        // first frames.
        splashAnimation.value?.let { composition ->
            // Larger side of the animation, clamped to the smaller side of the screen
            var animationSize = max(composition.unscaledWidth.toFloat(), composition.unscaledHeight.toFloat())
            val maxWidthToShow = constraints.maxWidth.toFloat()
            val maxHeightToShow = constraints.maxHeight.toFloat()

            if (animationSize > maxHeightToShow || animationSize > maxWidthToShow)
                // For a 1080x1920 animation on a 1080x2340 box, 1920 exceeds the width, so
                // animationSize becomes min(2340, 1080) = 1080.
                animationSize = min(maxHeightToShow, maxWidthToShow)

            // Taking the larger ratio makes an animationSize square cover both sides of the box:
            // here max(1080/1080, 2340/1080) gives about 2.17.
            val scale = max(maxWidthToShow / animationSize, maxHeightToShow / animationSize)

            LottieAnimation(
                composition = composition,
                progress = { lottieState.progress },
                modifier = Modifier
                    .scale(scale)
                    .align(Alignment.Center)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommonSplashScreen(navigationState: NavigationState) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<SplashViewModel>()

    // Keyed on Unit, so the load starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.loadBaseData()
    })

    val loadCompleteState = viewModel.loadCompleteLiveData.observeAsState()
    val errorState = viewModel.errorLiveData.observeAsState()
    val scaffoldState = rememberBottomSheetScaffoldState()
    val lifecycleOwner = LocalLifecycleOwner.current
    var errorCount by remember { mutableStateOf(0) }
    // Keyed on the lifecycle owner, and the observer is removed on dispose, so deliveries after
    // the screen leaves do not touch errorCount.
    DisposableEffect(lifecycleOwner) {
        // Every emission, including one with the same text as before, increments the counter.
        val observer = Observer<Any?> { errorCount++ }
        viewModel.errorLiveData.observe(lifecycleOwner, observer)
        onDispose { viewModel.errorLiveData.removeObserver(observer) }
    }

    // Keyed on the error text and on every error delivery, so a repeated message shows again.
    LaunchedEffect(errorState.value, errorCount) {
        // A null error means nothing to show yet.
        val errorMessage = errorState.value ?: return@LaunchedEffect
        val actionLabel = context.getString(R.string.retry)
        // Suspends until the user taps the action or the snackbar is dismissed; a change to either
        // effect key cancels this call.
        val result = scaffoldState.snackbarHostState.showSnackbar(
            message = errorMessage,
            actionLabel = actionLabel,
            withDismissAction = false
        )
        when (result) {
            // Retry reloads the data. A repeat of the same failure shows the snackbar again.
            SnackbarResult.ActionPerformed -> {
                viewModel.loadBaseData()
            }
            // Dismissal starts no reload, so the screen waits for another error or a completion
            // event.
            SnackbarResult.Dismissed -> {}
        }
    }

    // Navigation is driven only by the completion state; errors never navigate.
    FinishLoad(state = loadCompleteState, navigationState = navigationState)
}

/**
 * Reacts to the view model's completion state and leaves the screen for the main screen.
 */
@Composable
private fun FinishLoad(
    state: State<SplashEvent?>,
    navigationState: NavigationState
) {
    // Navigation runs in an effect keyed on the state, so it fires once per new state value.
    LaunchedEffect(state.value) {
        when (state.value) {
            SplashEvent.LoadComplete -> navigationState.navigateToMainScreen()
            // Offline mode takes the same route as a full load.
            SplashEvent.OfflineMode -> navigationState.navigateToMainScreen()
            // Null means no outcome has been delivered yet, so the screen stays put.
            null -> {}
        }
    }
}
