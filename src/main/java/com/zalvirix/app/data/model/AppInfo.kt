/*
 * Plain value pair holding an app version number and its URL.
 */
package com.zalvirix.app.data.model

data class AppInfo(
    val version: Int,
    val url: String
)
