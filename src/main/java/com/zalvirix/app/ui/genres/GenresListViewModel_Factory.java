/*
 * Builds GenresListViewModel instances on demand for Dagger. The factory keeps one provider for
 * each constructor argument. create only stores them. Each get() call asks every provider for a
 * value and hands the four results, in constructor order, to newInstance, which calls the
 * constructor. Nothing is resolved before get(), so each call yields a new ViewModel.
 */
package com.zalvirix.app.ui.genres;

import com.zalvirix.app.data.datasources.GenresPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenresListViewModel_Factory implements Factory<GenresListViewModel> {
  private final Provider<GenresPagedDataSource> genresPagedDataSourceProvider;

  private final Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Keeps the providers unread, so a dependency that cannot be built fails at get(), not here.
   */
  public GenresListViewModel_Factory(Provider<GenresPagedDataSource> genresPagedDataSourceProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.genresPagedDataSourceProvider = genresPagedDataSourceProvider;
    this.filterCollectionPopupHelperProvider = filterCollectionPopupHelperProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Calls the four providers left to right, once per call, so two get() calls make two ViewModels
   * and ask each provider twice.
   */
  @Override
  public GenresListViewModel get() {
    return newInstance(genresPagedDataSourceProvider.get(), filterCollectionPopupHelperProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  /**
   * Returns a new factory around the given providers on every call and invokes none of them.
   */
  public static GenresListViewModel_Factory create(
      Provider<GenresPagedDataSource> genresPagedDataSourceProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new GenresListViewModel_Factory(genresPagedDataSourceProvider, filterCollectionPopupHelperProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Lets callers that already hold the four values build the ViewModel without any provider.
   */
  public static GenresListViewModel newInstance(GenresPagedDataSource genresPagedDataSource,
      FilterCollectionPopupHelper filterCollectionPopupHelper,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new GenresListViewModel(genresPagedDataSource, filterCollectionPopupHelper, amplitudeAnalytics, args);
  }
}
