/*
 * Helpers for toggling a view's visibility without collapsing the layout, and for a two-button
 * AlertDialog that reports the chosen button as a Boolean.
 */
package com.zalvirix.app.tools

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows or hides the view; a hidden view keeps its place in the layout (INVISIBLE, not GONE).
 */
fun View.setVisibleNoGone(isVisible: Boolean) {
    // INVISIBLE keeps the view measured, so its neighbours don't shift when it hides.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * A message with a positive and a negative button; [action] gets true for the positive one and
 * false for the negative one. Dismissing the dialog otherwise calls nothing.
 */
fun Context.showAppDialog(
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    @StringRes negativeButton: Int,
    action: (Boolean) -> Unit,
) {
    // The dialog is shown at once and not returned, so callers cannot dismiss or change it
    // afterwards.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ -> action(true) }
        .setNegativeButton(negativeButton) { _, _ -> action(false) }
        .show()
}
