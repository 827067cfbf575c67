/*
 * Artist collection model that maps to a Node keyed by entityId rather than by an id field.
 */
package com.zalvirix.app.data.model

import com.zalvirix.app.data.usecase.events.EventType

data class ArtistCollection(
    val entityId: String,
    val title: String,
    val slug: String,
    val type: String?,
    val imageInfo: ImageInfo
) {
    /**
     * The Node type is always the ARTISTS event value, and the nullable type field is ignored.
     */
    fun toNode(): Node = Node(
        id = entityId,
        title = title,
        slug = slug,
        type = EventType.ARTISTS.value,
        image = imageInfo.imageUrl.orEmpty()
    )
}
