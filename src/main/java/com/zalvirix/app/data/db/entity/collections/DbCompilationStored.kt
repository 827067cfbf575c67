/*
 * Stores a compilation row in Room that also serves genres. The same id, title, slug and image
 * feed Compilation, CompilationTracks, Genre and GenreTracks data types and a Compilation model.
 */
package com.zalvirix.app.data.db.entity.collections

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.ImageInfo

@Entity(indices = [Index(value = ["id"], unique = true)])
data class DbCompilationStored(
    @PrimaryKey val id: String,
    val title: String,
    val slug: String,
    val image: String?,
    val type: String?
) {
    fun toCompilationDataType() = TracksDataType.From.Compilation(
        id,
        title,
        slug,
        image.orEmpty()
    )
    fun toCompilationTracksDataType() = TracksDataType.From.CompilationTracks(
        id,
        title,
        slug,
        image.orEmpty()
    )

    /**
     * The genre methods read the same columns as the compilation ones and ignore type, so the
     * caller decides which applies.
     */
    fun toGenreDataType() = TracksDataType.From.Genre(
        id,
        title,
        slug,
        image.orEmpty()
    )
    fun toGenreTracksDataType() = TracksDataType.From.GenreTracks(
        id,
        title,
        slug,
        image.orEmpty()
    )

    /**
     * A null type falls back to the COLLECTION node name, and a stored type passes through
     * unchanged. The last argument is always an empty list.
     */
    fun toCompilationModel() = Compilation(
        id,
        title,
        slug,
        type ?: NodeTypes.COLLECTION.toString(),
        ImageInfo("", image.orEmpty()),
        listOf()
    )
}
