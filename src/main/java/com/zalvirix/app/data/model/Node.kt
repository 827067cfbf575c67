/*
 * Describes a content item; placeholderId holds an optional Compose vector icon, and it and
 * release default to null.
 */
package com.zalvirix.app.data.model

import androidx.compose.ui.graphics.vector.ImageVector

data class Node(
    val id: String,
    val title: String,
    val slug: String,
    val type: String,
    val image: String,
    val placeholderId: ImageVector? = null,
    val release: Release? = null
)
