/*
 * The two flavor values this app's code can build or run as.
 */
package com.zalvirix.app.tools

enum class Flavors {
    App, Player
}
