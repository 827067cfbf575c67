/*
 * Pairs a color string with an image URL that may be null.
 */
package com.zalvirix.app.data.model

data class ImageInfo(
    val color: String,
    val imageUrl: String?
)
