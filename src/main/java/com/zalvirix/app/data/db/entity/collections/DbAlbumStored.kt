/*
 * Stores an album row in Room and turns it into two TracksDataType.From variants or an Album
 * model. Each of these reads a null image as an empty string.
 */
package com.zalvirix.app.data.db.entity.collections

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Release

@Entity(indices = [Index(value = ["id"], unique = true)])
data class DbAlbumStored(
    @PrimaryKey val id: String,
    val title: String,
    val slug: String,
    val image: String?,
    @Embedded val release: Release,
) {
    /**
     * Album and AlbumTracks get the same five values; only the chosen variant differs.
     */
    fun toAlbumDataType() = TracksDataType.From.Album(
        id,
        title,
        slug,
        image.orEmpty(),
        release
    )
    fun toAlbumTracksDataType() = TracksDataType.From.AlbumTracks(
        id,
        title,
        slug,
        image.orEmpty(),
        release
    )

    /**
     * The type is always the ALBUMS node name. The first ImageInfo argument and the map are always
     * empty.
     */
    fun toAlbumModel() = Album(
        id,
        title,
        slug,
        NodeTypes.ALBUMS.toString(),
        ImageInfo("", image.orEmpty()),
        mapOf(),
        release
    )
}
