/*
 * Draws a full-width header with the logo centred and a profile image at the start edge. Tapping
 * the profile image sends the auth profile screen's route to the navigation state passed in. The
 * profile image's size and vertical offset come from the current theme values.
 */
package com.zalvirix.app.ui.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.defaultProfileImage
import com.zalvirix.app.ui.common_compose.icons.mainLogo
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingScreen
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * Holds no state of its own; the caller's navigation state handles the click.
 */
@Composable
fun TopAppBar(mainNavigationState: NavigationState) {
    // The Box stacks its children, so each one places itself with its own align modifier. The
    // profile image is then shifted vertically by the theme offset.
    Box(modifier = Modifier.fillMaxWidth()){
        // A null content description marks the logo as decorative for accessibility services. The
        // profile icon, by contrast, has a label.
        Image(
            imageVector = mainLogo,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )

        // Profile icon opens the auth profile screen
        Image(
            imageVector = defaultProfileImage,
            contentDescription = stringResource(R.string.cd_profile_icon),
            modifier = Modifier
                .size(localThemeValues.current.profileIconSize)
                .align(Alignment.CenterStart)
                .offset(y = localThemeValues.current.profileImageOffset)
                .clickable { mainNavigationState.navigateTo(LoadingScreen.AuthProfileScreen.route) }
        )
    }
}
