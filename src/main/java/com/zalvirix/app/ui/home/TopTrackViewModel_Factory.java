/*
 * Builds TopTrackViewModel instances on demand for Dagger from five providers, with the same
 * argument types and order as the NewTrackViewModel factory. create only stores the providers.
 * Each get() resolves every provider once and passes the five values, in constructor order, to
 * newInstance, which calls the constructor, so every call yields a new ViewModel.
 */
package com.zalvirix.app.ui.home;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopTrackViewModel_Factory implements Factory<TopTrackViewModel> {
  /**
   * A Dagger provider of a TracksListDataSourceFactoryProvider. get() unwraps it, and the
   * ViewModel receives the inner object, not this Dagger provider.
   */
  private final Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Stores the providers without calling any, so a dependency that cannot be built fails at get(),
   * not here.
   */
  public TopTrackViewModel_Factory(
      Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.tracksListDataSourceFactoryProvider = tracksListDataSourceFactoryProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Calls the five providers left to right, once per call, so two calls make two separate
   * ViewModels.
   */
  @Override
  public TopTrackViewModel get() {
    return newInstance(tracksListDataSourceFactoryProvider.get(), playTrackUseCaseProvider.get(), trackPopupHelperProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  /**
   * Returns a new factory around the given providers on every call.
   */
  public static TopTrackViewModel_Factory create(
      Provider<TracksListDataSourceFactoryProvider> tracksListDataSourceFactoryProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new TopTrackViewModel_Factory(tracksListDataSourceFactoryProvider, playTrackUseCaseProvider, trackPopupHelperProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Lets callers holding the five values build the ViewModel with no providers involved.
   */
  public static TopTrackViewModel newInstance(
      TracksListDataSourceFactoryProvider tracksListDataSourceFactoryProvider,
      PlayTrackUseCase playTrackUseCase, TrackPopupHelper trackPopupHelper,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new TopTrackViewModel(tracksListDataSourceFactoryProvider, playTrackUseCase, trackPopupHelper, amplitudeAnalytics, args);
  }
}
