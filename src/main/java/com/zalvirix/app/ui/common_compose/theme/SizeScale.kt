/*
 * Holds Float scale factors, with NORMAL at 1.0 as the unscaled base.
 */
package com.zalvirix.app.ui.common_compose.theme

object SizeScale {
    const val NORMAL = 1.0f
    const val SMALL = 1.3f
    const val MEDIUM = 1.5f
    const val LARGE = 1.6f
}
