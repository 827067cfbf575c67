/*
 * Builds SearchResultsViewModelV2 from six dependencies: a query-results use case, a play-track
 * use case, a track popup helper, analytics, a coroutine dispatcher and view model args. The
 * constructor only stores the providers. get() resolves all six at call time and passes them to
 * newInstance, which calls the view model constructor. create() builds a factory from providers
 * without resolving any of them.
 */
package com.zalvirix.app.ui.search.results;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.search.QuerySearchResultsUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsViewModelV2_Factory implements Factory<SearchResultsViewModelV2> {
  private final Provider<QuerySearchResultsUseCase> querySearchResultsUseCaseProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  // This factory does not choose the dispatcher passed as the view model's fifth argument; it uses
  // whatever the bound provider returns.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public SearchResultsViewModelV2_Factory(
      Provider<QuerySearchResultsUseCase> querySearchResultsUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.querySearchResultsUseCaseProvider = querySearchResultsUseCaseProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchResultsViewModelV2 get() {
    // Each call asks every provider again. Whether the view model receives fresh or shared
    // dependencies depends on how each provider is bound, not on this factory.
    return newInstance(querySearchResultsUseCaseProvider.get(), playTrackUseCaseProvider.get(), trackPopupHelperProvider.get(), amplitudeAnalyticsProvider.get(), dispatcherIOProvider.get(), argsProvider.get());
  }

  public static SearchResultsViewModelV2_Factory create(
      Provider<QuerySearchResultsUseCase> querySearchResultsUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    // Only stores the providers. Resolution errors appear at get().
    return new SearchResultsViewModelV2_Factory(querySearchResultsUseCaseProvider, playTrackUseCaseProvider, trackPopupHelperProvider, amplitudeAnalyticsProvider, dispatcherIOProvider, argsProvider);
  }

  public static SearchResultsViewModelV2 newInstance(
      QuerySearchResultsUseCase querySearchResultsUseCase, PlayTrackUseCase playTrackUseCase,
      TrackPopupHelper trackPopupHelper, AmplitudeAnalyticsManager amplitudeAnalytics,
      CoroutineDispatcher dispatcherIO, BaseViewModel.Args args) {
    // The parameter order must match SearchResultsViewModelV2's constructor exactly. When the
    // constructor changes, update this method, get() and the stored fields together.
    return new SearchResultsViewModelV2(querySearchResultsUseCase, playTrackUseCase, trackPopupHelper, amplitudeAnalytics, dispatcherIO, args);
  }
}
