/*
 * Hosts a JavaScript-enabled WebView inside Compose and turns its client callbacks into the
 * success and error lambdas.
 */
package com.zalvirix.app.ui.common_compose.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the page at url. Reaching a page whose address contains targetSuccessUrl calls
 * onFeedbackCompleted; a page that fails to load calls onError with the error's description.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    url: String,
    targetSuccessUrl: String,
    onFeedbackCompleted: () -> Unit,
    onError: (String?) -> Unit
) {
    // Only the factory calls loadUrl, so a different url on recomposition does not reload the
    // page.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    // This may fire for each main-frame load, redirects included, so
                    // onFeedbackCompleted can be called more than once; the match is a plain
                    // substring test.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        if (url?.contains(targetSuccessUrl) == true) onFeedbackCompleted()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Only main-frame failures count, so a failing image or script leaves the
                        // page up; a missing description reaches onError as null.
                        if (request?.isForMainFrame == true) onError(error?.description?.toString())
                    }
                }
                loadUrl(url)
            }
        }
    )
}
