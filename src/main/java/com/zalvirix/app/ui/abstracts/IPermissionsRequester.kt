/*
 * Declares a permission-request contract and a singleton bridge that launches intent-sender
 * requests through functions bound by a UI host. Until bind is called, and again after unbind,
 * invoke does nothing because both functions are empty lambdas.
 */
package com.zalvirix.app.ui.abstracts

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import javax.inject.Inject
import javax.inject.Singleton

interface IPermissionsRequester {
    fun requestDownloadPermission(callback: (result: Boolean) -> Unit, neededPermission: String)

    @Singleton
    class IntentSender @Inject constructor() {
        private var launch: (IntentSenderRequest) -> Unit = {}
        private var setCallback: ((ActivityResult) -> Unit) -> Unit = {}

        fun bind(
            launcher: (IntentSenderRequest) -> Unit,
            callbackSetter: ((ActivityResult) -> Unit) -> Unit
        ) {
            launch = launcher
            setCallback = callbackSetter
        }

        fun unbind() {
            launch = {}
            // Clear the callback held by the bound setter before dropping it
            setCallback {}
            setCallback = {}
        }

        // The callback is stored through the bound setter before launching, so a result for this
        // request reaches the caller's callback.
        operator fun invoke(request: IntentSenderRequest, callback: (ActivityResult) -> Unit) {
            setCallback(callback)
            launch(request)
        }
    }
}
