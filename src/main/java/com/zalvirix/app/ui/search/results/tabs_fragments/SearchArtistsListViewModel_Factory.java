/*
 * Builds SearchArtistsListViewModel objects for Dagger from a single Provider of
 * SearchArtistsPagedDataSource. create wraps that provider in a new factory. Each get call asks
 * the provider for a data source and passes it to newInstance, which invokes the constructor.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import com.zalvirix.app.data.datasources.search.SearchArtistsPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArtistsListViewModel_Factory implements Factory<SearchArtistsListViewModel> {
  /**
   * Holding the provider rather than a data source lets each get call resolve one afresh.
   */
  private final Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider;

  public SearchArtistsListViewModel_Factory(
      Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider) {
    this.searchArtistsPagedDataSourceProvider = searchArtistsPagedDataSourceProvider;
  }

  @Override
  public SearchArtistsListViewModel get() {
    // The provider's scope decides whether successive view models share one data source or get
    // their own.
    return newInstance(searchArtistsPagedDataSourceProvider.get());
  }

  public static SearchArtistsListViewModel_Factory create(
      Provider<SearchArtistsPagedDataSource> searchArtistsPagedDataSourceProvider) {
    return new SearchArtistsListViewModel_Factory(searchArtistsPagedDataSourceProvider);
  }

  /**
   * Constructs the view model directly from an already resolved data source, with no provider
   * involved.
   */
  public static SearchArtistsListViewModel newInstance(
      SearchArtistsPagedDataSource searchArtistsPagedDataSource) {
    return new SearchArtistsListViewModel(searchArtistsPagedDataSource);
  }
}
