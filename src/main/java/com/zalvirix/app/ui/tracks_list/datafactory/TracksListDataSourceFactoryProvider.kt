/*
 * Supplies one shared paging source factory for a tracks list, where a mutable data type decides
 * which tracks source each new paging source wraps. Callers get the factory through invoke, which
 * records a type, and switch content later with update, which records a type and invalidates the
 * live sources. When the pager asks for a new source, the factory lambda reads the stored type and
 * picks or configures a source. It wraps the result in FreshPagingSource.
 */
package com.zalvirix.app.ui.tracks_list.datafactory

import androidx.paging.InvalidatingPagingSourceFactory

import com.zalvirix.app.data.datasources.AlbumTracksPagedDataSource
import com.zalvirix.app.data.datasources.ArtistTracksPagedDataSource
import com.zalvirix.app.data.datasources.CompilationTracksPagedDataSource
import com.zalvirix.app.data.datasources.FreshPagingSource
import com.zalvirix.app.data.datasources.GenreTracksPagedDataSource
import com.zalvirix.app.data.datasources.NewTracksPagedDataSource
import com.zalvirix.app.data.datasources.RecommendationsPagedDataSource
import com.zalvirix.app.data.datasources.TopTracksPagedDataSource
import com.zalvirix.app.data.datasources.databases.DownloadedTracksPagedDataSources
import com.zalvirix.app.data.datasources.databases.FavouriteTracksPagedDataSources
import com.zalvirix.app.data.datasources.databases.RadiosPagedDataSources
import com.zalvirix.app.data.datasources.localtracks.SavedLocalTracksPagedDataSource
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.datasources.playlists.NewPlaylistTracksDataSource
import com.zalvirix.app.data.datasources.playlists.PlaylistTracksDataSource
import com.zalvirix.app.data.model.Track

import javax.inject.Inject
import javax.inject.Named

class TracksListDataSourceFactoryProvider @Inject constructor(
    private val topTracksPagedDataSource: TopTracksPagedDataSource,
    private val newTracksPagedDataSource: NewTracksPagedDataSource,
    private val recommendationsPagedDataSource: RecommendationsPagedDataSource,
    private val artistTracksPagedDataSource: ArtistTracksPagedDataSource,
    private val compilationTracksPagedDataSource: CompilationTracksPagedDataSource,
    private val albumTracksPagedDataSource: AlbumTracksPagedDataSource,
    private val genreTracksPagedDataSource: GenreTracksPagedDataSource,
    @Named("SavedLocalTracksPagedDataSource")
    private val savedLocalTracksPagedDataSourceFactory: InvalidatingPagingSourceFactory<Int, Track>,
    @Named("NewPlaylistTracksDataSource")
    private val newPlaylistTracksDataSourceFactory: InvalidatingPagingSourceFactory<Int, Track>,
    @Named("PlaylistTracksDataSource")
    private val playlistTracksDataSourceFactory: InvalidatingPagingSourceFactory<Int, Track>,
    private val favouriteTracksPagedDataSources: FavouriteTracksPagedDataSources,
    private val downloadedTracksPagedDataSources: DownloadedTracksPagedDataSources,
    private val radiosPagedDataSources: RadiosPagedDataSources
) {
    /**
     * The factory lambda reads this at source creation time, not at construction. While it is
     * still None, the else branch serves top tracks.
     */
    private var dataType: TracksDataType = TracksDataType.None

    // Picks the paging source for the current data type each time the factory is invoked
    private val factory: InvalidatingPagingSourceFactory<Int, Track> =
        InvalidatingPagingSourceFactory {
            // Copying the field into a local makes every branch below read one value for this
            // call, even if update runs meanwhile.
            FreshPagingSource(when (val dataType = dataType) {
                TracksDataType.TopTracks -> topTracksPagedDataSource
                TracksDataType.NewTracks -> newTracksPagedDataSource
                TracksDataType.RecommendationTracks -> recommendationsPagedDataSource

                is TracksDataType.From.Artist ->
                    artistTracksPagedDataSource.apply {
                        // This is the single injected artist source, so each call overwrites its
                        // slug on the same object; the slug from the most recent call wins.
                        slug = (dataType as TracksDataType.From.Artist).slug
                    }

                is TracksDataType.From.Album ->
                    albumTracksPagedDataSource.apply {
                        // Album and AlbumTracks both write their slug into this one album source
                        // object.
                        slug = (dataType as TracksDataType.From.Album).slug
                    }

                is TracksDataType.From.Genre ->
                    genreTracksPagedDataSource.apply {
                        slug = (dataType as TracksDataType.From.Genre).slug
                    }

                is TracksDataType.From.Compilation ->
                    compilationTracksPagedDataSource.apply {
                        slug = (dataType as TracksDataType.From.Compilation).slug
                    }

                is TracksDataType.From.ArtistTracks ->
                    artistTracksPagedDataSource.apply {
                        // Artist and ArtistTracks share one source object and differ only in which
                        // slug they store on it.
                        slug = (dataType as TracksDataType.From.ArtistTracks).slug
                    }

                is TracksDataType.From.AlbumTracks ->
                    albumTracksPagedDataSource.apply {
                        slug = (dataType as TracksDataType.From.AlbumTracks).slug
                    }

                is TracksDataType.From.GenreTracks ->
                    genreTracksPagedDataSource.apply {
                        slug = (dataType as TracksDataType.From.GenreTracks).slug
                    }

                is TracksDataType.From.CompilationTracks ->
                    compilationTracksPagedDataSource.apply {
                        slug = (dataType as TracksDataType.From.CompilationTracks).slug
                    }

                is TracksDataType.Playlist -> {
                    // The playlist variants pick a factory and setters. Create searches through
                    // the new-playlist factory. Modify sets both playlist and query. Read sets
                    // only the playlist.
                    when (val playlist = dataType as TracksDataType.Playlist) {
                        is TracksDataType.Playlist.Create -> {
                            // Invoking the injected factory builds a new source. The safe cast
                            // sets the query only when that source is a
                            // NewPlaylistTracksDataSource; otherwise the source is returned as is.
                            newPlaylistTracksDataSourceFactory().also {
                                (it as? NewPlaylistTracksDataSource)?.also { source ->
                                    source.setQuery(playlist.searchQuery)
                                }
                            }

                        }

                        is TracksDataType.Playlist.Modify -> {
                            // Modify sets the playlist before the query on the same newly built
                            // source.
                            playlistTracksDataSourceFactory().also {
                                (it as? PlaylistTracksDataSource)?.also { source ->
                                    source.setPlaylist(playlist.playlist)
                                    source.setQuery(playlist.searchQuery)
                                }
                            }
                        }

                        is TracksDataType.Playlist.Read -> playlistTracksDataSourceFactory()
                            .also {
                                (it as? PlaylistTracksDataSource)?.also { source ->
                                    source.setPlaylist(playlist.playlist)
                                }
                            }
                    }
                }

                is TracksDataType.LocalTracks -> {
                    // A new local-tracks source is configured with both the path and the query of
                    // this type before it is returned.
                    savedLocalTracksPagedDataSourceFactory().also {
                        (it as? SavedLocalTracksPagedDataSource)?.also { source ->
                            source.path = (dataType as TracksDataType.LocalTracks).path
                            source.query = (dataType as TracksDataType.LocalTracks).query
                        }
                    }

                }

                is TracksDataType.FavouriteTracks -> {
                    // Offline mode swaps favourites for downloaded tracks. For example,
                    // FavouriteTracks with isOfflineMode true yields the downloaded-tracks source.
                    if ((dataType as TracksDataType.FavouriteTracks).isOfflineMode)
                        downloadedTracksPagedDataSources
                    else favouriteTracksPagedDataSources
                }
                is TracksDataType.Radio -> radiosPagedDataSources
                else -> topTracksPagedDataSource
            })
        }

    /**
     * Use this to switch content on a pager that is already running.
     */
    fun update(newType: TracksDataType) {
        dataType = newType
        // Invalidating makes the pager request a new source, so the when above runs again with the
        // type just stored.
        factory.invalidate()
    }

    /**
     * This sets the type without invalidating, so it affects only sources created after the call.
     * Each call returns the same factory object. For example, invoke(Radio) followed by update
     * with an offline FavouriteTracks leaves the pager reading downloaded tracks.
     */
    operator fun invoke(dataType: TracksDataType): InvalidatingPagingSourceFactory<Int, Track> {
        this.dataType = dataType
        return factory
    }
}
