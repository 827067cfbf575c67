/*
 * Builds paging sources for the collections list from a CollectionType, using a set of injected
 * data sources that are reused across generations. A caller first invokes the object with a type
 * and an optional order, which are stored in mutable fields, and gets back the same
 * InvalidatingPagingSourceFactory each time. Whenever paging asks for a new source, the factory
 * lambda reads the current fields, sets the id and slug or the order on the matching data source
 * and wraps it in a new FreshPagingSource. Calling update changes the type and invalidates, so the
 * next generation is built for the new type.
 */
package com.zalvirix.app.ui.compilations_list.datasourcesfactory

import androidx.paging.InvalidatingPagingSourceFactory
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource
import com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource
import com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.datasources.tracks.AlbumsArtistPagedDataSource
import com.zalvirix.app.data.datasources.tracks.AlbumsGenrePagedDataSource
import com.zalvirix.app.data.datasources.tracks.AllAlbumsArtistPagedDataSource
import com.zalvirix.app.data.datasources.tracks.AllCollectionsArtistPagedDataSource
import com.zalvirix.app.data.datasources.tracks.ArtistsGenrePagedDataSource
import com.zalvirix.app.data.datasources.tracks.SimilarAlbumsPagedDataSource
import com.zalvirix.app.data.datasources.tracks.SimilarArtistsPagedDataSource
import com.zalvirix.app.data.datasources.tracks.SimilarCompilationsPagedDataSource
import com.zalvirix.app.data.model.Node
import jakarta.inject.Inject

class CollectionsListDataSourceFactory @Inject constructor(
    private val popularCompilationsPagedDataSource: PopularCompilationsPagedDataSource,
    private val similarCompilationsPagedDataSource: SimilarCompilationsPagedDataSource,
    private val similarAlbumsPagedDataSource: SimilarAlbumsPagedDataSource,
    private val albumsArtistPagedDataSource: AlbumsArtistPagedDataSource,
    private val similarArtistsPagedDataSource: SimilarArtistsPagedDataSource,
    private val allCollectionsArtistPagedDataSource: AllCollectionsArtistPagedDataSource,
    private val artistsGenrePagedDataSource: ArtistsGenrePagedDataSource,
    private val albumsGenrePagedDataSource: AlbumsGenrePagedDataSource,
    private val popularAlbumsPagedDataSource: PopularAlbumsPagedDataSource,
    private val newCompilationsPagedDataSource: NewCompilationsPagedDataSource,
    private val allAlbumsArtistPagedDataSource: AllAlbumsArtistPagedDataSource
) {
    /**
     * Read by the factory lambda each time a new source is made; stays popular compilations until
     * invoke or update sets it.
     */
    private var collectionType: CollectionType = CollectionType.PopularCompilation
    /**
     * Only the PopularAlbum branch reads this; update leaves it unchanged.
     */
    private var filter: String? = null

    /**
     * Stores both arguments and returns the shared factory without invalidating it, so a
     * generation already loading keeps its old source until an invalidation happens. Omitting
     * order resets the stored filter to null.
     */
    operator fun invoke(
        collectionType: CollectionType,
        order: String? = null
    ): InvalidatingPagingSourceFactory<Int, Node> {
        this.collectionType = collectionType
        this.filter = order
        return factory
    }

    /**
     * Changes the type and invalidates the sources this factory has made, so paging requests a new
     * one built for newType with the order kept from the last invoke.
     */
    fun update(newType: CollectionType) {
        collectionType = newType
        factory.invalidate()
    }


    /**
     * Created once per instance; each invalidation makes paging call this lambda again to get the
     * next generation's source.
     */
    private val factory: InvalidatingPagingSourceFactory<Int, Node> =
        InvalidatingPagingSourceFactory {
            // The local copy lets the compiler smart-cast the sealed subtypes, which a mutable
            // property would not allow. The shared source is wrapped anew for each generation.
            return@InvalidatingPagingSourceFactory FreshPagingSource(when (val collectionType = collectionType) {

                CollectionType.PopularCompilation -> popularCompilationsPagedDataSource

                CollectionType.PopularAlbum -> {
                    // The order from the last invoke is set on the injected instance, replacing
                    // whatever an earlier generation set there.
                    popularAlbumsPagedDataSource.order = filter
                    popularAlbumsPagedDataSource
                }

                CollectionType.NewCompilation -> newCompilationsPagedDataSource

                is CollectionType.SimilarCompilations -> {
                    // Each parameterised branch sets id and slug on its single injected data
                    // source, so they overwrite the values any earlier generation used with that
                    // same instance.
                    similarCompilationsPagedDataSource.id = collectionType.id
                    similarCompilationsPagedDataSource.slug = collectionType.slug
                    similarCompilationsPagedDataSource
                }

                is CollectionType.AllAlbumsArtist -> {
                    allAlbumsArtistPagedDataSource.id = collectionType.id
                    allAlbumsArtistPagedDataSource.slug = collectionType.slug
                    allAlbumsArtistPagedDataSource
                }

                is CollectionType.SimilarAlbums -> {
                    similarAlbumsPagedDataSource.id = collectionType.id
                    similarAlbumsPagedDataSource.slug = collectionType.slug
                    similarAlbumsPagedDataSource
                }

                is CollectionType.SimilarArtists -> {
                    similarArtistsPagedDataSource.id = collectionType.id
                    similarArtistsPagedDataSource.slug = collectionType.slug
                    similarArtistsPagedDataSource
                }

                is CollectionType.AlbumsArtist -> {
                    albumsArtistPagedDataSource.id = collectionType.id
                    albumsArtistPagedDataSource.slug = collectionType.slug
                    albumsArtistPagedDataSource
                }

                is CollectionType.AllCollectionsArtist -> {
                    allCollectionsArtistPagedDataSource.id = collectionType.id
                    allCollectionsArtistPagedDataSource.slug = collectionType.slug
                    allCollectionsArtistPagedDataSource
                }

                is CollectionType.ArtistsGenre -> {
                    artistsGenrePagedDataSource.id = collectionType.id
                    artistsGenrePagedDataSource.slug = collectionType.slug
                    artistsGenrePagedDataSource
                }

                is CollectionType.AlbumsGenre -> {
                    albumsGenrePagedDataSource.id = collectionType.id
                    albumsGenrePagedDataSource.slug = collectionType.slug
                    albumsGenrePagedDataSource
                }

                else -> popularCompilationsPagedDataSource
            })
        }
}
