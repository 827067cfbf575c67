/*
 * Puts the app's public link in front of the user in one of three ways, chosen by ShareType: a
 * copy to the clipboard, or a plain-text send to one of two messaging apps. It keeps no state, and
 * all feedback goes through the caller's toastMessage callback.
 */
package com.zalvirix.app.data.repository

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.zalvirix.app.R
import javax.inject.Inject

class AuthRepository @Inject constructor() {
    fun copyAppUrl(
        type: ShareType,
        context: Context,
        toastMessage: (String) -> Unit
    ) {
        when (type) {
            ShareType.TELEGRAM -> shareTelegram(context, toastMessage)
            ShareType.WHATSAPP -> shareWhatsApp(context, toastMessage)
            ShareType.LINK -> copyAppLink(context, toastMessage)
        }
    }

    private fun copyAppLink(context: Context, toastMessage: (String) -> Unit) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            context.getString(R.string.vol_title),
            "https://app.player.example/"
        )
        // The clipboard label is the title string only, so what the user pastes is just the bare
        // link.
        clipboard.setPrimaryClip(clip)
        toastMessage(context.getString(R.string.cope_app_url))
    }

    private fun shareTelegram(context: Context, toastMessage: (String) -> Unit) {
        val message = "${context.getString(R.string.vol_title)}: https://app.player.example/"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            // setPackage sends the intent to that one app, so no chooser appears. If the app is
            // missing, startActivity throws and the catch shows a not-found message instead of
            // crashing.
            setPackage("org.telegram.messenger")
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            toastMessage(context.getString(R.string.telegram_not_found))
        }
    }

    private fun shareWhatsApp(context: Context, toastMessage: (String) -> Unit) {
        val message = "${context.getString(R.string.vol_title)}: https://app.player.example/"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            setPackage("com.whatsapp")
        }

        try {
            // This is the same flow as shareTelegram, with a different target package and
            // not-found message.
            context.startActivity(intent)
        } catch (e: Exception) {
            toastMessage(context.getString(R.string.whats_app_not_found))
        }
    }

    val feedbackUrl: String
        get() = "https://forms.yandex.ru/u/FORM_ID/"

    val privacyPolicyUrl: String
        get() = "https://app.player.example/privacy/"
}
