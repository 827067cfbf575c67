/*
 * Album model that can be flattened into the shared Node shape used across lists.
 */
package com.zalvirix.app.data.model

data class Album(
    val id: String,
    val title: String,
    val slug: String,
    val type: String,
    val imageInfo: ImageInfo,
    val imageSizes: Map<String, String>,
    val release: Release
) {
    /**
     * A missing image URL becomes an empty string, and imageSizes is not carried into the Node.
     */
    fun toNode(): Node = Node(
        id = id,
        title = title,
        slug = slug,
        type = type,
        image = imageInfo.imageUrl.orEmpty(),
        release = release
    )
}
