/*
 * Saves, removes and lists stored artist, album and compilation collections through three DAOs,
 * converting between TracksDataType variants and stored rows. Each public method switches on the
 * variant. Artist variants use the artist table and album variants use the album table. Genre,
 * compilation, top and new variants all share the compilation table and are told apart by its type
 * column. The flow getters map rows to domain models each time the DAO emits. Variants that no
 * branch handles give an empty list or do nothing.
 */
package com.zalvirix.app.data.repository

import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.db.dao.collections.AlbumStoredDao
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao
import com.zalvirix.app.data.db.dao.collections.CompilationStoredDao
import com.zalvirix.app.data.db.entity.collections.DbAlbumStored
import com.zalvirix.app.data.db.entity.collections.DbArtistStored
import com.zalvirix.app.data.db.entity.collections.DbCompilationStored
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CollectionStoredRepository @Inject constructor(
    private val albumStoredDao: AlbumStoredDao,
    private val artistStoredDao: ArtistStoredDao,
    private val compilationStoredDao: CompilationStoredDao,
) {

    /**
     * Returns every stored row of the matching table as data types of the requested kind. Rows are
     * not filtered by their stored type column. So Genre, Compilation, TopTracks and NewTracks
     * each read the whole compilation table, including genre, top and new rows.
     */
    suspend fun getCollections(dataType: TracksDataType): List<TracksDataType.From> {
        // TopTracks and NewTracks both map rows with toCompilationDataType, so the caller gets
        // Compilation variants rather than their own kind.
        return when (dataType) {
            is TracksDataType.From.Artist -> artistStoredDao.getAll().map { it.toArtistDataType() }
            is TracksDataType.From.ArtistTracks -> artistStoredDao.getAll().map { it.toArtistTracksDataType() }

            is TracksDataType.From.Album -> albumStoredDao.getAll().map { it.toAlbumDataType() }
            is TracksDataType.From.AlbumTracks -> albumStoredDao.getAll().map { it.toAlbumTracksDataType() }

            is TracksDataType.From.Genre -> compilationStoredDao.getAll().map { it.toGenreDataType() }
            is TracksDataType.From.GenreTracks -> compilationStoredDao.getAll().map { it.toGenreTracksDataType() }
            is TracksDataType.From.Compilation -> compilationStoredDao.getAll().map { it.toCompilationDataType() }
            is TracksDataType.From.CompilationTracks -> compilationStoredDao.getAll().map { it.toCompilationTracksDataType() }

            is TracksDataType.TopTracks -> compilationStoredDao.getAll().map { it.toCompilationDataType() }
            is TracksDataType.NewTracks -> compilationStoredDao.getAll().map { it.toCompilationDataType() }

            else -> emptyList()
        }
    }

    /**
     * The result is cold: every collector starts its own DAO collection and receives a fresh
     * mapped list on each DAO emission.
     */
    fun getArtistsAsFlow(): Flow<List<Artist>> = flow {
        // catch sits upstream of collect, so it handles only failures of the DAO flow. After such
        // a failure the stack trace is printed and this flow completes normally instead of
        // throwing to the collector.
        artistStoredDao.getAllAsFlow().catch { it.printStackTrace() }.collect { result ->
            emit(result.map { it.toArtistModel() })
        }
    }

    /**
     * Works like getArtistsAsFlow over the compilation table. Rows of every type column value are
     * mapped to Compilation models.
     */
    fun getCompilationsAsFlow(): Flow<List<Compilation>> = flow {
        compilationStoredDao.getAllAsFlow().catch { it.printStackTrace() }.collect { result ->
            emit(result.map { it.toCompilationModel() })
        }
    }

    /**
     * Works like getArtistsAsFlow over the album table.
     */
    fun getAlbumsAsFlow(): Flow<List<Album>> = flow {
        albumStoredDao.getAllAsFlow().catch { it.printStackTrace() }.collect { result ->
            emit(result.map { it.toAlbumModel() })
        }
    }

    /**
     * title and image are read only for TopTracks and NewTracks. Every other variant takes its
     * fields from itself, and unhandled variants are ignored.
     */
    suspend fun insertCollection(
        dataType: TracksDataType,
        title: String? = null,
        image: String? = null,
    ) {
        // A plain variant and its Tracks form build identical rows, so saving either one writes
        // the same entity.
        when (dataType) {
            is TracksDataType.From.Artist -> artistStoredDao.insert(dataType.toDbArtistModel())
            is TracksDataType.From.ArtistTracks -> artistStoredDao.insert(dataType.toDbArtistModel())

            is TracksDataType.From.Album -> albumStoredDao.insert(dataType.toDbAlbumModel())
            is TracksDataType.From.AlbumTracks -> albumStoredDao.insert(dataType.toDbAlbumModel())

            is TracksDataType.From.Genre -> compilationStoredDao.insert(dataType.toDbCompilationModel())
            is TracksDataType.From.GenreTracks -> compilationStoredDao.insert(dataType.toDbCompilationModel())
            is TracksDataType.From.Compilation -> compilationStoredDao.insert(dataType.toDbCompilationModel())
            is TracksDataType.From.CompilationTracks -> compilationStoredDao.insert(
                dataType.toDbCompilationModel()
            )

            is TracksDataType.TopTracks -> compilationStoredDao.insert(
                dataType.toTopDBModel(
                    title,
                    image
                )
            )

            is TracksDataType.NewTracks -> compilationStoredDao.insert(
                dataType.toNewDBModel(
                    title,
                    image
                )
            )

            else -> {}
        }
    }

    /**
     * Builds the row with the same mappers as insertCollection, so the entity passed to delete
     * matches what insertCollection would have stored for the same input.
     */
    suspend fun removeCollection(
        dataType: TracksDataType,
        title: String? = null,
        image: String? = null,
    ) {
        when (dataType) {
            is TracksDataType.From.Artist -> artistStoredDao.delete(dataType.toDbArtistModel())
            is TracksDataType.From.ArtistTracks -> artistStoredDao.delete(dataType.toDbArtistModel())

            is TracksDataType.From.Album -> albumStoredDao.delete(dataType.toDbAlbumModel())
            is TracksDataType.From.AlbumTracks -> albumStoredDao.delete(dataType.toDbAlbumModel())

            is TracksDataType.From.Genre -> compilationStoredDao.delete(dataType.toDbCompilationModel())
            is TracksDataType.From.GenreTracks -> compilationStoredDao.delete(dataType.toDbCompilationModel())
            is TracksDataType.From.Compilation -> compilationStoredDao.delete(dataType.toDbCompilationModel())
            is TracksDataType.From.CompilationTracks -> compilationStoredDao.delete(
                dataType.toDbCompilationModel()
            )

            is TracksDataType.TopTracks -> compilationStoredDao.delete(
                dataType.toTopDBModel(
                    title,
                    image
                )
            )

            is TracksDataType.NewTracks -> compilationStoredDao.delete(
                dataType.toNewDBModel(
                    title,
                    image
                )
            )

            else -> {}
        }
    }

    /**
     * Copies id, title, slug and image one-to-one. The artist row has no release field.
     */
    fun TracksDataType.From.Artist.toDbArtistModel() =
        DbArtistStored(
            id = id,
            title = title,
            slug = slug,
            image = image,
        )

    /**
     * Produces the same row as the Artist mapper, so both variants address one stored artist.
     */
    fun TracksDataType.From.ArtistTracks.toDbArtistModel() = DbArtistStored(
        id = id,
        title = title,
        slug = slug,
        image = image,
    )

    /**
     * Album rows also keep release, unlike artist and compilation rows.
     */
    fun TracksDataType.From.AlbumTracks.toDbAlbumModel() = DbAlbumStored(
        id = id,
        title = title,
        slug = slug,
        image = image,
        release = release
    )

    /**
     * Identical to the AlbumTracks mapper.
     */
    fun TracksDataType.From.Album.toDbAlbumModel() = DbAlbumStored(
        id = id,
        title = title,
        slug = slug,
        image = image,
        release = release
    )

    /**
     * Tagged with the COLLECTIONS node type, which separates it from genre rows in the shared
     * compilation table.
     */
    fun TracksDataType.From.Compilation.toDbCompilationModel() = DbCompilationStored(
        id = id,
        title = title,
        slug = slug,
        image = image,
        type = NodeTypes.COLLECTIONS.toString()
    )

    /**
     * Identical to the Compilation mapper, including the COLLECTIONS tag.
     */
    fun TracksDataType.From.CompilationTracks.toDbCompilationModel() = DbCompilationStored(
        id = id,
        title = title,
        slug = slug,
        image = image,
        type = NodeTypes.COLLECTIONS.toString()
    )

    /**
     * Genres are stored in the compilation table and tagged GENRE, so only the type column tells
     * them apart from compilations.
     */
    fun TracksDataType.From.Genre.toDbCompilationModel() =
        DbCompilationStored(
            id = id,
            title = title,
            slug = slug,
            image = image,
            type = NodeTypes.GENRE.toString()
        )

    /**
     * Identical to the Genre mapper.
     */
    fun TracksDataType.From.GenreTracks.toDbCompilationModel() =
        DbCompilationStored(
            id = id,
            title = title,
            slug = slug,
            image = image,
            type = NodeTypes.GENRE.toString()
        )

    /**
     * id and type are both fixed to the TOP node type, so every call yields the same id whatever
     * title is given. A null title becomes an empty string and slug is always empty. For example,
     * toTopDBModel(null, null) gives title "", slug "" and image null.
     */
    fun TracksDataType.TopTracks.toTopDBModel(
        title: String?,
        image: String?,
    ) = DbCompilationStored(
        id = NodeTypes.TOP.toString(),
        title = title.orEmpty(),
        slug = "",
        image = image,
        type = NodeTypes.TOP.toString()
    )

    /**
     * Mirrors toTopDBModel with the NEW node type as both id and type, so all NewTracks rows share
     * one id.
     */
    fun TracksDataType.NewTracks.toNewDBModel(
        title: String?,
        image: String?,
    ) = DbCompilationStored(
        id = NodeTypes.NEW.toString(),
        title = title.orEmpty(),
        slug = "",
        image = image,
        type = NodeTypes.NEW.toString()
    )
}
