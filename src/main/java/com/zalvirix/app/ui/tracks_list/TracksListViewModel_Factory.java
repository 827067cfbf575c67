/*
 * Builds TracksListViewModel instances from eight dependency providers. The constructor only keeps
 * the providers. get() asks each provider for a value and passes the eight values to newInstance,
 * which runs the TracksListViewModel constructor. The static create builds a factory from
 * providers, and newInstance can also be called directly when the dependencies are already
 * available.
 */
package com.zalvirix.app.ui.tracks_list;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.LocalTracksRepository;
import com.zalvirix.app.data.repository.MyMusicRepository;
import com.zalvirix.app.data.repository.TrackRepository;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TracksListViewModel_Factory implements Factory<TracksListViewModel> {
  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  /**
   * get() on this yields a TracksListDataSourceFactoryProvider object, which is the type that
   * TracksListDataSourceFactoryProvider_Factory in the datafactory package builds.
   */
  private final Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider;

  private final Provider<LocalTracksRepository> localTracksRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Assignment only: no provider is called here, so building the factory does not create any
   * dependency.
   */
  public TracksListViewModel_Factory(Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider,
      Provider<LocalTracksRepository> localTracksRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.tracksListDataSourceFactoryProvider = tracksListDataSourceFactoryProvider;
    this.localTracksRepositoryProvider = localTracksRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public TracksListViewModel get() {
    // Every call pulls a fresh value from all eight providers, left to right, and returns a new
    // view model. If one provider throws, the later ones are not asked and nothing is built.
    return newInstance(trackPopupHelperProvider.get(), playTrackUseCaseProvider.get(), myMusicRepositoryProvider.get(), tracksListDataSourceFactoryProvider.get(), localTracksRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), trackRepositoryProvider.get(), argsProvider.get());
  }

  /**
   * Performs no checks on the providers, so a null one fails only later, when get() dereferences
   * it.
   */
  public static TracksListViewModel_Factory create(
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider,
      Provider<LocalTracksRepository> localTracksRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new TracksListViewModel_Factory(trackPopupHelperProvider, playTrackUseCaseProvider, myMusicRepositoryProvider, tracksListDataSourceFactoryProvider, localTracksRepositoryProvider, amplitudeAnalyticsProvider, trackRepositoryProvider, argsProvider);
  }

  /**
   * Parameter order mirrors the TracksListViewModel constructor. Every parameter has a distinct
   * type, so the compiler rejects a call that passes them out of order.
   */
  public static TracksListViewModel newInstance(TrackPopupHelper trackPopupHelper,
      PlayTrackUseCase playTrackUseCase, MyMusicRepository myMusicRepository,
      TracksListDataSourceFactoryProvider tracksListDataSourceFactoryProvider,
      LocalTracksRepository localTracksRepository, AmplitudeAnalyticsManager amplitudeAnalytics,
      TrackRepository trackRepository, BaseViewModel.Args args) {
    return new TracksListViewModel(trackPopupHelper, playTrackUseCase, myMusicRepository, tracksListDataSourceFactoryProvider, localTracksRepository, amplitudeAnalytics, trackRepository, args);
  }
}
