/*
 * Context helpers that show a long toast, report the fixed App flavor, and read the installed
 * package's version code.
 */
package com.zalvirix.app.tools

import android.content.Context
import android.os.Build
import android.widget.Toast

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
val currentFlavor: Flavors
    get() = Flavors.App

val Context.appVersion
    get() = packageManager.getPackageInfo(packageName, 0).run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, longVersionCode is read and truncated to Int.
            longVersionCode.toInt()
        } else {
            versionCode
        }
    }
