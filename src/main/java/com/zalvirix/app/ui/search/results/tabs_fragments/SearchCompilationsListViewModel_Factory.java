/*
 * Builds SearchCompilationsListViewModel objects for Dagger from a single Provider of
 * SearchCompilationsPagedDataSource. create wraps that provider in a new factory. Each get call
 * asks the provider for a data source and passes it to newInstance, which invokes the constructor.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import com.zalvirix.app.data.datasources.search.SearchCompilationsPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCompilationsListViewModel_Factory implements Factory<SearchCompilationsListViewModel> {
  /**
   * Holding the provider rather than a resolved data source lets each get call obtain its own
   * value.
   */
  private final Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider;

  public SearchCompilationsListViewModel_Factory(
      Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider) {
    this.searchCompilationsPagedDataSourceProvider = searchCompilationsPagedDataSourceProvider;
  }

  @Override
  public SearchCompilationsListViewModel get() {
    // The provider's scope decides whether successive view models share one data source; an
    // exception from the provider propagates out of get.
    return newInstance(searchCompilationsPagedDataSourceProvider.get());
  }

  public static SearchCompilationsListViewModel_Factory create(
      Provider<SearchCompilationsPagedDataSource> searchCompilationsPagedDataSourceProvider) {
    return new SearchCompilationsListViewModel_Factory(searchCompilationsPagedDataSourceProvider);
  }

  /**
   * Constructs the view model directly from an already resolved data source, with no provider
   * involved.
   */
  public static SearchCompilationsListViewModel newInstance(
      SearchCompilationsPagedDataSource searchCompilationsPagedDataSource) {
    return new SearchCompilationsListViewModel(searchCompilationsPagedDataSource);
  }
}
