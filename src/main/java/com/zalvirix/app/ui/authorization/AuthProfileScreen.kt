/*
 * Builds the profile page as one Column: a header with back navigation, three share rows and two
 * rows that open web pages, all drawn by ProfileItem. Share taps go through one lambda into the
 * view model's copyAppUrl with a toast callback. The policy and feedback rows ask the view model
 * for a URL on tap and pass it to navigateToCommonWebView.
 */
package com.zalvirix.app.ui.authorization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.R
import com.zalvirix.app.data.repository.ShareType
import com.zalvirix.app.tools.toast
import com.zalvirix.app.ui.common_compose.icons.LinkIcon
import com.zalvirix.app.ui.common_compose.icons.TelegramIcon
import com.zalvirix.app.ui.common_compose.icons.WhatsappIcon
import com.zalvirix.app.ui.common_compose.icons.backButtonIcon
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.theme.LocalThemeValues

/**
 * The profile page opened from the top bar: sharing the app (Telegram, WhatsApp, the link to the
 * clipboard), the privacy policy and the feedback form, both in the common web view.
 */
@Composable
fun AuthProfileScreen(navigationState: NavigationState) {
    val context = LocalContext.current
    // hiltViewModel scopes the AuthViewModel to the current navigation back stack entry, so it
    // survives recomposition and configuration changes.
    val viewModel: AuthViewModel = hiltViewModel()
    // Every share row uses this lambda; the view model gets the share type, the context and a
    // callback whose message is shown as a toast.
    val share: (ShareType) -> Unit = { type -> viewModel.copyAppUrl(type, context) { context.toast(it) } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalThemeValues.current.mediumPadding)
    ) {
        // A full-width Box lets the back icon align to the start and the title to the true centre,
        // so the title stays centred whatever the icon's size.
        Box(modifier = Modifier.fillMaxWidth()) {
            // navigateUp pops this page off the navigation host's back stack.
            Icon(
                imageVector = backButtonIcon,
                contentDescription = stringResource(R.string.cd_back),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(LocalThemeValues.current.mediumIconSize)
                    .clickable { navigationState.navHostController.navigateUp() },
                tint = Color.Gray
            )
            Text(
                text = stringResource(R.string.profile_title),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.titleSmall
            )
        }
        Spacer(modifier = Modifier.height(LocalThemeValues.current.largeSpacing))
        Text(text = stringResource(R.string.share_app_title), style = MaterialTheme.typography.titleMedium)
        ProfileItem(TelegramIcon, stringResource(R.string.telegram_title)) { share(ShareType.TELEGRAM) }
        ProfileItem(WhatsappIcon, stringResource(R.string.whats_app_title)) { share(ShareType.WHATSAPP) }
        ProfileItem(LinkIcon, stringResource(R.string.link_title)) { share(ShareType.LINK) }
        Spacer(modifier = Modifier.height(LocalThemeValues.current.largeSpacing))
        // A null icon makes ProfileItem skip both the icon and its spacer, so these titles start
        // at the row's edge; the URL is fetched from the view model only when the row is tapped.
        ProfileItem(null, stringResource(R.string.privacy_policy_title)) {
            navigationState.navigateToCommonWebView(viewModel.getPrivacyPolicyUrl())
        }
        ProfileItem(null, stringResource(R.string.feedback_title)) {
            navigationState.navigateToCommonWebView(viewModel.getFeedbackUrl())
        }
    }
}

@Composable
private fun ProfileItem(icon: ImageVector?, title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row reacts to taps, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = LocalThemeValues.current.mediumPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            // contentDescription is null because the title beside it already labels the row, and
            // Color.Unspecified keeps the icon's own colours.
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(LocalThemeValues.current.mediumIconSize),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(LocalThemeValues.current.mediumSpacing))
        }
        Text(text = title, style = MaterialTheme.typography.bodyMedium)
    }
}
