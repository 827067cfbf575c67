/*
 * Formats a count of seconds as minutes:seconds, so 125 becomes 2:05.
 */
package com.zalvirix.app.ui.common_compose.utils

fun Int.convertToCorrectTime(): String {
    val minutes = this / 60
    val seconds = String.format("%02d",this%60)
    return "$minutes:$seconds"
}
