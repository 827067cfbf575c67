/*
 * Artist model that converts to a Node. A null image URL becomes an empty string, and no release
 * is passed.
 */
package com.zalvirix.app.data.model

data class Artist(
    val id: String,
    val title: String,
    val slug: String,
    val type: String,
    val imageInfo: ImageInfo
){
    fun toNode(): Node = Node(
        id = id,
        title = title,
        slug = slug,
        type = type,
        image = imageInfo.imageUrl.orEmpty()
    )
}
