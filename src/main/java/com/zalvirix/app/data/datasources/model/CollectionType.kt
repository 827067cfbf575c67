/*
 * Models the kinds of collection as a sealed hierarchy in which each variant reports a string
 * typeId taken from the nested Type enum. Kinds without parameters are singletons, while kinds
 * tied to a particular item also carry an id and a slug. fromType turns a typeId string back into
 * a variant; id and slug are not part of typeId, so callers must pass them in again.
 */
package com.zalvirix.app.data.datasources.model

sealed class CollectionType {
    data object None : CollectionType() {
        override val typeId: String
            get() = Type.NONE.id
    }

    data object PopularCompilation : CollectionType() {
        override val typeId: String
            get() = Type.POPULAR_COMPILATION.id
    }

    data object PopularAlbum : CollectionType() {
        override val typeId: String
            get() = Type.POPULAR_ALBUM.id
    }

    data object NewCompilation : CollectionType() {
        override val typeId: String
            get() = Type.NEW_COMPILATION.id
    }

    /**
     * Parameterized kinds are data classes, so two instances are equal only when both id and slug
     * match, while every instance of one kind shares the same typeId.
     */
    data class SimilarCompilations(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.SIMILAR_COMPILATION.id
    }

    data class SimilarAlbums(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.SIMILAR_ALBUMS.id
    }

    data class SimilarArtists(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.SIMILAR_ARTISTS.id
    }

    data class AllAlbumsArtist(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.ALL_ALBUMS_ARTIST.id
    }

    data class AllCollectionsArtist(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.ALL_COLLECTIONS__ARTIST.id
    }

    data class AlbumsArtist(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.ALBUMS_ARTIST.id
    }

    data class AlbumsGenre(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.ALBUMS_GENRE.id
    }

    data class ArtistsGenre(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.ARTISTS_GENRE.id
    }

    data class RadiosGenre(val id: String, val slug:String) : CollectionType() {
        override val typeId: String
            get() = Type.RADIOS_GENRE.id
    }

    data object Playlists : CollectionType() {
        override val typeId: String
            get() = Type.PLAYLISTS.id

        /**
         * Returns a fixed uppercase label that is separate from typeId, which is "playlists".
         */
        fun simpleName(): String = "PLAYLISTS"
    }

    /**
     * Each variant implements this as a getter that reads Type's id, so every id string is defined
     * in exactly one place.
     */
    abstract val typeId: String

    /**
     * fromType compares incoming strings only with these id values, never with the constant names,
     * so renaming a constant leaves parsing unchanged but changing an id does not.
     */
    enum class Type(val id: String) {
        NONE("none"),
        POPULAR_COMPILATION("popular_compilation"),
        POPULAR_ALBUM("popular_albums"),
        NEW_COMPILATION("new_compilation"),
        SIMILAR_COMPILATION("similar_compilation"),
        SIMILAR_ALBUMS("similar_albums"),
        SIMILAR_ARTISTS("similar_artists"),
        ALL_ALBUMS_ARTIST("all_albums_artist"),
        ALL_COLLECTIONS__ARTIST("all_collections_artist"),
        ALBUMS_ARTIST("albums_artist"),
        ALBUMS_GENRE("albums_genre"),
        ARTISTS_GENRE("artists_genre"),
        RADIOS_GENRE("radios_genre"),
        PLAYLISTS("playlists")
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and id and slug are ignored for kinds without
         * parameters. For example, fromType("albums_genre", "7", "jazz") gives AlbumsGenre("7",
         * "jazz"), and fromType("popular_albums") gives PopularAlbum. Both "none" and any
         * unmatched string fall through to None.
         */
        fun fromType(type: String, id: String="", slug: String=""): CollectionType {
            return when{
                type == Type.POPULAR_COMPILATION.id -> PopularCompilation
                type == Type.POPULAR_ALBUM.id -> PopularAlbum
                type == Type.NEW_COMPILATION.id -> NewCompilation
                type == Type.SIMILAR_COMPILATION.id -> SimilarCompilations(id, slug)
                type == Type.SIMILAR_ALBUMS.id -> SimilarAlbums(id, slug)
                type == Type.SIMILAR_ARTISTS.id -> SimilarArtists(id, slug)
                type == Type.ALL_ALBUMS_ARTIST.id -> AllAlbumsArtist(id, slug)
                type == Type.ALL_COLLECTIONS__ARTIST.id -> AllCollectionsArtist(id, slug)
                type == Type.ALBUMS_ARTIST.id -> AlbumsArtist(id, slug)
                type == Type.ALBUMS_GENRE.id -> AlbumsGenre(id, slug)
                type == Type.ARTISTS_GENRE.id -> ArtistsGenre(id, slug)
                type == Type.RADIOS_GENRE.id -> RadiosGenre(id, slug)
                type == Type.PLAYLISTS.id -> Playlists
                else -> None
            }
        }
    }
}
