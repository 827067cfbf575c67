/*
 * Describes, as a closed set of Serializable cases, where a list of tracks comes from: fixed
 * feeds, a radio screen, playlists, local files, search results, or an album, artist, compilation
 * or genre under From. Because the hierarchy is sealed, a when over TracksDataType can cover every
 * case without an else branch. Album, Artist, Compilation and Genre can each build a Node whose
 * type string marks it as a tracks listing.
 */
package com.zalvirix.app.data.datasources.model

import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Release
import java.io.Serializable

/**
 * Serializable only holds if every stored value is serializable too, so a Release or Playlist that
 * is not will make Java serialization fail at runtime.
 */
sealed interface TracksDataType : Serializable {

    data class FavouriteTracks(val isOfflineMode: Boolean) : TracksDataType
    object NewTracks : TracksDataType
    object Radio : TracksDataType
    object RecommendationTracks : TracksDataType
    data class RadioScreen(val id: String, val title: String, val image: String) : TracksDataType
    object TopTracks : TracksDataType

    /**
     * Read wraps an existing playlist, while Create and Modify also implement Editable, so a check
     * for Editable matches those two and never Read.
     */
    sealed interface Playlist : TracksDataType {
        data class Read(val playlist: com.zalvirix.app.data.model.Playlist) : Playlist
        data class Create(val searchQuery: String?) : Playlist, Editable
        data class Modify(val playlist: com.zalvirix.app.data.model.Playlist, val searchQuery: String?) :
            Playlist, Editable
    }

    /**
     * Every field has a default, so LocalTracks() with no arguments is valid and yields null path
     * and query with folders off.
     */
    data class LocalTracks(
        val path: String? = null,
        val query: String? = null,
        val withFolders: Boolean = false,
    ) : TracksDataType

    /**
     * The four shared properties are open so each data subclass redeclares them in its own
     * constructor, which puts them into that subclass's equals, hashCode and copy.
     */
    sealed class From(
        open val id: String,
        open val title: String,
        open val slug: String,
        open val image: String
    ) : TracksDataType {
        data class Album(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String,
            val release: Release
        ) : From(id, title, slug, image) {
            /**
             * Only Album passes release on to the Node; Artist, Compilation and Genre build Nodes
             * without one.
             */
            fun toNode(): Node {
                return Node(
                    id = id,
                    title = title,
                    slug = slug,
                    type = NodeTypes.ALBUMS_TRACKS.toString(),
                    image = image,
                    release = release
                )
            }
        }

        data class AlbumTracks(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String,
            val release: Release
        ) : From(id, title, slug, image)

        data class Artist(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image) {
            fun toNode(): Node {
                return Node(
                    id = id,
                    title = title,
                    slug = slug,
                    type = NodeTypes.ARTISTS_TRACKS.toString(),
                    image = image
                )
            }
        }

        data class ArtistTracks(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image)

        data class Compilation(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image) {
            /**
             * rootType follows a hyphen, so one compilation yields a different Node type per root,
             * for example "main" gives the COMPILATIONS_TRACKS text followed by "-main".
             */
            fun toNode(rootType: String): Node {
                return Node(
                    id = id,
                    title = title,
                    slug = slug,
                    type = "${NodeTypes.COMPILATIONS_TRACKS}-$rootType",
                    image = image
                )
            }
        }

        data class CompilationTracks(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image)

        data class Genre(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image) {
            fun toNode(): Node {
                return Node(
                    id = id,
                    title = title,
                    slug = slug,
                    type = NodeTypes.GENRE_TRACKS.toString(),
                    image = image
                )
            }
        }

        data class GenreTracks(
            override val id: String,
            override val title: String,
            override val slug: String,
            override val image: String
        ) : From(id, title, slug, image)
    }

    data class SearchResultsTracks(val query: String?) : TracksDataType

    object None : TracksDataType

    /**
     * Editable declares no members, so it only serves to mark which playlist cases are editable.
     */
    sealed interface Editable : TracksDataType
}
