/*
 * Shows a one-line user message as a toast, with a longer duration for errors.
 */
package com.zalvirix.app.ui.util.messages

import android.content.Context
import android.widget.Toast

/**
 * Shows a message to the user as a toast; an error stays on screen for the long duration.
 */
fun showSystemMessage(context: Context, message: String, error: Boolean = false) {
    // Toast needs a thread with a looper, normally the main thread.
    Toast.makeText(context, message, if (error) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
