/*
 * Builds SearchCompilationsListViewModel for Dagger from three providers: a paged compilations
 * search data source, an Amplitude analytics manager and the base view model arguments. The
 * factory instance keeps the providers and resolves them each time get() runs. The static create()
 * and newInstance() let callers build a factory, or a view model, without already holding a
 * factory.
 */
package com.zalvirix.app.ui.search.ui.compilations;

import com.zalvirix.app.data.datasources.search.SearchCompilationsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCompilationsListViewModel_Factory implements Factory<SearchCompilationsListViewModel> {
  private final Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public SearchCompilationsListViewModel_Factory(
      Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.searchCompilationsPagedDataSourceProvider = searchCompilationsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchCompilationsListViewModel get() {
    // Each call asks every provider for a value, left to right in constructor order, then builds a
    // new view model. Whether those values are shared between calls depends on how each provider
    // is bound.
    return newInstance(searchCompilationsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static SearchCompilationsListViewModel_Factory create(
      Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    // Returns a new factory on every call; only the providers are stored, so nothing is resolved
    // here.
    return new SearchCompilationsListViewModel_Factory(searchCompilationsPagedDataSourceProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  public static SearchCompilationsListViewModel newInstance(
      SearchCompilationsPagedDataSource searchCompilationsPagedDataSource,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    // Plain constructor call, and its argument order must match the view model's constructor
    // exactly.
    return new SearchCompilationsListViewModel(searchCompilationsPagedDataSource, amplitudeAnalytics, args);
  }
}
