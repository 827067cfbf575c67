/*
 * Supplies Hilt with paging source factories for track and playlist lists, plus a showcase
 * preferences store. Each named factory is a singleton, but its lambda builds a fresh data source
 * every time Paging asks for one, so invalidating the factory swaps in a new source over the same
 * injected repositories. The @Named qualifiers must match at injection sites, since three bindings
 * share the type InvalidatingPagingSourceFactory<Int, Track>.
 */
package com.zalvirix.app.di

import android.content.Context
import androidx.paging.InvalidatingPagingSourceFactory
import com.zalvirix.app.data.api.RestApi
import com.zalvirix.app.data.datasources.localtracks.SavedLocalTracksPagedDataSource
import com.zalvirix.app.data.datasources.playlists.MyMusicPlaylistsDataSource
import com.zalvirix.app.data.datasources.playlists.NewPlaylistTracksDataSource
import com.zalvirix.app.data.datasources.playlists.PlaylistTracksDataSource
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.LocalTracksRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.OfflineRepository
import com.zalvirix.app.data.repository.PlaylistRepository
import com.zalvirix.showcase.ShowcasePrefs
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    /**
     * Sources made here receive the remote API together with the download, My Music and saved
     * local track stores.
     */
    @Provides
    @Named("NewPlaylistTracksDataSource")
    @Singleton
    fun provideNewPlaylistTracksDataSourceFactory(
        restApi: RestApi,
        downloadedTrackRepository: DownloadedTrackRepository,
        myMusicRepository: MyMusicRepository,
        localTracksDao: SavedLocalTracksDao
    ): InvalidatingPagingSourceFactory<Int, Track> {
        // InvalidatingPagingSourceFactory keeps the sources it creates and invalidates them
        // together when its invalidate() is called, prompting a Pager to request a new one.
        return InvalidatingPagingSourceFactory {
            NewPlaylistTracksDataSource(
                restApi, downloadedTrackRepository, myMusicRepository, localTracksDao
            )
        }
    }

    @Provides
    @Named("SavedLocalTracksPagedDataSource")
    @Singleton
    fun provideSavedLocalTracksPagedDataSourceFactory(
        localTracksRepository: LocalTracksRepository
    ): InvalidatingPagingSourceFactory<Int, Track> {
        return InvalidatingPagingSourceFactory {
            SavedLocalTracksPagedDataSource(localTracksRepository)
        }
    }

    @Provides
    @Named("PlaylistTracksDataSource")
    @Singleton
    fun providePlaylistTracksDataSourceFactory(
        playlistRepository: PlaylistRepository,
        offlineRepository: OfflineRepository
    ): InvalidatingPagingSourceFactory<Int, Track> {
        return InvalidatingPagingSourceFactory {
            PlaylistTracksDataSource(playlistRepository, offlineRepository)
        }
    }

    /**
     * Unqualified binding of one shared PlaylistTracksDataSource, a distinct object from every
     * source the named factory above creates.
     */
    @Provides
    @Singleton
    fun providePlaylistTracksDataSource(
        playlistRepository: PlaylistRepository,
        offlineRepository: OfflineRepository
    ): PlaylistTracksDataSource {
        return PlaylistTracksDataSource(playlistRepository, offlineRepository)
    }

    @Provides
    @Named("MyMusicPlaylistsDataSource")
    @Singleton
    fun provideMyMusicPlaylistsDataSourceFactory(
        playlistRepository: PlaylistRepository,
        offlineRepository: OfflineRepository,
        @ApplicationContext context: Context
    ): InvalidatingPagingSourceFactory<Int, Playlist> {
        // The application context, not an activity one, is captured in every source this lambda
        // creates.
        return InvalidatingPagingSourceFactory {
            MyMusicPlaylistsDataSource(
                playlistRepository,
                offlineRepository,
                context
            )
        }
    }

    @Provides
    @Singleton
    fun provideShowcasePref(
        @ApplicationContext context: Context,
    ): ShowcasePrefs {
        // The filename selects the stored preferences file, so renaming it leaves previously
        // stored values behind.
        return ShowcasePrefs.DataStoreImpl(
            context = context,
            filename = "showcase_pref"
        )
    }
}
