/*
 * Compilation model with three converters: to a Node, to a copy under another type, and from an
 * Album.
 */
package com.zalvirix.app.data.model

data class Compilation(
    val id: String,
    val title: String,
    val slug: String,
    val type: String,
    val imageInfo: ImageInfo,
    val images: List<String>
) {
    fun toNode(): Node = Node(
        id = id,
        title = title,
        slug = slug,
        type = type,
        image = imageInfo.imageUrl.orEmpty()
    )

    /**
     * Returns a copy with the given type and an empty images list, and keeps every other field.
     */
    fun toCompilationType(type: String): Compilation {
        return Compilation(
            id = id,
            title = title,
            slug = slug,
            imageInfo = imageInfo,
            type = type,
            images = emptyList()
        )
    }

    companion object {
        /**
         * Copies the album's shared fields into a new compilation. The album's imageSizes and
         * release are dropped, and images starts empty.
         */
        fun fromAlbum(queryObject: Album): Compilation {
            return Compilation(
                id = queryObject.id,
                title = queryObject.title,
                slug = queryObject.slug,
                type = queryObject.type,
                imageInfo = queryObject.imageInfo,
                images = emptyList()
            )
        }
    }
}
