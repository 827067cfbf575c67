/*
 * Builds SearchResultsViewModel objects for Dagger from one Provider of
 * CheckIfQueryResultsExistUseCase. A factory is made through create, which wraps the provider, and
 * each get call asks that provider for a value and hands it to newInstance.
 */
package com.zalvirix.app.ui.search.results;

import com.zalvirix.app.data.usecase.search.CheckIfQueryResultsExistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  /**
   * Kept rather than a resolved use case, so each get call asks the provider again.
   */
  private final Provider<CheckIfQueryResultsExistUseCase> checkIfQueryResultsExistProvider;

  public SearchResultsViewModel_Factory(
      Provider<CheckIfQueryResultsExistUseCase> checkIfQueryResultsExistProvider) {
    this.checkIfQueryResultsExistProvider = checkIfQueryResultsExistProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // The provider is queried on every call, so it decides whether view models share one use case.
    return newInstance(checkIfQueryResultsExistProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<CheckIfQueryResultsExistUseCase> checkIfQueryResultsExistProvider) {
    return new SearchResultsViewModel_Factory(checkIfQueryResultsExistProvider);
  }

  /**
   * Builds the view model straight from an already resolved use case, bypassing any provider.
   */
  public static SearchResultsViewModel newInstance(
      CheckIfQueryResultsExistUseCase checkIfQueryResultsExist) {
    return new SearchResultsViewModel(checkIfQueryResultsExist);
  }
}
