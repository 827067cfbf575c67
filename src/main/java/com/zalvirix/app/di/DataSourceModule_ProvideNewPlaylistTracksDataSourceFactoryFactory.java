package com.zalvirix.app.di;

import androidx.paging.InvalidatingPagingSourceFactory;
import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao;
import com.zalvirix.app.data.model.Track;
import com.zalvirix.app.data.repository.DownloadedTrackRepository;
import com.zalvirix.app.data.repository.MyMusicRepository;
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
public final class DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory implements Factory<InvalidatingPagingSourceFactory<Integer, Track>> {
  private final DataSourceModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<SavedLocalTracksDao> localTracksDaoProvider;

  public DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory(DataSourceModule module, Provider<RestApi> restApiProvider, Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider, Provider<MyMusicRepository> myMusicRepositoryProvider, Provider<SavedLocalTracksDao> localTracksDaoProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.downloadedTrackRepositoryProvider = downloadedTrackRepositoryProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.localTracksDaoProvider = localTracksDaoProvider;
  }

  @Override
  public InvalidatingPagingSourceFactory<Integer, Track> get() {
    return provideNewPlaylistTracksDataSourceFactory(module, restApiProvider.get(), downloadedTrackRepositoryProvider.get(), myMusicRepositoryProvider.get(), localTracksDaoProvider.get());
  }

  public static DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory create(DataSourceModule module, Provider<RestApi> restApiProvider, Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider, Provider<MyMusicRepository> myMusicRepositoryProvider, Provider<SavedLocalTracksDao> localTracksDaoProvider) {
    return new DataSourceModule_ProvideNewPlaylistTracksDataSourceFactoryFactory(module, restApiProvider, downloadedTrackRepositoryProvider, myMusicRepositoryProvider, localTracksDaoProvider);
  }

  public static InvalidatingPagingSourceFactory<Integer, Track> provideNewPlaylistTracksDataSourceFactory(DataSourceModule instance, RestApi restApi, DownloadedTrackRepository downloadedTrackRepository, MyMusicRepository myMusicRepository, SavedLocalTracksDao localTracksDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewPlaylistTracksDataSourceFactory(restApi, downloadedTrackRepository, myMusicRepository, localTracksDao));
  }
}
