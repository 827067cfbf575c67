/*
 * Builds SearchAlbumsListViewModel objects for Dagger from a single Provider of
 * SearchAlbumsPagedDataSource. create wraps that provider in a new factory. Each get call asks the
 * provider for a data source and passes it to newInstance, which calls the constructor.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import com.zalvirix.app.data.datasources.search.SearchAlbumsPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAlbumsListViewModel_Factory implements Factory<SearchAlbumsListViewModel> {
  /**
   * Holding the provider rather than a data source lets each get call resolve one afresh.
   */
  private final Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider;

  public SearchAlbumsListViewModel_Factory(
      Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider) {
    this.albumsPagedDataSourceProvider = albumsPagedDataSourceProvider;
  }

  @Override
  public SearchAlbumsListViewModel get() {
    // The provider's scope decides whether successive view models share one data source.
    return newInstance(albumsPagedDataSourceProvider.get());
  }

  public static SearchAlbumsListViewModel_Factory create(
      Provider<SearchAlbumsPagedDataSource> albumsPagedDataSourceProvider) {
    return new SearchAlbumsListViewModel_Factory(albumsPagedDataSourceProvider);
  }

  /**
   * Constructs the view model directly from a resolved data source, with no provider involved.
   */
  public static SearchAlbumsListViewModel newInstance(
      SearchAlbumsPagedDataSource albumsPagedDataSource) {
    return new SearchAlbumsListViewModel(albumsPagedDataSource);
  }
}
