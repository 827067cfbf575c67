package com.zalvirix.app.di;

import android.content.Context;
import androidx.paging.InvalidatingPagingSourceFactory;
import com.zalvirix.app.data.model.Playlist;
import com.zalvirix.app.data.repository.OfflineRepository;
import com.zalvirix.app.data.repository.PlaylistRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory implements Factory<InvalidatingPagingSourceFactory<Integer, Playlist>> {
  private final DataSourceModule module;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory(DataSourceModule module, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvalidatingPagingSourceFactory<Integer, Playlist> get() {
    return provideMyMusicPlaylistsDataSourceFactory(module, playlistRepositoryProvider.get(), offlineRepositoryProvider.get(), contextProvider.get());
  }

  public static DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory create(DataSourceModule module, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideMyMusicPlaylistsDataSourceFactoryFactory(module, playlistRepositoryProvider, offlineRepositoryProvider, contextProvider);
  }

  public static InvalidatingPagingSourceFactory<Integer, Playlist> provideMyMusicPlaylistsDataSourceFactory(DataSourceModule instance, PlaylistRepository playlistRepository, OfflineRepository offlineRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyMusicPlaylistsDataSourceFactory(playlistRepository, offlineRepository, context));
  }
}
