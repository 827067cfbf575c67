/*
 * Supplies CheckIfQueryResultsExistUseCase instances for Dagger, each wired to a
 * CheckSearchResultsDataSource taken from a provider. The provider is stored at construction and
 * only queried inside get(), so the data source is resolved when a use case is requested, not when
 * the factory is made.
 */
package com.zalvirix.app.data.usecase.search;

import com.zalvirix.app.data.datasources.search.CheckSearchResultsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckIfQueryResultsExistUseCase_Factory implements Factory<CheckIfQueryResultsExistUseCase> {
  private final Provider<CheckSearchResultsDataSource> checkSearchResultsDataSourceProvider;

  public CheckIfQueryResultsExistUseCase_Factory(
      Provider<CheckSearchResultsDataSource> checkSearchResultsDataSourceProvider) {
    this.checkSearchResultsDataSourceProvider = checkSearchResultsDataSourceProvider;
  }

  @Override
  public CheckIfQueryResultsExistUseCase get() {
    // Each call constructs a new use case; whether the data source is shared depends on how its
    // provider is bound.
    return newInstance(checkSearchResultsDataSourceProvider.get());
  }

  public static CheckIfQueryResultsExistUseCase_Factory create(
      Provider<CheckSearchResultsDataSource> checkSearchResultsDataSourceProvider) {
    return new CheckIfQueryResultsExistUseCase_Factory(checkSearchResultsDataSourceProvider);
  }

  public static CheckIfQueryResultsExistUseCase newInstance(
      CheckSearchResultsDataSource checkSearchResultsDataSource) {
    return new CheckIfQueryResultsExistUseCase(checkSearchResultsDataSource);
  }
}
