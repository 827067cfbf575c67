/*
 * Wires the music app's object graph: a root singleton component creates and caches shared
 * services such as the database, player, REST clients, repositories and paged data sources. Child
 * components for retained activity state, activities, fragments, views, view models and services
 * keep references to their parents and draw dependencies from them. Each builder collects its
 * required seed object, checks that it is set, and returns the matching component implementation.
 * Shared objects come from SwitchingProvider instances keyed by an integer id and wrapped in
 * DoubleCheck, while plain helper methods build a fresh object on every call. Entry is builder(),
 * then build() after an ApplicationContextModule is supplied; child components are then obtained
 * through the builder methods each parent exposes.
 */
package com.zalvirix.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.paging.InvalidatingPagingSourceFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zalvirix.app.api.SuggestsApi;
import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType;
import com.zalvirix.app.data.datasources.AlbumTracksPagedDataSource;
import com.zalvirix.app.data.datasources.ArtistTracksPagedDataSource;
import com.zalvirix.app.data.datasources.ArtistsPagedDataSource;
import com.zalvirix.app.data.datasources.CompilationTracksPagedDataSource;
import com.zalvirix.app.data.datasources.GenreTracksPagedDataSource;
import com.zalvirix.app.data.datasources.GenresPagedDataSource;
import com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.NewTracksPagedDataSource;
import com.zalvirix.app.data.datasources.OftenSearchCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.RadioOnlinePagedDataSource;
import com.zalvirix.app.data.datasources.RecommendationsPagedDataSource;
import com.zalvirix.app.data.datasources.TopTracksPagedDataSource;
import com.zalvirix.app.data.datasources.databases.DownloadedTracksPagedDataSources;
import com.zalvirix.app.data.datasources.databases.FavouriteTracksPagedDataSources;
import com.zalvirix.app.data.datasources.databases.RadiosFavouritePagedDataSources;
import com.zalvirix.app.data.datasources.databases.RadiosPagedDataSources;
import com.zalvirix.app.data.datasources.search.RequestSearchResultsDataSource;
import com.zalvirix.app.data.datasources.search.SearchAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.search.SearchArtistsPagedDataSource;
import com.zalvirix.app.data.datasources.search.SearchCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.search.SearchRadiosPagedDataSource;
import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AlbumsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AlbumsGenrePagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AllAlbumsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AllCollectionsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.ArtistsGenrePagedDataSource;
import com.zalvirix.app.data.datasources.tracks.RadiosGenrePagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarArtistsPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarCompilationsPagedDataSource;
import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.db.dao.DownloadTrackDao;
import com.zalvirix.app.data.db.dao.ExcludedLocalTrackDao;
import com.zalvirix.app.data.db.dao.MyMusicDao;
import com.zalvirix.app.data.db.dao.PlaylistDao;
import com.zalvirix.app.data.db.dao.PlaylistTrackDao;
import com.zalvirix.app.data.db.dao.PlaylistTrackRelationDao;
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao;
import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao;
import com.zalvirix.app.data.db.dao.cachedtracks.CachedTrackDao;
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackHistoryDao;
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao;
import com.zalvirix.app.data.db.dao.collections.AlbumStoredDao;
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao;
import com.zalvirix.app.data.db.dao.collections.CompilationStoredDao;
import com.zalvirix.app.data.events.AppEventBus;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.metadata.ArtCache;
import com.zalvirix.app.data.metadata.Mp3MetadataLoader;
import com.zalvirix.app.data.metrica.AppMetricaUseCases;
import com.zalvirix.app.data.model.Playlist;
import com.zalvirix.app.data.model.Track;
import com.zalvirix.app.data.repository.AuthRepository;
import com.zalvirix.app.data.repository.AutoServiceRepository;
import com.zalvirix.app.data.repository.CollectionStoredRepository;
import com.zalvirix.app.data.repository.DeviceIdentifierRepository;
import com.zalvirix.app.data.repository.DownloadedTrackRepository;
import com.zalvirix.app.data.repository.LocalTracksRepository;
import com.zalvirix.app.data.repository.MainPageRepository;
import com.zalvirix.app.data.repository.MyMusicRepository;
import com.zalvirix.app.data.repository.OfflineRepository;
import com.zalvirix.app.data.repository.PermissionRepository;
import com.zalvirix.app.data.repository.PlaylistRepository;
import com.zalvirix.app.data.repository.PollRepository;
import com.zalvirix.app.data.repository.PreferencesManagerRepository;
import com.zalvirix.app.data.repository.RecentSearchRepository;
import com.zalvirix.app.data.repository.TrackRepository;
import com.zalvirix.app.data.repository.cachedtracks.CachedNewTrackRepository;
import com.zalvirix.app.data.repository.cachedtracks.CachedTrackRepository;
import com.zalvirix.app.data.repository.cachedtracks.PlaybackHistoryRepository;
import com.zalvirix.app.data.repository.cachedtracks.PlaybackStatsRepository;
import com.zalvirix.app.data.usecase.app.UpdateUseCase;
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper;
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase;
import com.zalvirix.app.data.usecase.localtracks.CheckIfHasLocalTracksSearchResultsUseCase;
import com.zalvirix.app.data.usecase.localtracks.ExcludeDownloadedTrackUseCase;
import com.zalvirix.app.data.usecase.localtracks.ExcludeLocalTrackFromIndexUseCase;
import com.zalvirix.app.data.usecase.localtracks.RefreshLocalTracksUseCase;
import com.zalvirix.app.data.usecase.localtracks.RemoveFromExcludeTempTracksUseCase;
import com.zalvirix.app.data.usecase.localtracks.RenameLocalTrackUseCase;
import com.zalvirix.app.data.usecase.playlist.AddTracksToPlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.DeletePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.GetAllPlaylistsWithTrackUseCase;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistListUseCase;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksCountUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistWithUpdatedLogoUseCase;
import com.zalvirix.app.data.usecase.playlist.RenamePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.UpdatePlaylistUseCase;
import com.zalvirix.app.data.usecase.search.QuerySearchResultsUseCase;
import com.zalvirix.app.data.usecase.tracks.CacheNewTracksUseCase;
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackFromUriUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase;
import com.zalvirix.app.data.usecase.tracks.SetMediaItemUseCase;
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.data.util.StorageScanner;
import com.zalvirix.app.di.ApiModule;
import com.zalvirix.app.di.ApiModule_ProvideEventLoggingApiFactory;
import com.zalvirix.app.di.ApiModule_ProvideRestApiFactory;
import com.zalvirix.app.di.ApiModule_ProvideSuggestsApiFactory;
import com.zalvirix.app.di.ContextModule;
import com.zalvirix.app.di.ContextModule_ProvideDownloadManagerFactory;
import com.zalvirix.app.di.ContextModule_ProvideFirebaseAnalyticsOwnerFactory;
import com.zalvirix.app.di.DataSourceModule;
import com.zalvirix.app.di.DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory;
import com.zalvirix.app.di.DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory;
import com.zalvirix.app.di.DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory;
import com.zalvirix.app.di.DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory;
import com.zalvirix.app.di.DataSourceModule_ProvideShowcasePrefFactory;
import com.zalvirix.app.di.DbModule;
import com.zalvirix.app.di.DbModule_ProvideAlbumStoredDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideAppDatabaseFactory;
import com.zalvirix.app.di.DbModule_ProvideArtistStoredDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideCachedNewTrackDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideCachedTrackDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideCompilationStoredDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideDownloadTracksDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideExcludedLocalTrackDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideLocalTrackDaoFactory;
import com.zalvirix.app.di.DbModule_ProvideMyMusicDaoFactory;
import com.zalvirix.app.di.DbModule_ProvidePlaybackHistoryDaoFactory;
import com.zalvirix.app.di.DbModule_ProvidePlaybackStatsDaoFactory;
import com.zalvirix.app.di.DbModule_ProvidePlaylistTrackDaoFactory;
import com.zalvirix.app.di.DbModule_ProvidePlaylistTrackRelationDaoFactory;
import com.zalvirix.app.di.DbModule_ProvidePlaylistsDaoFactory;
import com.zalvirix.app.di.DispatcherModule;
import com.zalvirix.app.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.zalvirix.app.di.DispatcherModule_ProvideIODispatcherFactory;
import com.zalvirix.app.di.MediaModule;
import com.zalvirix.app.di.MediaModule_ProvideAudioAttributesFactory;
import com.zalvirix.app.di.MediaModule_ProvideMediaSessionFactory;
import com.zalvirix.app.di.MediaModule_ProvidePlayerFactory;
import com.zalvirix.app.receivers.DownloadTrackReceiver;
import com.zalvirix.app.receivers.DownloadTrackReceiver_MembersInjector;
import com.zalvirix.app.service.Media3PlayerService;
import com.zalvirix.app.service.Media3PlayerService_MembersInjector;
import com.zalvirix.app.service.MediaServiceHandler;
import com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner;
import com.zalvirix.app.service.auto.AndroidAutoService;
import com.zalvirix.app.service.auto.AndroidAutoService_MembersInjector;
import com.zalvirix.app.service.cache.CacheTracksService;
import com.zalvirix.app.service.cache.CacheTracksService_MembersInjector;
import com.zalvirix.app.service.notification.MediaNotificationManager;
import com.zalvirix.app.ui.abstracts.IPermissionsRequester;
import com.zalvirix.app.ui.artists.ArtistsListViewModel;
import com.zalvirix.app.ui.artists.ArtistsListViewModel_HiltModules;
import com.zalvirix.app.ui.artists.ArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.artists.ArtistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.authorization.AuthViewModel;
import com.zalvirix.app.ui.authorization.AuthViewModel_HiltModules;
import com.zalvirix.app.ui.authorization.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.authorization.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.app.ui.compilations_list.CollectionsListViewModel;
import com.zalvirix.app.ui.compilations_list.CollectionsListViewModel_HiltModules;
import com.zalvirix.app.ui.compilations_list.CollectionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.compilations_list.CollectionsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.compilations_list.datasourcesfactory.CollectionsListDataSourceFactory;
import com.zalvirix.app.ui.genres.GenresListViewModel;
import com.zalvirix.app.ui.genres.GenresListViewModel_HiltModules;
import com.zalvirix.app.ui.genres.GenresListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.genres.GenresListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.home.HomeViewModel;
import com.zalvirix.app.ui.home.HomeViewModel_HiltModules;
import com.zalvirix.app.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.home.NewTrackViewModel;
import com.zalvirix.app.ui.home.NewTrackViewModel_HiltModules;
import com.zalvirix.app.ui.home.NewTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.home.NewTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.home.TopTrackViewModel;
import com.zalvirix.app.ui.home.TopTrackViewModel_HiltModules;
import com.zalvirix.app.ui.home.TopTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.home.TopTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.MyMusicViewModel;
import com.zalvirix.app.ui.my_music.MyMusicViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.MyMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.MyMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel;
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel;
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel;
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel;
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel;
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel;
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel;
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel;
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.offline.OfflineViewModel;
import com.zalvirix.app.ui.offline.OfflineViewModel_HiltModules;
import com.zalvirix.app.ui.offline.OfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.offline.OfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel;
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel_HiltModules;
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel;
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel_HiltModules;
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel;
import com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel_HiltModules;
import com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.SearchViewModel;
import com.zalvirix.app.ui.search.SearchViewModel_HiltModules;
import com.zalvirix.app.ui.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.recent.RecentSearchViewModel;
import com.zalvirix.app.ui.search.recent.RecentSearchViewModel_HiltModules;
import com.zalvirix.app.ui.search.recent.RecentSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.recent.RecentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2;
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2_HiltModules;
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.suggest.SuggestsViewModel;
import com.zalvirix.app.ui.search.suggest.SuggestsViewModel_HiltModules;
import com.zalvirix.app.ui.search.suggest.SuggestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.suggest.SuggestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel;
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel;
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel;
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel;
import com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel;
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.splash.SplashViewModel;
import com.zalvirix.app.ui.splash.SplashViewModel_HiltModules;
import com.zalvirix.app.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.tracks_list.TracksListViewModel;
import com.zalvirix.app.ui.tracks_list.TracksListViewModel_HiltModules;
import com.zalvirix.app.ui.tracks_list.TracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.tracks_list.TracksListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider;
import com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel;
import com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel_HiltModules;
import com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zalvirix.app.ui.util.ResourceProvider;
import com.zalvirix.showcase.ShowcasePrefs;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * A generated component for Hilt. Not intended to be used outside of generated code.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerMusicApplication_HiltComponents_SingletonC {
  // Private and empty: the outer class is only a namespace, and the component is reached through
  // builder(), which leads to the real implementation types nested below.
  private DaggerMusicApplication_HiltComponents_SingletonC() {
  }

  // Returns a new, independent Builder on each call; two builders never share module instances
  // unless the caller passes the same module objects to both.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers the seven module objects the root component needs. Only ApplicationContextModule must
  // be supplied; the other six are optional and fall back to default instances in build(), so a
  // caller usually sets just the context module.
  public static final class Builder {
    /**
     * Null until apiModule(...) is called; build() replaces a null with a new ApiModule. The same
     * rule holds for every module field below except applicationContextModule.
     */
    private ApiModule apiModule;

    /**
     * The one module with no default: every binding that needs the application context or the
     * Application reads from it, so build() refuses to proceed while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private ContextModule contextModule;

    private DataSourceModule dataSourceModule;

    private DbModule dbModule;

    private DispatcherModule dispatcherModule;

    private MediaModule mediaModule;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns the same builder so calls can be chained. Calling a setter
     * twice keeps only the last module passed.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Must be called before build(), otherwise the requirement check there throws
     * IllegalStateException. Passing null here fails earlier, with NullPointerException instead.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      this.dispatcherModule = Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    /**
     * Fills in defaults and hands every module to SingletonCImpl. Example:
     * builder().applicationContextModule(m).build() finds apiModule, contextModule,
     * dataSourceModule, dbModule, dispatcherModule and mediaModule null, so each of those six is
     * created with its no-argument constructor, while m is kept as passed. The defaults are stored
     * back into the builder fields, so a second build() on the same builder reuses those module
     * objects but still returns a brand new component with its own caches.
     */
    public MusicApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException when no ApplicationContextModule was set, because it has no
      // default. The check runs before any component is created, so a failure leaves no partly
      // built graph behind.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      // The argument order matches the SingletonCImpl constructor parameters, not the order of the
      // fields inside SingletonCImpl; since every module has a different type, a wrong order here
      // would not compile.
      return new SingletonCImpl(apiModule, applicationContextModule, contextModule, dataSourceModule, dbModule, dispatcherModule, mediaModule);
    }
  }

  // Builds the innermost component, for a view created inside a fragment. It receives all three
  // enclosing components at construction and needs only the View before build(); a builder
  // obtained from a FragmentCImpl is bound to that fragment's component chain.
  private static final class ViewWithFragmentCBuilder implements MusicApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one input the caller supplies; stays null until view(...) is called and is checked again
     * in build().
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here with NullPointerException; the later requirement check in build()
      // covers the case where view(...) was never called at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view(...) was skipped, so a view component cannot be
      // built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component for a fragment-hosted view. It holds its four parents so lookups can reach the
  // fragment, activity, retained and singleton scopes; it declares no bindings or injection
  // methods of its own.
  private static final class ViewWithFragmentCImpl extends MusicApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only the parent references are stored and nothing else runs, so creating one of these is
     * cheap and has no effect on the shared graph.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Creates a fragment component under a given activity component. The Fragment is the required
  // input; the parent references come from the ActivityCImpl that created this builder.
  private static final class FragmentCBuilder implements MusicApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment immediately with NullPointerException and returns this for
      // chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called; otherwise returns a new
      // FragmentCImpl that shares the same parent chain.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Fragment-scoped component. It adds no bindings of its own: view model factories come from its
  // activity component, and it can create child view components that keep this fragment as their
  // parent.
  private static final class FragmentCImpl extends MusicApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves view models with the same key
     * set and the same kind of ViewModelCBuilder as its activity; each call still yields a new
     * factory object because the activity method builds one per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, passing this component (fragmentCImpl is the same object
     * as this) so the view component it builds is tied to this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Creates a component for a view attached directly to an activity rather than a fragment; it
  // carries the activity chain but no fragment parent.
  private static final class ViewCBuilder implements MusicApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views are rejected at once; build() then guards against a view that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // View component with activity, retained and singleton parents only; like the fragment-hosted
  // variant it declares no bindings and just stores references.
  private static final class ViewCImpl extends MusicApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Creates an activity component under one retained activity component, so every activity
  // component built from the same retained component shares that parent.
  private static final class ActivityCBuilder implements MusicApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity; the value is checked again in build() in case this setter was
      // skipped.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, then returns a new
      // ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Activity-scoped component: injects MainActivity and supplies the view model key set and the
  // builders used by the activity and, through delegation, by its fragments.
  private static final class ActivityCImpl extends MusicApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Public injection entry for MainActivity; forwards to injectMainActivity2, which performs the
     * member assignment.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds the factory the view model machinery uses from two parts: the set of known view model
     * classes from getViewModelKeys() and a fresh ViewModelCBuilder bound to this activity's
     * singleton and retained parents. Both parts are created anew on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists every view model class this graph can create, 33 in all, matching the 33 providers in
     * ViewModelCImpl. Keys are class-name strings that LazyClassKeyMap turns into Class keys.
     * Adding a view model means adding one entry here and one in
     * ViewModelCImpl.getHiltViewModelMap(), and raising the size hint of 33 in both.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call. builderWithExpectedSize(33) only presizes it, while
      // ImmutableMap.Builder.build() throws IllegalArgumentException if two entries share a key,
      // so a duplicated class name fails here rather than silently replacing an entry.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(33).put(AddToPlaylistDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddToPlaylistDialogViewModel_HiltModules.KeyModule.provide()).put(ArtistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArtistsListViewModel_HiltModules.KeyModule.provide()).put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide()).put(CollectionsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectionsListViewModel_HiltModules.KeyModule.provide()).put(EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditPlaylistViewModel_HiltModules.KeyModule.provide()).put(GenresListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenresListViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LocalTracksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocalTracksViewModel_HiltModules.KeyModule.provide()).put(MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainActivityViewModel_HiltModules.KeyModule.provide()).put(MyMusicCollectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyMusicCollectionsViewModel_HiltModules.KeyModule.provide()).put(MyMusicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyMusicListViewModel_HiltModules.KeyModule.provide()).put(MyMusicPlaylistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyMusicPlaylistsListViewModel_HiltModules.KeyModule.provide()).put(MyMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyMusicViewModel_HiltModules.KeyModule.provide()).put(NewTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewTrackViewModel_HiltModules.KeyModule.provide()).put(OfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OfflineViewModel_HiltModules.KeyModule.provide()).put(PlayerFullScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerFullScreenViewModel_HiltModules.KeyModule.provide()).put(PlayerPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerPreviewViewModel_HiltModules.KeyModule.provide()).put(PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaylistViewModel_HiltModules.KeyModule.provide()).put(RadioOnlineListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RadioOnlineListViewModel_HiltModules.KeyModule.provide()).put(RecentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentSearchViewModel_HiltModules.KeyModule.provide()).put(RenameTrackDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenameTrackDialogViewModel_HiltModules.KeyModule.provide()).put(SearchAlbumsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchAlbumsListViewModel_HiltModules.KeyModule.provide()).put(SearchArtistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchArtistsListViewModel_HiltModules.KeyModule.provide()).put(SearchCompilationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchCompilationsListViewModel_HiltModules.KeyModule.provide()).put(SearchRadiosListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchRadiosListViewModel_HiltModules.KeyModule.provide()).put(SearchResultsViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchResultsViewModelV2_HiltModules.KeyModule.provide()).put(SearchTracksListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchTracksListViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(SuggestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SuggestsViewModel_HiltModules.KeyModule.provide()).put(TopTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopTrackViewModel_HiltModules.KeyModule.provide()).put(TracksListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TracksListViewModel_HiltModules.KeyModule.provide()).put(UpgradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpgradeViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new ViewModelCBuilder each time; the caller must set both the SavedStateHandle and
     * the ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new FragmentCBuilder with this activity component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call gives a new ViewCBuilder for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets MainActivity's intent sender through its members injector. The value comes from the
     * singleton's DoubleCheck-wrapped provider, so every MainActivity instance, including one
     * recreated after a configuration change, receives the same IntentSender object for the
     * lifetime of the singleton component.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectIntentSender(instance, singletonCImpl.intentSenderProvider.get());
      return instance;
    }
  }

  // Collects the two inputs a view model component needs. It carries the singleton and retained
  // parents but not the activity, so view model dependencies cannot come from the activity scope.
  private static final class ViewModelCBuilder implements MusicApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through savedStateHandle(...); build() fails while it is still null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Set through viewModelLifecycle(...); required in the same way as the handle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with NullPointerException and returns this for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null check as the handle setter, failing before build() is reached.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are checked in order, handle first, so a builder missing both reports the
     * SavedStateHandle. Only after both checks pass is a new ViewModelCImpl returned.
     */
    @Override
    public MusicApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Component that creates view models. Each of its 33 providers is a plain SwitchingProvider
  // without DoubleCheck, so each get() constructs a new view model with a fresh set of helper
  // objects; state shared between view models comes only from the singleton providers reached
  // through singletonCImpl.
  private static final class ViewModelCImpl extends MusicApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Field names follow the view model class; each field is assigned a SwitchingProvider with a
     * fixed id in initialize() or initialize2(), and that id selects the constructor call in
     * SwitchingProvider.get().
     */
    Provider<AddToPlaylistDialogViewModel> addToPlaylistDialogViewModelProvider;

    Provider<ArtistsListViewModel> artistsListViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<CollectionsListViewModel> collectionsListViewModelProvider;

    Provider<EditPlaylistViewModel> editPlaylistViewModelProvider;

    Provider<GenresListViewModel> genresListViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LocalTracksViewModel> localTracksViewModelProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MyMusicCollectionsViewModel> myMusicCollectionsViewModelProvider;

    Provider<MyMusicListViewModel> myMusicListViewModelProvider;

    Provider<MyMusicPlaylistsListViewModel> myMusicPlaylistsListViewModelProvider;

    Provider<MyMusicViewModel> myMusicViewModelProvider;

    Provider<NewTrackViewModel> newTrackViewModelProvider;

    Provider<OfflineViewModel> offlineViewModelProvider;

    Provider<PlayerFullScreenViewModel> playerFullScreenViewModelProvider;

    Provider<PlayerPreviewViewModel> playerPreviewViewModelProvider;

    Provider<PlaylistViewModel> playlistViewModelProvider;

    Provider<RadioOnlineListViewModel> radioOnlineListViewModelProvider;

    Provider<RecentSearchViewModel> recentSearchViewModelProvider;

    Provider<RenameTrackDialogViewModel> renameTrackDialogViewModelProvider;

    Provider<SearchAlbumsListViewModel> searchAlbumsListViewModelProvider;

    Provider<SearchArtistsListViewModel> searchArtistsListViewModelProvider;

    Provider<SearchCompilationsListViewModel> searchCompilationsListViewModelProvider;

    Provider<SearchRadiosListViewModel> searchRadiosListViewModelProvider;

    Provider<SearchResultsViewModelV2> searchResultsViewModelV2Provider;

    Provider<SearchTracksListViewModel> searchTracksListViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<SuggestsViewModel> suggestsViewModelProvider;

    Provider<TopTrackViewModel> topTrackViewModelProvider;

    Provider<TracksListViewModel> tracksListViewModelProvider;

    Provider<UpgradeViewModel> upgradeViewModelProvider;

    /**
     * Stores the parents, then creates the providers in two passes. Both passes must finish before
     * getHiltViewModelMap() is called, since the map reads all 33 fields and
     * ImmutableMap.Builder.put throws NullPointerException for a null value.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize() sets providers with ids 0 to 24 and initialize2() sets 25 to 32; no provider
      // is invoked while they run, so the split only divides the assignments.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New PermissionRepository on every call, built on the application context from the
     * singleton's context module; callers that each need one, such as args() and
     * trackPopupHelper(), get separate instances.
     */
    PermissionRepository permissionRepository() {
      return new PermissionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Built anew per call from the application context; args() is its only caller in this
     * component.
     */
    CheckingDeviceType checkingDeviceType() {
      return new CheckingDeviceType(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Bundles the seven common view model inputs. Five come from cached singleton providers and
     * are shared by every view model: resource provider, event bus, media service handler, offline
     * repository and Amplitude manager. PermissionRepository and CheckingDeviceType are created
     * fresh, so each new view model gets its own Args with its own copies of those two.
     */
    BaseViewModel.Args args() {
      return new BaseViewModel.Args(singletonCImpl.resourceProvider.get(), singletonCImpl.appEventBusProvider.get(), singletonCImpl.mediaServiceHandlerProvider.get(), permissionRepository(), singletonCImpl.offlineRepositoryProvider.get(), checkingDeviceType(), singletonCImpl.amplitudeAnalyticsManagerProvider.get());
    }

    /**
     * Same construction as SingletonCImpl.cachedNewTrackRepository(): a new repository over the
     * shared database's DAO, a newly built CachedTrackRepository and the IO dispatcher.
     */
    CachedNewTrackRepository cachedNewTrackRepository() {
      return new CachedNewTrackRepository(singletonCImpl.cachedNewTrackDao(), singletonCImpl.cachedTrackRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * New MyMusicRepository per call over the music and download DAOs, the shared RestApi and the
     * IO dispatcher, built the same way as the singleton-level method of the same name.
     */
    MyMusicRepository myMusicRepository() {
      return new MyMusicRepository(singletonCImpl.myMusicDao(), singletonCImpl.downloadTrackDao(), singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Builds a complete PlaylistRepository graph on each call. Tracing one call:
     * cachedNewTrackRepository(), playbackHistoryRepository() and playbackStatsRepository() each
     * construct their own CachedTrackRepository, so one playlist repository holds three separate
     * CachedTrackRepository instances, while all DAO getters read from the one cached AppDatabase.
     */
    PlaylistRepository playlistRepository() {
      return new PlaylistRepository(singletonCImpl.playlistDao(), singletonCImpl.playlistTrackRelationDao(), singletonCImpl.playlistTrackDao(), singletonCImpl.downloadTrackDao(), cachedNewTrackRepository(), myMusicRepository(), singletonCImpl.playbackHistoryRepository(), singletonCImpl.playbackStatsRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Each playlist use case built from playlistRepository() wraps its own new repository.
     * AddToPlaylistDialogViewModel asks for four such use cases, so one dialog view model builds
     * four repositories that share nothing but the database and the singletons.
     */
    AddTracksToPlaylistUseCase addTracksToPlaylistUseCase() {
      return new AddTracksToPlaylistUseCase(playlistRepository());
    }

    /**
     * Wraps a fresh PlaylistRepository, as the other playlist use cases do.
     */
    GetAllPlaylistsWithTrackUseCase getAllPlaylistsWithTrackUseCase() {
      return new GetAllPlaylistsWithTrackUseCase(playlistRepository());
    }

    /**
     * Wraps a fresh PlaylistRepository; its state is not shared with the other use cases of the
     * same view model.
     */
    GetMyPlaylistListUseCase getMyPlaylistListUseCase() {
      return new GetMyPlaylistListUseCase(playlistRepository());
    }

    /**
     * New repository per call; PlaylistViewModel and AddToPlaylistDialogViewModel each get their
     * own.
     */
    CreatePlaylistUseCase createPlaylistUseCase() {
      return new CreatePlaylistUseCase(playlistRepository());
    }

    /**
     * Unlike the other playlist use cases, this one wraps the singleton
     * InvalidatingPagingSourceFactory, so every view model using it shares one factory;
     * invalidating it through any holder invalidates the paging sources it created for all of
     * them.
     */
    GetMyPlaylistsUseCase getMyPlaylistsUseCase() {
      return new GetMyPlaylistsUseCase(singletonCImpl.provideMyMusicPlaylistsDataSourceFactoryProvider.get());
    }

    /**
     * Passes eleven singleton-cached data sources; each argument has a distinct class, so a
     * reordering would not compile. Because the sources are cached, every CollectionsListViewModel
     * reads from the same data source objects.
     */
    CollectionsListDataSourceFactory collectionsListDataSourceFactory() {
      return new CollectionsListDataSourceFactory(singletonCImpl.popularCompilationsPagedDataSourceProvider.get(), singletonCImpl.similarCompilationsPagedDataSourceProvider.get(), singletonCImpl.similarAlbumsPagedDataSourceProvider.get(), singletonCImpl.albumsArtistPagedDataSourceProvider.get(), singletonCImpl.similarArtistsPagedDataSourceProvider.get(), singletonCImpl.allCollectionsArtistPagedDataSourceProvider.get(), singletonCImpl.artistsGenrePagedDataSourceProvider.get(), singletonCImpl.albumsGenrePagedDataSourceProvider.get(), singletonCImpl.popularAlbumsPagedDataSourceProvider.get(), singletonCImpl.newCompilationsPagedDataSourceProvider.get(), singletonCImpl.allAlbumsArtistPagedDataSourceProvider.get());
    }

    /**
     * New helper per call from the application context; CollectionsListViewModel,
     * GenresListViewModel and RadioOnlineListViewModel each get their own.
     */
    FilterCollectionPopupHelper filterCollectionPopupHelper() {
      return new FilterCollectionPopupHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Wraps a fresh PlaylistRepository; both EditPlaylistViewModel and PlaylistViewModel use it.
     */
    GetPlaylistTracksUseCase getPlaylistTracksUseCase() {
      return new GetPlaylistTracksUseCase(playlistRepository());
    }

    /**
     * Built fresh on each call, unlike TopTracksPagedDataSource, which comes from a cached
     * singleton provider; it reads the shared RestApi and a new DownloadedTrackRepository.
     */
    NewTracksPagedDataSource newTracksPagedDataSource() {
      return new NewTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.downloadedTrackRepository());
    }

    /**
     * Adds the shared DeviceIdentifierRepository to the REST and download inputs; a new instance
     * per call.
     */
    RecommendationsPagedDataSource recommendationsPagedDataSource() {
      return new RecommendationsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.downloadedTrackRepository(), singletonCImpl.deviceIdentifierRepositoryProvider.get());
    }

    /**
     * The artist, compilation, album and genre track sources need only the shared RestApi and are
     * created per call.
     */
    ArtistTracksPagedDataSource artistTracksPagedDataSource() {
      return new ArtistTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    CompilationTracksPagedDataSource compilationTracksPagedDataSource() {
      return new CompilationTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    AlbumTracksPagedDataSource albumTracksPagedDataSource() {
      return new AlbumTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    GenreTracksPagedDataSource genreTracksPagedDataSource() {
      return new GenreTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    /**
     * The three database-backed sources here take the same three inputs, download DAO, music DAO
     * and IO dispatcher, in the same order, and differ only in class.
     */
    FavouriteTracksPagedDataSources favouriteTracksPagedDataSources() {
      return new FavouriteTracksPagedDataSources(singletonCImpl.downloadTrackDao(), singletonCImpl.myMusicDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    DownloadedTracksPagedDataSources downloadedTracksPagedDataSources() {
      return new DownloadedTracksPagedDataSources(singletonCImpl.downloadTrackDao(), singletonCImpl.myMusicDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    RadiosPagedDataSources radiosPagedDataSources() {
      return new RadiosPagedDataSources(singletonCImpl.downloadTrackDao(), singletonCImpl.myMusicDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Assembles thirteen track sources. Four are shared singletons: top tracks and the three
     * InvalidatingPagingSourceFactory instances; the other nine are built fresh here. The three
     * factories share the type InvalidatingPagingSourceFactory<Integer, Track>, so only position
     * tells them apart: saved local tracks, new playlist tracks, playlist tracks. Swapping two of
     * them would still compile.
     */
    TracksListDataSourceFactoryProvider tracksListDataSourceFactoryProvider() {
      return new TracksListDataSourceFactoryProvider(singletonCImpl.topTracksPagedDataSourceProvider.get(), newTracksPagedDataSource(), recommendationsPagedDataSource(), artistTracksPagedDataSource(), compilationTracksPagedDataSource(), albumTracksPagedDataSource(), genreTracksPagedDataSource(), singletonCImpl.provideSavedLocalTracksPagedDataSourceFactoryProvider.get(), singletonCImpl.provideNewPlaylistTracksDataSourceFactoryProvider.get(), singletonCImpl.providePlaylistTracksDataSourceFactoryProvider.get(), favouriteTracksPagedDataSources(), downloadedTracksPagedDataSources(), radiosPagedDataSources());
    }

    /**
     * Thin wrapper around the shared MediaServiceHandler, so playback requests from every view
     * model reach the same player.
     */
    PlayTrackUseCase playTrackUseCase() {
      return new PlayTrackUseCase(singletonCImpl.mediaServiceHandlerProvider.get());
    }

    /**
     * Wraps a new MyMusicRepository built on each call.
     */
    StoreTrackUseCase storeTrackUseCase() {
      return new StoreTrackUseCase(myMusicRepository());
    }

    /**
     * Combines the cached DownloadManager and event bus with a new DownloadedTrackRepository and
     * the application context; new per call.
     */
    DownloadTrackUseCase downloadTrackUseCase() {
      return new DownloadTrackUseCase(singletonCImpl.provideDownloadManagerProvider.get(), singletonCImpl.appEventBusProvider.get(), singletonCImpl.downloadedTrackRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Both exclusion use cases share the singleton LocalTracksRepository and event bus, so a
     * change made through one is seen by anything else reading that repository.
     */
    ExcludeLocalTrackFromIndexUseCase excludeLocalTrackFromIndexUseCase() {
      return new ExcludeLocalTrackFromIndexUseCase(singletonCImpl.localTracksRepositoryProvider.get(), singletonCImpl.appEventBusProvider.get());
    }

    ExcludeDownloadedTrackUseCase excludeDownloadedTrackUseCase() {
      return new ExcludeDownloadedTrackUseCase(singletonCImpl.localTracksRepositoryProvider.get(), singletonCImpl.appEventBusProvider.get());
    }

    /**
     * Builds eleven collaborators for the track menu. Tracing the repositories:
     * storeTrackUseCase() creates one MyMusicRepository and myMusicRepository() another, while
     * downloadTrackUseCase() and the direct downloadedTrackRepository() call create two
     * DownloadedTrackRepository objects; the local tracks repository, event bus and
     * LogPlayerEventUseCase are shared singletons.
     */
    TrackPopupHelper trackPopupHelper() {
      return new TrackPopupHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), storeTrackUseCase(), singletonCImpl.appEventBusProvider.get(), downloadTrackUseCase(), permissionRepository(), myMusicRepository(), singletonCImpl.downloadedTrackRepository(), excludeLocalTrackFromIndexUseCase(), excludeDownloadedTrackUseCase(), singletonCImpl.logPlayerEventUseCaseProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Reads saved local tracks through their DAO, with work sent to the IO dispatcher.
     */
    CheckIfHasLocalTracksSearchResultsUseCase checkIfHasLocalTracksSearchResultsUseCase() {
      return new CheckIfHasLocalTracksSearchResultsUseCase(singletonCImpl.savedLocalTracksDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Scanner built per call, sharing the singleton Mp3MetadataLoader.
     */
    StorageScanner storageScanner() {
      return new StorageScanner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mp3MetadataLoaderProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * The scanner and the use case receive the same cached Mp3MetadataLoader, so metadata reading
     * and its ArtCache are shared between scanning and refreshing.
     */
    RefreshLocalTracksUseCase refreshLocalTracksUseCase() {
      return new RefreshLocalTracksUseCase(storageScanner(), singletonCImpl.savedLocalTracksDao(), singletonCImpl.mp3MetadataLoaderProvider.get());
    }

    /**
     * Uses the shared handler and metadata loader, so playing a file by URI goes through the same
     * player as all other playback.
     */
    PlayTrackFromUriUseCase playTrackFromUriUseCase() {
      return new PlayTrackFromUriUseCase(singletonCImpl.mediaServiceHandlerProvider.get(), singletonCImpl.mp3MetadataLoaderProvider.get());
    }

    /**
     * New repository over the three stored-collection DAOs, all read from the shared database.
     */
    CollectionStoredRepository collectionStoredRepository() {
      return new CollectionStoredRepository(singletonCImpl.albumStoredDao(), singletonCImpl.artistStoredDao(), singletonCImpl.compilationStoredDao());
    }

    /**
     * Shares the singleton LocalTracksRepository and event bus with the exclusion use cases.
     */
    RemoveFromExcludeTempTracksUseCase removeFromExcludeTempTracksUseCase() {
      return new RemoveFromExcludeTempTracksUseCase(singletonCImpl.localTracksRepositoryProvider.get(), singletonCImpl.appEventBusProvider.get());
    }

    /**
     * Wraps the shared MediaServiceHandler, like the play use case.
     */
    SetMediaItemUseCase setMediaItemUseCase() {
      return new SetMediaItemUseCase(singletonCImpl.mediaServiceHandlerProvider.get());
    }

    /**
     * The delete, rename, update, count and logo use cases each build a separate
     * PlaylistRepository; PlaylistViewModel requests all of them plus the create and tracks use
     * cases, so constructing it builds seven repositories.
     */
    DeletePlaylistUseCase deletePlaylistUseCase() {
      return new DeletePlaylistUseCase(playlistRepository());
    }

    RenamePlaylistUseCase renamePlaylistUseCase() {
      return new RenamePlaylistUseCase(playlistRepository());
    }

    UpdatePlaylistUseCase updatePlaylistUseCase() {
      return new UpdatePlaylistUseCase(playlistRepository());
    }

    GetPlaylistTracksCountUseCase getPlaylistTracksCountUseCase() {
      return new GetPlaylistTracksCountUseCase(playlistRepository());
    }

    GetPlaylistWithUpdatedLogoUseCase getPlaylistWithUpdatedLogoUseCase() {
      return new GetPlaylistWithUpdatedLogoUseCase(playlistRepository());
    }

    /**
     * New per call, so RadioOnlineListViewModel and SearchRadiosListViewModel never share a radio
     * search source.
     */
    SearchRadiosPagedDataSource searchRadiosPagedDataSource() {
      return new SearchRadiosPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    /**
     * Favourite radios come from the music DAO alone, read on the IO dispatcher.
     */
    RadiosFavouritePagedDataSources radiosFavouritePagedDataSources() {
      return new RadiosFavouritePagedDataSources(singletonCImpl.myMusicDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * Wraps the shared RestApi; RecentSearchViewModel is its only consumer.
     */
    OftenSearchCompilationsPagedDataSource oftenSearchCompilationsPagedDataSource() {
      return new OftenSearchCompilationsPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    /**
     * Renaming touches three DAOs, saved local tracks, music and playlist tracks, and announces
     * through the shared event bus.
     */
    RenameLocalTrackUseCase renameLocalTrackUseCase() {
      return new RenameLocalTrackUseCase(singletonCImpl.savedLocalTracksDao(), singletonCImpl.myMusicDao(), singletonCImpl.playlistTrackDao(), singletonCImpl.appEventBusProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * The album, artist and compilation search sources each wrap the shared RestApi and are new
     * per call.
     */
    SearchAlbumsPagedDataSource searchAlbumsPagedDataSource() {
      return new SearchAlbumsPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    SearchArtistsPagedDataSource searchArtistsPagedDataSource() {
      return new SearchArtistsPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    SearchCompilationsPagedDataSource searchCompilationsPagedDataSource() {
      return new SearchCompilationsPagedDataSource(singletonCImpl.provideRestApiProvider.get());
    }

    /**
     * Takes the whole AppDatabase rather than a single DAO, alongside the RestApi and the IO
     * dispatcher.
     */
    RequestSearchResultsDataSource requestSearchResultsDataSource() {
      return new RequestSearchResultsDataSource(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }

    /**
     * One new data source per use case, created together.
     */
    QuerySearchResultsUseCase querySearchResultsUseCase() {
      return new QuerySearchResultsUseCase(requestSearchResultsDataSource());
    }

    /**
     * The track search source also receives a new DownloadedTrackRepository.
     */
    SearchTracksPagedDataSource searchTracksPagedDataSource() {
      return new SearchTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.downloadedTrackRepository());
    }

    /**
     * Ids 0 to 24 follow the alphabetical order of view model class names, the same order used in
     * both key maps; each id must match the case of the same number in SwitchingProvider.get(), or
     * the unchecked cast there would hand back the wrong class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addToPlaylistDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.artistsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collectionsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editPlaylistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.genresListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.localTracksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.myMusicCollectionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.myMusicListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myMusicPlaylistsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myMusicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newTrackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.offlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.playerFullScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.playerPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.radioOnlineListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.recentSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.renameTrackDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.searchAlbumsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchArtistsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchCompilationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchRadiosListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Remaining ids 25 to 32; together with initialize() every id from 0 to 32 is used exactly
     * once.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.searchResultsViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchTracksListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.suggestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.topTrackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tracksListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.upgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Maps each view model class to its provider. Lookup example: a request for HomeViewModel
     * finds homeViewModelProvider, whose id 6 makes SwitchingProvider.get() run the HomeViewModel
     * constructor with eleven arguments. The raw Provider casts let 33 differently typed providers
     * share one value type. The map is rebuilt per call but holds the same provider objects.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Uses the BindsModule key names, while getViewModelKeys() uses the KeyModule names; both
      // sets must name the same classes for a view model to be both listed and creatable.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(33).put(AddToPlaylistDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addToPlaylistDialogViewModelProvider)).put(ArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) artistsListViewModelProvider)).put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authViewModelProvider)).put(CollectionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) collectionsListViewModelProvider)).put(EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editPlaylistViewModelProvider)).put(GenresListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) genresListViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LocalTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) localTracksViewModelProvider)).put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainActivityViewModelProvider)).put(MyMusicCollectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myMusicCollectionsViewModelProvider)).put(MyMusicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myMusicListViewModelProvider)).put(MyMusicPlaylistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myMusicPlaylistsListViewModelProvider)).put(MyMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myMusicViewModelProvider)).put(NewTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newTrackViewModelProvider)).put(OfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) offlineViewModelProvider)).put(PlayerFullScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerFullScreenViewModelProvider)).put(PlayerPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerPreviewViewModelProvider)).put(PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playlistViewModelProvider)).put(RadioOnlineListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) radioOnlineListViewModelProvider)).put(RecentSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recentSearchViewModelProvider)).put(RenameTrackDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) renameTrackDialogViewModelProvider)).put(SearchAlbumsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchAlbumsListViewModelProvider)).put(SearchArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchArtistsListViewModelProvider)).put(SearchCompilationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchCompilationsListViewModelProvider)).put(SearchRadiosListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchRadiosListViewModelProvider)).put(SearchResultsViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchResultsViewModelV2Provider)).put(SearchTracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchTracksListViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(SuggestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) suggestsViewModelProvider)).put(TopTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) topTrackViewModelProvider)).put(TracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tracksListViewModelProvider)).put(UpgradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) upgradeViewModelProvider)).build());
    }

    /**
     * Empty: no view model here is created through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Provider that picks what to build from an integer id instead of having one class per view
     * model. It holds the three enclosing components so each case can reach singleton services and
     * the per-component helper methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; values 0 to 32 are valid and anything else reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on every call, because these providers are not wrapped in
       * DoubleCheck and this method keeps no result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case casts to T unchecked; the cast holds only because each field in initialize()
        // and initialize2() passes the id matching its declared type.
        switch (id) {
          case 0: // com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel 
          // Receives four playlist use cases, each with its own PlaylistRepository, plus
          // getMyPlaylistsUseCase(), which shares the singleton paging factory.
          return (T) new AddToPlaylistDialogViewModel(viewModelCImpl.args(), viewModelCImpl.addTracksToPlaylistUseCase(), viewModelCImpl.getAllPlaylistsWithTrackUseCase(), viewModelCImpl.getMyPlaylistListUseCase(), viewModelCImpl.createPlaylistUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.getMyPlaylistsUseCase());

          case 1: // com.zalvirix.app.ui.artists.ArtistsListViewModel 
          // The artists source is a cached singleton, so every ArtistsListViewModel reads from the
          // same object.
          return (T) new ArtistsListViewModel(singletonCImpl.artistsPagedDataSourceProvider.get(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 2: // com.zalvirix.app.ui.authorization.AuthViewModel 
          // AuthRepository is created inline with no arguments rather than through a helper or
          // provider, so each AuthViewModel gets its own.
          return (T) new AuthViewModel(new AuthRepository(), viewModelCImpl.args());

          case 3: // com.zalvirix.app.ui.compilations_list.CollectionsListViewModel 
          // Every CollectionsListViewModel gets a new data source factory, but the eleven sources
          // inside it are shared singletons.
          return (T) new CollectionsListViewModel(viewModelCImpl.collectionsListDataSourceFactory(), viewModelCImpl.filterCollectionPopupHelper(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 4: // com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel 
          // EditPlaylistViewModel, like the track list view models, builds a new
          // TracksListDataSourceFactoryProvider with nine new sources and four shared ones.
          return (T) new EditPlaylistViewModel(viewModelCImpl.args(), viewModelCImpl.getPlaylistTracksUseCase(), viewModelCImpl.tracksListDataSourceFactoryProvider(), viewModelCImpl.playTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get());

          case 5: // com.zalvirix.app.ui.genres.GenresListViewModel 
          return (T) new GenresListViewModel(singletonCImpl.genresPagedDataSourceProvider.get(), viewModelCImpl.filterCollectionPopupHelper(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 6: // com.zalvirix.app.ui.home.HomeViewModel 
          // Eleven positional arguments. The popup and play helpers are built fresh, while the
          // database, main page, device identifier, Amplitude, REST and poll objects are shared
          // singletons; the IO dispatcher comes before the default dispatcher, matching the
          // constructor order.
          return (T) new HomeViewModel(viewModelCImpl.trackPopupHelper(), viewModelCImpl.playTrackUseCase(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.mainPageRepositoryProvider.get(), singletonCImpl.deviceIdentifierRepositoryProvider.get(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), singletonCImpl.provideRestApiProvider.get(), singletonCImpl.pollRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.args());

          case 7: // com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel 
          // Local tracks view model: the refresh use case builds its own scanner, while the local
          // tracks repository and Amplitude manager are shared.
          return (T) new LocalTracksViewModel(viewModelCImpl.args(), viewModelCImpl.checkIfHasLocalTracksSearchResultsUseCase(), viewModelCImpl.refreshLocalTracksUseCase(), singletonCImpl.localTracksRepositoryProvider.get(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.trackPopupHelper());

          case 8: // com.zalvirix.app.MainActivityViewModel 
          // The update use case, preferences, Amplitude manager, REST client and poll repository
          // are shared singletons; the URI playback and download use cases are new for each
          // instance.
          return (T) new MainActivityViewModel(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.updateUseCaseProvider.get(), viewModelCImpl.playTrackFromUriUseCase(), viewModelCImpl.args(), singletonCImpl.preferencesManagerRepositoryProvider.get(), viewModelCImpl.downloadTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), singletonCImpl.pollRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 9: // com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel 
          // Reads stored collections through a new CollectionStoredRepository.
          return (T) new MyMusicCollectionsViewModel(viewModelCImpl.collectionStoredRepository(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 10: // com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel 
          // Receives the download and music DAOs directly, in addition to the popup helper that
          // holds its own repositories.
          return (T) new MyMusicListViewModel(viewModelCImpl.trackPopupHelper(), viewModelCImpl.playTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), singletonCImpl.downloadTrackDao(), singletonCImpl.myMusicDao(), viewModelCImpl.args());

          case 11: // com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel 
          // Shares the singleton playlists paging factory through getMyPlaylistsUseCase().
          return (T) new MyMusicPlaylistsListViewModel(viewModelCImpl.args(), viewModelCImpl.getMyPlaylistsUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get());

          case 12: // com.zalvirix.app.ui.my_music.MyMusicViewModel 
          // Ten arguments, including the shared ShowcasePrefs and, through
          // getMyPlaylistsUseCase(), the singleton playlists paging factory.
          return (T) new MyMusicViewModel(viewModelCImpl.args(), singletonCImpl.mainPageRepositoryProvider.get(), singletonCImpl.provideRestApiProvider.get(), singletonCImpl.provideShowcasePrefProvider.get(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), singletonCImpl.deviceIdentifierRepositoryProvider.get(), viewModelCImpl.getMyPlaylistsUseCase(), singletonCImpl.pollRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.removeFromExcludeTempTracksUseCase());

          case 13: // com.zalvirix.app.ui.home.NewTrackViewModel 
          return (T) new NewTrackViewModel(viewModelCImpl.tracksListDataSourceFactoryProvider(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.trackPopupHelper(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 14: // com.zalvirix.app.ui.offline.OfflineViewModel 
          // The offline view model reads the same shared main page, REST and device identifier
          // objects as the splash view model.
          return (T) new OfflineViewModel(singletonCImpl.mainPageRepositoryProvider.get(), singletonCImpl.provideRestApiProvider.get(), singletonCImpl.deviceIdentifierRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.args());

          case 15: // com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel 
          // Twelve arguments; the MediaServiceHandler arrives both inside args() and as the last
          // argument, and both are the same cached instance.
          return (T) new PlayerFullScreenViewModel(viewModelCImpl.permissionRepository(), viewModelCImpl.storeTrackUseCase(), viewModelCImpl.downloadTrackUseCase(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.setMediaItemUseCase(), singletonCImpl.logPlayerEventUseCaseProvider.get(), viewModelCImpl.myMusicRepository(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.trackPopupHelper(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.args(), singletonCImpl.mediaServiceHandlerProvider.get());

          case 16: // com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel 
          // The smallest player view model: only the play use case and the common Args.
          return (T) new PlayerPreviewViewModel(viewModelCImpl.playTrackUseCase(), viewModelCImpl.args());

          case 17: // com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel 
          // Fifteen arguments; seven are playlist use cases that each build a separate
          // PlaylistRepository, and myMusicRepository() plus storeTrackUseCase() add two more
          // MyMusicRepository instances directly.
          return (T) new PlaylistViewModel(viewModelCImpl.args(), viewModelCImpl.createPlaylistUseCase(), viewModelCImpl.deletePlaylistUseCase(), viewModelCImpl.renamePlaylistUseCase(), viewModelCImpl.updatePlaylistUseCase(), viewModelCImpl.getPlaylistTracksCountUseCase(), viewModelCImpl.getPlaylistWithUpdatedLogoUseCase(), viewModelCImpl.getPlaylistTracksUseCase(), viewModelCImpl.checkIfHasLocalTracksSearchResultsUseCase(), viewModelCImpl.collectionStoredRepository(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.myMusicRepository(), viewModelCImpl.storeTrackUseCase(), singletonCImpl.logPlayerEventUseCaseProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 18: // com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel 
          // Mixes shared sources, online radios and radios by genre, with a new search source and
          // a new favourites source.
          return (T) new RadioOnlineListViewModel(singletonCImpl.radioOnlinePagedDataSourceProvider.get(), viewModelCImpl.searchRadiosPagedDataSource(), singletonCImpl.radiosGenrePagedDataSourceProvider.get(), viewModelCImpl.playTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.radiosFavouritePagedDataSources(), viewModelCImpl.filterCollectionPopupHelper(), viewModelCImpl.args());

          case 19: // com.zalvirix.app.ui.search.recent.RecentSearchViewModel 
          // appMetricaUseCases() builds a new AppMetricaUseCases over a newly obtained
          // FirebaseAnalyticsOwner on each call.
          return (T) new RecentSearchViewModel(singletonCImpl.recentSearchRepositoryProvider.get(), viewModelCImpl.oftenSearchCompilationsPagedDataSource(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args(), singletonCImpl.appMetricaUseCases());

          case 20: // com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel 
          // The only view model here built without args(); it takes just the rename use case and
          // the shared event bus.
          return (T) new RenameTrackDialogViewModel(viewModelCImpl.renameLocalTrackUseCase(), singletonCImpl.appEventBusProvider.get());

          case 21: // com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel 
          // Album search view model with its own album search source.
          return (T) new SearchAlbumsListViewModel(viewModelCImpl.searchAlbumsPagedDataSource(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 22: // com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel 
          return (T) new SearchArtistsListViewModel(viewModelCImpl.searchArtistsPagedDataSource(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 23: // com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel 
          return (T) new SearchCompilationsListViewModel(viewModelCImpl.searchCompilationsPagedDataSource(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 24: // com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel 
          // Radio search view model; its search source is not shared with
          // RadioOnlineListViewModel.
          return (T) new SearchRadiosListViewModel(viewModelCImpl.searchRadiosPagedDataSource(), viewModelCImpl.playTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 25: // com.zalvirix.app.ui.search.results.SearchResultsViewModelV2 
          // The search results use case carries a data source that reads the whole AppDatabase.
          return (T) new SearchResultsViewModelV2(viewModelCImpl.querySearchResultsUseCase(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.trackPopupHelper(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.args());

          case 26: // com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel 
          return (T) new SearchTracksListViewModel(viewModelCImpl.searchTracksPagedDataSource(), viewModelCImpl.trackPopupHelper(), viewModelCImpl.playTrackUseCase(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 27: // com.zalvirix.app.ui.search.SearchViewModel 
          // Shares the singleton RecentSearchRepository with RecentSearchViewModel.
          return (T) new SearchViewModel(singletonCImpl.recentSearchRepositoryProvider.get(), viewModelCImpl.args(), singletonCImpl.appMetricaUseCases(), singletonCImpl.amplitudeAnalyticsManagerProvider.get());

          case 28: // com.zalvirix.app.ui.splash.SplashViewModel 
          // The splash and offline view models take the same shared main page repository, REST
          // client and device identifier repository.
          return (T) new SplashViewModel(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.mainPageRepositoryProvider.get(), singletonCImpl.deviceIdentifierRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.args());

          case 29: // com.zalvirix.app.ui.search.suggest.SuggestsViewModel 
          // The only view model given the SuggestsApi, together with the regular RestApi.
          return (T) new SuggestsViewModel(singletonCImpl.provideSuggestsApiProvider.get(), singletonCImpl.provideRestApiProvider.get(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.args(), singletonCImpl.appMetricaUseCases(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 30: // com.zalvirix.app.ui.home.TopTrackViewModel 
          // Same inputs as NewTrackViewModel, in the same order.
          return (T) new TopTrackViewModel(viewModelCImpl.tracksListDataSourceFactoryProvider(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.trackPopupHelper(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), viewModelCImpl.args());

          case 31: // com.zalvirix.app.ui.tracks_list.TracksListViewModel 
          // Adds the singleton TrackRepository, which no other view model here receives.
          return (T) new TracksListViewModel(viewModelCImpl.trackPopupHelper(), viewModelCImpl.playTrackUseCase(), viewModelCImpl.myMusicRepository(), viewModelCImpl.tracksListDataSourceFactoryProvider(), singletonCImpl.localTracksRepositoryProvider.get(), singletonCImpl.amplitudeAnalyticsManagerProvider.get(), singletonCImpl.trackRepositoryProvider.get(), viewModelCImpl.args());

          case 32: // com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel 
          // UpgradeViewModel shares the singleton UpdateUseCase with MainActivityViewModel.
          return (T) new UpgradeViewModel(singletonCImpl.updateUseCaseProvider.get(), viewModelCImpl.args());

          // Reached only for an id outside 0 to 32; throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates the component that outlives activity recreation; a SavedStateHandleHolder is the
  // required input.
  private static final class ActivityRetainedCBuilder implements MusicApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects a null holder at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set, then returns a new retained
      // component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Retained-activity component: sits between the singleton and activity components and caches one
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends MusicApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so each retained component hands out one lifecycle object however
     * often it is asked.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the single cached provider; no lifecycle object is created until first requested.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case of this component's SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * New activity builder per call; every activity component built from it has this retained
     * component as parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the library factory method; later calls return
     * that same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the other providers, here with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the library factory that creates the retained lifecycle.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates a service component; the Service is required and is checked twice, in service(...) and
  // again in build().
  private static final class ServiceCBuilder implements MusicApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MusicApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was skipped, then returns a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-scoped component that injects three service classes. It stores only the singleton
  // parent, so every dependency it hands out is either a singleton or built on the spot.
  private static final class ServiceCImpl extends MusicApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Each public injector forwards to a private method that sets the service's members.
     */
    @Override
    public void injectMedia3PlayerService(Media3PlayerService media3PlayerService) {
      injectMedia3PlayerService2(media3PlayerService);
    }

    @Override
    public void injectAndroidAutoService(AndroidAutoService androidAutoService) {
      injectAndroidAutoService2(androidAutoService);
    }

    @Override
    public void injectCacheTracksService(CacheTracksService cacheTracksService) {
      injectCacheTracksService2(cacheTracksService);
    }

    /**
     * Five members are set from singleton providers. The MediaSession (id 44), the notification
     * manager (id 45) and the MediaServiceHandler (id 5) are all built on the same cached
     * ExoPlayer (id 6), so session, notification and handler all drive one player.
     */
    private Media3PlayerService injectMedia3PlayerService2(Media3PlayerService instance) {
      Media3PlayerService_MembersInjector.injectMediaSession(instance, singletonCImpl.provideMediaSessionProvider.get());
      Media3PlayerService_MembersInjector.injectNotificationManager(instance, singletonCImpl.mediaNotificationManagerProvider.get());
      Media3PlayerService_MembersInjector.injectMediaServiceHandler(instance, singletonCImpl.mediaServiceHandlerProvider.get());
      Media3PlayerService_MembersInjector.injectLogPlayerEventUseCase(instance, singletonCImpl.logPlayerEventUseCaseProvider.get());
      Media3PlayerService_MembersInjector.injectRestApi(instance, singletonCImpl.provideRestApiProvider.get());
      return instance;
    }

    /**
     * AutoServiceRepository is a cached singleton that also holds the shared ExoPlayer.
     */
    private AndroidAutoService injectAndroidAutoService2(AndroidAutoService instance) {
      AndroidAutoService_MembersInjector.injectRepository(instance, singletonCImpl.autoServiceRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the IO dispatcher and a new CacheNewTracksUseCase; each service instance injected gets
     * its own use case.
     */
    private CacheTracksService injectCacheTracksService2(CacheTracksService instance) {
      CacheTracksService_MembersInjector.injectDispatcherIO(instance, DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
      CacheTracksService_MembersInjector.injectCacheNewTracksUseCase(instance, cacheNewTracksUseCase());
      return instance;
    }

    /**
     * Built from the shared RestApi, a new CachedNewTrackRepository, which in turn builds a new
     * CachedTrackRepository, and the IO dispatcher.
     */
    CacheNewTracksUseCase cacheNewTracksUseCase() {
      return new CacheNewTracksUseCase(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.cachedNewTrackRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));
    }
  }

  // Root component. It owns the module objects, 47 cached providers assigned in initialize() and
  // initialize2(), and helper methods that build DAOs, repositories and use cases on demand.
  // Children reach all of it through their singletonCImpl reference.
  private static final class SingletonCImpl extends MusicApplication_HiltComponents.SingletonC {
    /**
     * Module objects are kept so helper methods and SwitchingProvider cases can call the module
     * factory methods; they are fixed at construction.
     */
    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final DbModule dbModule;

    private final ContextModule contextModule;

    private final DispatcherModule dispatcherModule;

    private final DataSourceModule dataSourceModule;

    private final MediaModule mediaModule;

    /**
     * Self reference passed to every SwitchingProvider so its cases can reach this component's
     * fields and helpers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field here is assigned a DoubleCheck-wrapped SwitchingProvider, so the first
     * get() builds the object and all later calls, from any thread, return that same object.
     * Example: the first provideAppDatabaseProvider.get() builds the AppDatabase, and every DAO
     * getter after that reuses it.
     */
    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<PreferencesManagerRepository> preferencesManagerRepositoryProvider;

    Provider<AppEventBus> appEventBusProvider;

    Provider<IPermissionsRequester.IntentSender> intentSenderProvider;

    Provider<ResourceProvider> resourceProvider;

    Provider<AudioAttributes> provideAudioAttributesProvider;

    Provider<ExoPlayer> providePlayerProvider;

    Provider<ArtCache> artCacheProvider;

    Provider<OfflineRepository> offlineRepositoryProvider;

    Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider;

    Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider;

    Provider<MediaServiceHandler> mediaServiceHandlerProvider;

    Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsManagerProvider;

    Provider<RestApi> provideRestApiProvider;

    /**
     * Playlists paging factory; shared by every use case built through getMyPlaylistsUseCase().
     */
    Provider<InvalidatingPagingSourceFactory<Integer, Playlist>> provideMyMusicPlaylistsDataSourceFactoryProvider;

    Provider<ArtistsPagedDataSource> artistsPagedDataSourceProvider;

    Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider;

    Provider<SimilarCompilationsPagedDataSource> similarCompilationsPagedDataSourceProvider;

    Provider<SimilarAlbumsPagedDataSource> similarAlbumsPagedDataSourceProvider;

    Provider<AlbumsArtistPagedDataSource> albumsArtistPagedDataSourceProvider;

    Provider<SimilarArtistsPagedDataSource> similarArtistsPagedDataSourceProvider;

    Provider<AllCollectionsArtistPagedDataSource> allCollectionsArtistPagedDataSourceProvider;

    Provider<ArtistsGenrePagedDataSource> artistsGenrePagedDataSourceProvider;

    Provider<AlbumsGenrePagedDataSource> albumsGenrePagedDataSourceProvider;

    Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider;

    Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider;

    Provider<AllAlbumsArtistPagedDataSource> allAlbumsArtistPagedDataSourceProvider;

    Provider<TopTracksPagedDataSource> topTracksPagedDataSourceProvider;

    Provider<LocalTracksRepository> localTracksRepositoryProvider;

    /**
     * The three InvalidatingPagingSourceFactory<Integer, Track> fields share one type and differ
     * only by name and id (28, 30, 31); code needing one must pick the field explicitly.
     */
    Provider<InvalidatingPagingSourceFactory<Integer, Track>> provideSavedLocalTracksPagedDataSourceFactoryProvider;

    Provider<InvalidatingPagingSourceFactory<Integer, Track>> provideNewPlaylistTracksDataSourceFactoryProvider;

    Provider<InvalidatingPagingSourceFactory<Integer, Track>> providePlaylistTracksDataSourceFactoryProvider;

    Provider<GenresPagedDataSource> genresPagedDataSourceProvider;

    Provider<DownloadManager> provideDownloadManagerProvider;

    Provider<MainPageRepository> mainPageRepositoryProvider;

    Provider<PollRepository> pollRepositoryProvider;

    Provider<Mp3MetadataLoader> mp3MetadataLoaderProvider;

    Provider<UpdateUseCase> updateUseCaseProvider;

    Provider<ShowcasePrefs> provideShowcasePrefProvider;

    Provider<RadioOnlinePagedDataSource> radioOnlinePagedDataSourceProvider;

    Provider<RadiosGenrePagedDataSource> radiosGenrePagedDataSourceProvider;

    Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    Provider<SuggestsApi> provideSuggestsApiProvider;

    Provider<TrackRepository> trackRepositoryProvider;

    Provider<MediaSession> provideMediaSessionProvider;

    Provider<MediaNotificationManager> mediaNotificationManagerProvider;

    Provider<AutoServiceRepository> autoServiceRepositoryProvider;

    /**
     * Stores the modules and assigns all 47 provider fields; DoubleCheck.provider does not call
     * the wrapped provider, so no dependency is created during construction and the database waits
     * for its first request.
     */
    SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam, ContextModule contextModuleParam,
        DataSourceModule dataSourceModuleParam, DbModule dbModuleParam,
        DispatcherModule dispatcherModuleParam, MediaModule mediaModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.dbModule = dbModuleParam;
      this.contextModule = contextModuleParam;
      this.dispatcherModule = dispatcherModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.mediaModule = mediaModuleParam;
      // Both passes only assign fields, so their order has no effect on which objects are later
      // built.
      initialize(apiModuleParam, applicationContextModuleParam, contextModuleParam, dataSourceModuleParam, dbModuleParam, dispatcherModuleParam, mediaModuleParam);
      initialize2(apiModuleParam, applicationContextModuleParam, contextModuleParam, dataSourceModuleParam, dbModuleParam, dispatcherModuleParam, mediaModuleParam);

    }

    /**
     * Calls the context module factory with the Application on every call; nothing in this
     * component caches the result.
     */
    FirebaseAnalyticsOwner firebaseAnalyticsOwner() {
      return ContextModule_ProvideFirebaseAnalyticsOwnerFactory.provideFirebaseAnalyticsOwner(contextModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * New AppMetricaUseCases per call; MediaServiceHandler, RecentSearchViewModel, SearchViewModel
     * and SuggestsViewModel each receive their own.
     */
    AppMetricaUseCases appMetricaUseCases() {
      return new AppMetricaUseCases(firebaseAnalyticsOwner());
    }

    /**
     * DAO getters ask the module for a DAO from the cached AppDatabase on every call; whichever is
     * called first forces the database to be built.
     */
    DownloadTrackDao downloadTrackDao() {
      return DbModule_ProvideDownloadTracksDaoFactory.provideDownloadTracksDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * New repository per call; DownloadTrackReceiver, several data sources and use cases each
     * receive a separate instance.
     */
    DownloadedTrackRepository downloadedTrackRepository() {
      return new DownloadedTrackRepository(downloadTrackDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    CachedTrackDao cachedTrackDao() {
      return DbModule_ProvideCachedTrackDaoFactory.provideCachedTrackDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * Combines the cached-track and download DAOs; every repository here that needs cached tracks
     * calls this and gets its own instance.
     */
    CachedTrackRepository cachedTrackRepository() {
      return new CachedTrackRepository(cachedTrackDao(), downloadTrackDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    PlaybackHistoryDao playbackHistoryDao() {
      return DbModule_ProvidePlaybackHistoryDaoFactory.providePlaybackHistoryDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * Built over the history DAO with a new CachedTrackRepository of its own.
     */
    PlaybackHistoryRepository playbackHistoryRepository() {
      return new PlaybackHistoryRepository(playbackHistoryDao(), cachedTrackRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    PlaybackStatsDao playbackStatsDao() {
      return DbModule_ProvidePlaybackStatsDaoFactory.providePlaybackStatsDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * The argument order differs from PlaybackHistoryRepository: cached-track repository first,
     * DAO second.
     */
    PlaybackStatsRepository playbackStatsRepository() {
      return new PlaybackStatsRepository(cachedTrackRepository(), playbackStatsDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    /**
     * Worked trace: one call builds a PlaybackHistoryRepository and a PlaybackStatsRepository,
     * each calling cachedTrackRepository(), so two separate CachedTrackRepository objects sit
     * inside one SavePlaybackDataUseCase. MediaServiceHandler is its only consumer and is cached,
     * so this normally runs once per component.
     */
    SavePlaybackDataUseCase savePlaybackDataUseCase() {
      return new SavePlaybackDataUseCase(playbackHistoryRepository(), playbackStatsRepository());
    }

    /**
     * Playlist DAO, read by playlistRepository() in both this component and ViewModelCImpl.
     */
    PlaylistDao playlistDao() {
      return DbModule_ProvidePlaylistsDaoFactory.providePlaylistsDao(dbModule, provideAppDatabaseProvider.get());
    }

    PlaylistTrackRelationDao playlistTrackRelationDao() {
      return DbModule_ProvidePlaylistTrackRelationDaoFactory.providePlaylistTrackRelationDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * Playlist track DAO, read by the playlist repositories and the local track rename use case.
     */
    PlaylistTrackDao playlistTrackDao() {
      return DbModule_ProvidePlaylistTrackDaoFactory.providePlaylistTrackDao(dbModule, provideAppDatabaseProvider.get());
    }

    CachedNewTrackDao cachedNewTrackDao() {
      return DbModule_ProvideCachedNewTrackDaoFactory.provideCachedNewTrackDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * Music DAO, read by the music repositories, several database-backed paging sources and the
     * rename use case.
     */
    MyMusicDao myMusicDao() {
      return DbModule_ProvideMyMusicDaoFactory.provideMyMusicDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * New per call; the cache service's use case and each playlist repository receive their own.
     */
    CachedNewTrackRepository cachedNewTrackRepository() {
      return new CachedNewTrackRepository(cachedNewTrackDao(), cachedTrackRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    /**
     * Used by the new-playlist-tracks factory (id 30) and inside each playlistRepository() call
     * here.
     */
    MyMusicRepository myMusicRepository() {
      return new MyMusicRepository(myMusicDao(), downloadTrackDao(), provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    /**
     * Read by the two singleton paging factories (ids 14 and 31), so each of those factories holds
     * its own PlaylistRepository, built once when the factory is first requested.
     */
    PlaylistRepository playlistRepository() {
      return new PlaylistRepository(playlistDao(), playlistTrackRelationDao(), playlistTrackDao(), downloadTrackDao(), cachedNewTrackRepository(), myMusicRepository(), playbackHistoryRepository(), playbackStatsRepository(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
    }

    /**
     * The module method is named provideLocalTrackDao but returns SavedLocalTracksDao; it serves
     * the local tracks repository, the search check, the refresh and rename use cases and the
     * new-playlist-tracks factory.
     */
    SavedLocalTracksDao savedLocalTracksDao() {
      return DbModule_ProvideLocalTrackDaoFactory.provideLocalTrackDao(dbModule, provideAppDatabaseProvider.get());
    }

    ExcludedLocalTrackDao excludedLocalTrackDao() {
      return DbModule_ProvideExcludedLocalTrackDaoFactory.provideExcludedLocalTrackDao(dbModule, provideAppDatabaseProvider.get());
    }

    AlbumStoredDao albumStoredDao() {
      return DbModule_ProvideAlbumStoredDaoFactory.provideAlbumStoredDao(dbModule, provideAppDatabaseProvider.get());
    }

    ArtistStoredDao artistStoredDao() {
      return DbModule_ProvideArtistStoredDaoFactory.provideArtistStoredDao(dbModule, provideAppDatabaseProvider.get());
    }

    CompilationStoredDao compilationStoredDao() {
      return DbModule_ProvideCompilationStoredDaoFactory.provideCompilationStoredDao(dbModule, provideAppDatabaseProvider.get());
    }

    /**
     * Assigns the first 25 cached providers. The assignment order follows dependencies rather than
     * ids, for example id 2 before id 1 and id 7 before id 6, but no get() runs until construction
     * finishes, so every field is set before any SwitchingProvider case reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ContextModule contextModuleParam, final DataSourceModule dataSourceModuleParam,
        final DbModule dbModuleParam, final DispatcherModule dispatcherModuleParam,
        final MediaModule mediaModuleParam) {
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
      this.preferencesManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManagerRepository>(singletonCImpl, 2));
      this.appEventBusProvider = DoubleCheck.provider(new SwitchingProvider<AppEventBus>(singletonCImpl, 1));
      this.intentSenderProvider = DoubleCheck.provider(new SwitchingProvider<IPermissionsRequester.IntentSender>(singletonCImpl, 3));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 4));
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 7));
      this.providePlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonCImpl, 6));
      this.artCacheProvider = DoubleCheck.provider(new SwitchingProvider<ArtCache>(singletonCImpl, 8));
      this.offlineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OfflineRepository>(singletonCImpl, 10));
      this.deviceIdentifierRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdentifierRepository>(singletonCImpl, 11));
      this.logPlayerEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogPlayerEventUseCase>(singletonCImpl, 9));
      // MediaServiceHandler (id 5) is assigned after the player, art cache and event logging
      // providers it reads; like every other line here, it only stores a provider.
      this.mediaServiceHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MediaServiceHandler>(singletonCImpl, 5));
      this.amplitudeAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeAnalyticsManager>(singletonCImpl, 12));
      this.provideRestApiProvider = DoubleCheck.provider(new SwitchingProvider<RestApi>(singletonCImpl, 13));
      this.provideMyMusicPlaylistsDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InvalidatingPagingSourceFactory<Integer, Playlist>>(singletonCImpl, 14));
      this.artistsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ArtistsPagedDataSource>(singletonCImpl, 15));
      this.popularCompilationsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PopularCompilationsPagedDataSource>(singletonCImpl, 16));
      this.similarCompilationsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SimilarCompilationsPagedDataSource>(singletonCImpl, 17));
      this.similarAlbumsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SimilarAlbumsPagedDataSource>(singletonCImpl, 18));
      this.albumsArtistPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AlbumsArtistPagedDataSource>(singletonCImpl, 19));
      this.similarArtistsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SimilarArtistsPagedDataSource>(singletonCImpl, 20));
      this.allCollectionsArtistPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AllCollectionsArtistPagedDataSource>(singletonCImpl, 21));
      this.artistsGenrePagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ArtistsGenrePagedDataSource>(singletonCImpl, 22));
      this.albumsGenrePagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AlbumsGenrePagedDataSource>(singletonCImpl, 23));
      this.popularAlbumsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PopularAlbumsPagedDataSource>(singletonCImpl, 24));
    }

    /**
     * Assigns the other 22 cached providers, ids 25 to 46, again in dependency order, with 29
     * before 28.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ContextModule contextModuleParam, final DataSourceModule dataSourceModuleParam,
        final DbModule dbModuleParam, final DispatcherModule dispatcherModuleParam,
        final MediaModule mediaModuleParam) {
      this.newCompilationsPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NewCompilationsPagedDataSource>(singletonCImpl, 25));
      this.allAlbumsArtistPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AllAlbumsArtistPagedDataSource>(singletonCImpl, 26));
      this.topTracksPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TopTracksPagedDataSource>(singletonCImpl, 27));
      // LocalTracksRepository (id 29) is set before the saved-local-tracks factory (id 28) that
      // reads it.
      this.localTracksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalTracksRepository>(singletonCImpl, 29));
      this.provideSavedLocalTracksPagedDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InvalidatingPagingSourceFactory<Integer, Track>>(singletonCImpl, 28));
      this.provideNewPlaylistTracksDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InvalidatingPagingSourceFactory<Integer, Track>>(singletonCImpl, 30));
      this.providePlaylistTracksDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InvalidatingPagingSourceFactory<Integer, Track>>(singletonCImpl, 31));
      this.genresPagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GenresPagedDataSource>(singletonCImpl, 32));
      this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 33));
      this.mainPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainPageRepository>(singletonCImpl, 34));
      this.pollRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PollRepository>(singletonCImpl, 35));
      this.mp3MetadataLoaderProvider = DoubleCheck.provider(new SwitchingProvider<Mp3MetadataLoader>(singletonCImpl, 36));
      this.updateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateUseCase>(singletonCImpl, 37));
      this.provideShowcasePrefProvider = DoubleCheck.provider(new SwitchingProvider<ShowcasePrefs>(singletonCImpl, 38));
      this.radioOnlinePagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RadioOnlinePagedDataSource>(singletonCImpl, 39));
      this.radiosGenrePagedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RadiosGenrePagedDataSource>(singletonCImpl, 40));
      this.recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchRepository>(singletonCImpl, 41));
      this.provideSuggestsApiProvider = DoubleCheck.provider(new SwitchingProvider<SuggestsApi>(singletonCImpl, 42));
      this.trackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrackRepository>(singletonCImpl, 43));
      this.provideMediaSessionProvider = DoubleCheck.provider(new SwitchingProvider<MediaSession>(singletonCImpl, 44));
      this.mediaNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<MediaNotificationManager>(singletonCImpl, 45));
      this.autoServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoServiceRepository>(singletonCImpl, 46));
    }

    /**
     * Empty body: the application object receives no injected members from this component.
     */
    @Override
    public void injectMusicApplication(MusicApplication musicApplication) {
    }

    /**
     * Forwards to the private method that sets the receiver's members.
     */
    @Override
    public void injectDownloadTrackReceiver(DownloadTrackReceiver downloadTrackReceiver) {
      injectDownloadTrackReceiver2(downloadTrackReceiver);
    }

    /**
     * Empty set: no module contributes a value for this option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * New retained builder per call; each retained component gets its own cached lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New service builder per call, each bound to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets three members on the receiver: a new DownloadedTrackRepository, the shared event bus
     * and the IO dispatcher. Each receiver instance injected gets its own repository.
     */
    private DownloadTrackReceiver injectDownloadTrackReceiver2(DownloadTrackReceiver instance) {
      DownloadTrackReceiver_MembersInjector.injectDownloadedTrackRepository(instance, downloadedTrackRepository());
      DownloadTrackReceiver_MembersInjector.injectAppEventBus(instance, appEventBusProvider.get());
      DownloadTrackReceiver_MembersInjector.injectDispatcherIO(instance, DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(dispatcherModule));
      return instance;
    }

    /**
     * Singleton-level switch provider with ids 0 to 46; every instance is wrapped in DoubleCheck
     * in initialize() or initialize2(), so each case normally runs once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases pull other cached providers through singletonCImpl, so asking for one object may
        // build a chain of others first.
        switch (id) {
          case 0: // com.zalvirix.app.data.db.AppDatabase 
          // Builds the database from the module and the application context; every DAO getter
          // depends on this case.
          return (T) DbModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.dbModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.zalvirix.app.data.events.AppEventBus 
          // AppEventBus needs PreferencesManagerRepository, so the first event bus request also
          // creates the preferences repository (id 2) if it does not exist yet.
          return (T) new AppEventBus(singletonCImpl.preferencesManagerRepositoryProvider.get());

          case 2: // com.zalvirix.app.data.repository.PreferencesManagerRepository 
          return (T) new PreferencesManagerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zalvirix.app.ui.abstracts.IPermissionsRequester.IntentSender 
          return (T) new IPermissionsRequester.IntentSender();

          case 4: // com.zalvirix.app.ui.util.ResourceProvider 
          return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zalvirix.app.service.MediaServiceHandler 
          // Worked trace of a first request: the player (id 6) first builds AudioAttributes (id
          // 7); appMetricaUseCases() and savePlaybackDataUseCase() build new objects; the art
          // cache (id 8) is built; LogPlayerEventUseCase (id 9) builds OfflineRepository (id 10)
          // and DeviceIdentifierRepository (id 11). Later requests for any of those ids return the
          // objects made here.
          return (T) new MediaServiceHandler(singletonCImpl.providePlayerProvider.get(), singletonCImpl.appMetricaUseCases(), singletonCImpl.savePlaybackDataUseCase(), singletonCImpl.artCacheProvider.get(), singletonCImpl.logPlayerEventUseCaseProvider.get());

          case 6: // androidx.media3.exoplayer.ExoPlayer 
          // The player depends on the cached AudioAttributes, so both are created together on
          // first use.
          return (T) MediaModule_ProvidePlayerFactory.providePlayer(singletonCImpl.mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioAttributesProvider.get());

          case 7: // androidx.media3.common.AudioAttributes 
          return (T) MediaModule_ProvideAudioAttributesFactory.provideAudioAttributes(singletonCImpl.mediaModule);

          case 8: // com.zalvirix.app.data.metadata.ArtCache 
          return (T) new ArtCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase 
          // The event logging API is taken from the module in this one call and kept only inside
          // this use case; it has no cached provider of its own.
          return (T) new LogPlayerEventUseCase(singletonCImpl.offlineRepositoryProvider.get(), ApiModule_ProvideEventLoggingApiFactory.provideEventLoggingApi(singletonCImpl.apiModule), singletonCImpl.deviceIdentifierRepositoryProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 10: // com.zalvirix.app.data.repository.OfflineRepository 
          return (T) new OfflineRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.zalvirix.app.data.repository.DeviceIdentifierRepository 
          return (T) new DeviceIdentifierRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager 
          // Shares DeviceIdentifierRepository (id 11) with event logging, recommendations and
          // several view models.
          return (T) new AmplitudeAnalyticsManager(singletonCImpl.deviceIdentifierRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.zalvirix.app.data.api.RestApi 
          // The REST client is created once here and then shared by every data source, repository
          // and view model that reads provideRestApiProvider.
          return (T) ApiModule_ProvideRestApiFactory.provideRestApi(singletonCImpl.apiModule);

          case 14: // androidx.paging.InvalidatingPagingSourceFactory<java.lang.Integer,com.zalvirix.app.data.model.Playlist> 
          // The playlists paging factory is built once with a PlaylistRepository created at that
          // moment; that repository then lives as long as the factory.
          return (T) DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory.provideMyMusicPlaylistsDataSourceFactory(singletonCImpl.dataSourceModule, singletonCImpl.playlistRepository(), singletonCImpl.offlineRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.zalvirix.app.data.datasources.ArtistsPagedDataSource 
          return (T) new ArtistsPagedDataSource(singletonCImpl.provideRestApiProvider.get());

          case 16: // com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource 
          return (T) new PopularCompilationsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 17: // com.zalvirix.app.data.datasources.tracks.SimilarCompilationsPagedDataSource 
          return (T) new SimilarCompilationsPagedDataSource(singletonCImpl.provideRestApiProvider.get());

          case 18: // com.zalvirix.app.data.datasources.tracks.SimilarAlbumsPagedDataSource 
          return (T) new SimilarAlbumsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 19: // com.zalvirix.app.data.datasources.tracks.AlbumsArtistPagedDataSource 
          return (T) new AlbumsArtistPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 20: // com.zalvirix.app.data.datasources.tracks.SimilarArtistsPagedDataSource 
          return (T) new SimilarArtistsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 21: // com.zalvirix.app.data.datasources.tracks.AllCollectionsArtistPagedDataSource 
          return (T) new AllCollectionsArtistPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 22: // com.zalvirix.app.data.datasources.tracks.ArtistsGenrePagedDataSource 
          return (T) new ArtistsGenrePagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 23: // com.zalvirix.app.data.datasources.tracks.AlbumsGenrePagedDataSource 
          return (T) new AlbumsGenrePagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 24: // com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource 
          return (T) new PopularAlbumsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 25: // com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource 
          return (T) new NewCompilationsPagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 26: // com.zalvirix.app.data.datasources.tracks.AllAlbumsArtistPagedDataSource 
          return (T) new AllAlbumsArtistPagedDataSource(singletonCImpl.provideRestApiProvider.get());

          case 27: // com.zalvirix.app.data.datasources.TopTracksPagedDataSource 
          // Cached, unlike the new-tracks source built per call in ViewModelCImpl; its
          // DownloadedTrackRepository is created once with it.
          return (T) new TopTracksPagedDataSource(singletonCImpl.provideRestApiProvider.get(), singletonCImpl.downloadedTrackRepository());

          case 28: // androidx.paging.InvalidatingPagingSourceFactory<java.lang.Integer,com.zalvirix.app.data.model.Track> 
          // Reads LocalTracksRepository (id 29), so this factory and the exclusion use cases share
          // one repository.
          return (T) DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory.provideSavedLocalTracksPagedDataSourceFactory(singletonCImpl.dataSourceModule, singletonCImpl.localTracksRepositoryProvider.get());

          case 29: // com.zalvirix.app.data.repository.LocalTracksRepository 
          return (T) new LocalTracksRepository(singletonCImpl.savedLocalTracksDao(), singletonCImpl.excludedLocalTrackDao(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 30: // androidx.paging.InvalidatingPagingSourceFactory<java.lang.Integer,com.zalvirix.app.data.model.Track> 
          // New-playlist-tracks factory; its REST client, download and music repositories and DAO
          // are fixed when it is first created.
          return (T) DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory.provideNewPlaylistTracksDataSourceFactory(singletonCImpl.dataSourceModule, singletonCImpl.provideRestApiProvider.get(), singletonCImpl.downloadedTrackRepository(), singletonCImpl.myMusicRepository(), singletonCImpl.savedLocalTracksDao());

          case 31: // androidx.paging.InvalidatingPagingSourceFactory<java.lang.Integer,com.zalvirix.app.data.model.Track> 
          // Playlist-tracks factory; like id 14 it receives its own PlaylistRepository plus the
          // shared OfflineRepository.
          return (T) DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory.providePlaylistTracksDataSourceFactory(singletonCImpl.dataSourceModule, singletonCImpl.playlistRepository(), singletonCImpl.offlineRepositoryProvider.get());

          case 32: // com.zalvirix.app.data.datasources.GenresPagedDataSource 
          return (T) new GenresPagedDataSource(singletonCImpl.provideRestApiProvider.get());

          case 33: // android.app.DownloadManager 
          // The DownloadManager is obtained once through the context module and shared by
          // UpdateUseCase and every DownloadTrackUseCase.
          return (T) ContextModule_ProvideDownloadManagerFactory.provideDownloadManager(singletonCImpl.contextModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.zalvirix.app.data.repository.MainPageRepository 
          return (T) new MainPageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // com.zalvirix.app.data.repository.PollRepository 
          return (T) new PollRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // com.zalvirix.app.data.metadata.Mp3MetadataLoader 
          return (T) new Mp3MetadataLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.artCacheProvider.get());

          case 37: // com.zalvirix.app.data.usecase.app.UpdateUseCase 
          // UpdateUseCase shares the DownloadManager and event bus with track downloads.
          return (T) new UpdateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDownloadManagerProvider.get(), singletonCImpl.appEventBusProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 38: // com.zalvirix.showcase.ShowcasePrefs 
          // ShowcasePrefs come from the data source module with the application context; only
          // MyMusicViewModel receives them.
          return (T) DataSourceModule_ProvideShowcasePrefFactory.provideShowcasePref(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.zalvirix.app.data.datasources.RadioOnlinePagedDataSource 
          return (T) new RadioOnlinePagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 40: // com.zalvirix.app.data.datasources.tracks.RadiosGenrePagedDataSource 
          return (T) new RadiosGenrePagedDataSource(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 41: // com.zalvirix.app.data.repository.RecentSearchRepository 
          return (T) new RecentSearchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.zalvirix.app.api.SuggestsApi 
          return (T) ApiModule_ProvideSuggestsApiFactory.provideSuggestsApi(singletonCImpl.apiModule);

          case 43: // com.zalvirix.app.data.repository.TrackRepository 
          return (T) new TrackRepository(singletonCImpl.provideRestApiProvider.get(), DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatcherModule));

          case 44: // androidx.media3.session.MediaSession 
          // The MediaSession wraps the shared player, the same object the handler, notification
          // manager and Android Auto repository use.
          return (T) MediaModule_ProvideMediaSessionFactory.provideMediaSession(singletonCImpl.mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());

          case 45: // com.zalvirix.app.service.notification.MediaNotificationManager 
          // The notification manager is tied to the same cached player as the session.
          return (T) new MediaNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());

          case 46: // com.zalvirix.app.data.repository.AutoServiceRepository 
          // The Android Auto repository shares the player and the Amplitude manager with the rest
          // of the graph.
          return (T) new AutoServiceRepository(singletonCImpl.providePlayerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.amplitudeAnalyticsManagerProvider.get());

          // Any id outside 0 to 46 throws AssertionError with the id; initialize() and
          // initialize2() pass only ids from that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
