/*
 * Builds a view configuration from a ShowcaseConfiguration, taking offset[0] from the rect's x
 * edges and offset[1] from its y edges, e.g. left 500 with offset 100 becomes 400.
 */
package com.zalvirix.showcase

import android.graphics.Rect

internal fun ShowcaseConfiguration.toViewConfig(offset: IntArray) =
        ShowcaseView.ShowcaseViewConfiguration(
                rect = Rect(rect.left  - offset[0], rect.top - offset[1], rect.right - offset[0], rect.bottom - offset[1]),
                focusStyle = focusStyle,
                targetPointStyle = targetPointStyle,
                captionAlignment = captionAlignment,
                caption = caption,
                description = description
        )
