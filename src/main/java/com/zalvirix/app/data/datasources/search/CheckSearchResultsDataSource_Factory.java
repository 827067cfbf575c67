/*
 * Builds CheckSearchResultsDataSource objects for Dagger by taking an Api from the held provider
 * and passing it to the constructor. create() wraps a provider in a factory, get() resolves it on
 * each call, and newInstance() does the bare construction.
 */
package com.zalvirix.app.data.datasources.search;

import com.zalvirix.app.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckSearchResultsDataSource_Factory implements Factory<CheckSearchResultsDataSource> {
  private final Provider<Api> apiProvider;

  public CheckSearchResultsDataSource_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckSearchResultsDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static CheckSearchResultsDataSource_Factory create(Provider<Api> apiProvider) {
    return new CheckSearchResultsDataSource_Factory(apiProvider);
  }

  public static CheckSearchResultsDataSource newInstance(Api api) {
    return new CheckSearchResultsDataSource(api);
  }
}
