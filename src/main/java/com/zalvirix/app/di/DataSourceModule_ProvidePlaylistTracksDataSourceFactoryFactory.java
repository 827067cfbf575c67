package com.zalvirix.app.di;

import androidx.paging.InvalidatingPagingSourceFactory;
import com.zalvirix.app.data.model.Track;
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
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory implements Factory<InvalidatingPagingSourceFactory<Integer, Track>> {
  private final DataSourceModule module;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  public DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory(DataSourceModule module, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public InvalidatingPagingSourceFactory<Integer, Track> get() {
    return providePlaylistTracksDataSourceFactory(module, playlistRepositoryProvider.get(), offlineRepositoryProvider.get());
  }

  public static DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory create(DataSourceModule module, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider) {
    return new DataSourceModule_ProvidePlaylistTracksDataSourceFactoryFactory(module, playlistRepositoryProvider, offlineRepositoryProvider);
  }

  public static InvalidatingPagingSourceFactory<Integer, Track> providePlaylistTracksDataSourceFactory(DataSourceModule instance, PlaylistRepository playlistRepository, OfflineRepository offlineRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistTracksDataSourceFactory(playlistRepository, offlineRepository));
  }
}
