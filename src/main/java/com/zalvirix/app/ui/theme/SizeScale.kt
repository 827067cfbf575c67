/*
 * Named size multipliers, where NORMAL at 1.0 leaves sizes unchanged.
 */
package com.zalvirix.app.ui.theme

object SizeScale {
    const val SMALL = 1.3f
    const val MEDIUM = 1.5f
    const val LARGE = 1.6f
    const val NORMAL = 1.0f
}
