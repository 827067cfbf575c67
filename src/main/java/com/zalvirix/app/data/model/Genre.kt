/*
 * Genre model mapped to a Node under the fixed "genre" type. Because type is declared in the class
 * body, equals and copy skip it.
 */
package com.zalvirix.app.data.model

data class Genre(
    val title: String,
    val slug: String,
    val id: String,
    val imageInfo: ImageInfo
) {
    val type: String = "genre"

    fun toNode(): Node = Node(
        id = id,
        title = title,
        slug = slug,
        type = type,
        image = imageInfo.imageUrl.orEmpty()
    )
}
