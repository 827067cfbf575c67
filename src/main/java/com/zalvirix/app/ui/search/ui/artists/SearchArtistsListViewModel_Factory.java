/*
 * Builds a SearchArtistsListViewModel from a paged artist data source, an analytics manager and
 * view model arguments, each held behind a Provider until requested. create wraps the three
 * providers in a factory. get asks each provider for a value and forwards the values to
 * newInstance, which invokes the constructor with the same argument order.
 */
package com.zalvirix.app.ui.search.ui.artists;

import com.zalvirix.app.data.datasources.search.SearchArtistsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchArtistsListViewModel_Factory implements Factory<SearchArtistsListViewModel> {
  private final Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * No null checks: a null provider is stored as is and fails only when get runs.
   */
  public SearchArtistsListViewModel_Factory(
      Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.searchArtistsPagedDataSourceProvider = searchArtistsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchArtistsListViewModel get() {
    // Each provider is queried exactly once per call, in field order, and a fresh view model is
    // returned every time.
    return newInstance(searchArtistsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static SearchArtistsListViewModel_Factory create(
      Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new SearchArtistsListViewModel_Factory(searchArtistsPagedDataSourceProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static SearchArtistsListViewModel newInstance(
      SearchArtistsPagedDataSource searchArtistsPagedDataSource,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new SearchArtistsListViewModel(searchArtistsPagedDataSource, amplitudeAnalytics, args);
  }
}
