/*
 * Hilt view model that passes the repository's privacy policy and feedback URLs to callers and
 * forwards app-URL copy requests; it hands its injected Args to the shared base class.
 */
package com.zalvirix.app.ui.authorization

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import com.zalvirix.app.data.repository.AuthRepository
import com.zalvirix.app.data.repository.ShareType
import com.zalvirix.app.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    args: BaseViewModel.Args
) : BaseViewModel(args) {

    fun getPrivacyPolicyUrl() = authRepository.privacyPolicyUrl

    fun getFeedbackUrl() = authRepository.feedbackUrl

    fun copyAppUrl(
        type: ShareType,
        context: Context,
        toastMessage: (String) -> Unit
    ) {
        // Passes the share type, context and toast callback on unchanged; any copying and toast
        // display happen in the repository.
        authRepository.copyAppUrl(type, context, toastMessage)
    }
}
