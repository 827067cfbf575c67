/*
 * Builds SearchTracksListViewModel for Dagger from five providers: a paged track search data
 * source, a track popup helper, a track-playing use case, an Amplitude analytics manager and the
 * base view model arguments. The factory stores the provider references once and resolves them on
 * every get(). The static create() builds a factory from providers, while newInstance() accepts
 * resolved values and calls the view model constructor directly.
 */
package com.zalvirix.app.ui.search.ui.tracks;

import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTracksListViewModel_Factory implements Factory<SearchTracksListViewModel> {
  private final Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public SearchTracksListViewModel_Factory(
      Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.searchTracksPagedDataSourceProvider = searchTracksPagedDataSourceProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchTracksListViewModel get() {
    // Pulls one value from each of the five providers, left to right, and passes them straight to
    // newInstance(). Each call yields a new view model; if a provider throws, no view model is
    // built.
    return newInstance(searchTracksPagedDataSourceProvider.get(), trackPopupHelperProvider.get(), playTrackUseCaseProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static SearchTracksListViewModel_Factory create(
      Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    // Creates a separate factory on each call without resolving any provider.
    return new SearchTracksListViewModel_Factory(searchTracksPagedDataSourceProvider, trackPopupHelperProvider, playTrackUseCaseProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  public static SearchTracksListViewModel newInstance(
      SearchTracksPagedDataSource searchTracksPagedDataSource,
      TrackPopupHelper trackPopupHelper, PlayTrackUseCase playTrackUseCase,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    // Argument order (data source, popup helper, play use case, analytics, args) must match the
    // view model constructor; swapping the two track helpers would not compile, since their types
    // differ.
    return new SearchTracksListViewModel(searchTracksPagedDataSource, trackPopupHelper, playTrackUseCase, amplitudeAnalytics, args);
  }
}
