/*
 * Describes one showcase step: a target rect, texts and styles with defaults. A View helper gives
 * the rect a target covers on screen.
 */
package com.zalvirix.showcase

import android.graphics.Rect
import android.view.View
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration

data class ShowcaseConfiguration(
    val rect: Rect,
    val caption: String,
    val description: String,
    val targetPointStyle: ShowcaseViewConfiguration.TargetPointStyle = ShowcaseViewConfiguration.TargetPointStyle.MIDDLE,
    val focusStyle: ShowcaseViewConfiguration.FocusStyle = ShowcaseViewConfiguration.FocusStyle.BLUR_OVAL,
    val captionAlignment: ShowcaseViewConfiguration.CaptionAlignment = ShowcaseViewConfiguration.CaptionAlignment.LEFT
)

fun View.focusRect(): Rect {
    val rect = Rect()
    /**
     * Returns false when the view is not visible; that result is ignored, and the rect may stay
     * empty.
     */
    getGlobalVisibleRect(rect)
    return rect
}
