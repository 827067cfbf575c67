package com.zalvirix.app.di;

import androidx.paging.InvalidatingPagingSourceFactory;
import com.zalvirix.app.data.model.Track;
import com.zalvirix.app.data.repository.LocalTracksRepository;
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
public final class DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory implements Factory<InvalidatingPagingSourceFactory<Integer, Track>> {
  private final DataSourceModule module;

  private final Provider<LocalTracksRepository> localTracksRepositoryProvider;

  public DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory(DataSourceModule module, Provider<LocalTracksRepository> localTracksRepositoryProvider) {
    this.module = module;
    this.localTracksRepositoryProvider = localTracksRepositoryProvider;
  }

  @Override
  public InvalidatingPagingSourceFactory<Integer, Track> get() {
    return provideSavedLocalTracksPagedDataSourceFactory(module, localTracksRepositoryProvider.get());
  }

  public static DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory create(DataSourceModule module, Provider<LocalTracksRepository> localTracksRepositoryProvider) {
    return new DataSourceModule_ProvideSavedLocalTracksPagedDataSourceFactoryFactory(module, localTracksRepositoryProvider);
  }

  public static InvalidatingPagingSourceFactory<Integer, Track> provideSavedLocalTracksPagedDataSourceFactory(DataSourceModule instance, LocalTracksRepository localTracksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedLocalTracksPagedDataSourceFactory(localTracksRepository));
  }
}
