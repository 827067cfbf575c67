/*
 * Stores an artist row in Room and maps it to Artist or ArtistTracks data types or an Artist
 * model. A null image becomes an empty string.
 */
package com.zalvirix.app.data.db.entity.collections

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.ImageInfo

@Entity(indices = [Index(value = ["id"], unique = true)])
data class DbArtistStored(
    @PrimaryKey val id: String,
    val title: String,
    val slug: String,
    val image: String?
) {
    /**
     * Artist and ArtistTracks receive the same arguments, so the caller picks the variant.
     */
    fun toArtistDataType() = TracksDataType.From.Artist(
        id,
        title,
        slug,
        image.orEmpty()
    )
    fun toArtistTracksDataType() = TracksDataType.From.ArtistTracks(
        id,
        title,
        slug,
        image.orEmpty()
    )
    /**
     * The type is fixed to the ARTISTS node name. Only the second ImageInfo argument carries the
     * image.
     */
    fun toArtistModel() = Artist(
        id,
        title,
        slug,
        NodeTypes.ARTISTS.toString(),
        ImageInfo("", image.orEmpty())
    )
}
