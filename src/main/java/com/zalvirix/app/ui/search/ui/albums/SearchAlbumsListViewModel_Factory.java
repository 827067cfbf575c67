/*
 * Builds a SearchAlbumsListViewModel from a paged album data source, an analytics manager and view
 * model arguments, each reached through a Provider. create wraps the providers, and get draws one
 * value from each and hands them to newInstance. newInstance calls the constructor with those
 * values in the same order.
 */
package com.zalvirix.app.ui.search.ui.albums;

import com.zalvirix.app.data.datasources.search.SearchAlbumsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAlbumsListViewModel_Factory implements Factory<SearchAlbumsListViewModel> {
  private final Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Keeps the providers unchecked; a null one fails only when get runs.
   */
  public SearchAlbumsListViewModel_Factory(
      Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.albumsPagedDataSourceProvider = albumsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchAlbumsListViewModel get() {
    // Providers are queried once each, left to right, and every call yields a new view model.
    return newInstance(albumsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static SearchAlbumsListViewModel_Factory create(
      Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new SearchAlbumsListViewModel_Factory(albumsPagedDataSourceProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Lets callers with concrete dependencies build the view model directly.
   */
  public static SearchAlbumsListViewModel newInstance(
      SearchAlbumsPagedDataSource albumsPagedDataSource,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new SearchAlbumsListViewModel(albumsPagedDataSource, amplitudeAnalytics, args);
  }
}
