/*
 * Layout kind that both slots pass unchanged to the player screens.
 */
package com.zalvirix.app.ui.player

enum class TypePlayer {
    PHONE,
    HORIZONTAL_TABLET,
    VERTICAL_TABLET
}
