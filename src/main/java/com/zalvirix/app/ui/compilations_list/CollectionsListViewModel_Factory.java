/*
 * Builds CollectionsListViewModel instances for Dagger and Hilt from four providers, taking one
 * value from each provider whenever get() is called. The static create() wraps the providers.
 * newInstance() is the only place that calls the view model's constructor, so get() and any direct
 * caller pass arguments in the same order.
 */
package com.zalvirix.app.ui.compilations_list;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.app.ui.compilations_list.datasourcesfactory.CollectionsListDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionsListViewModel_Factory implements Factory<CollectionsListViewModel> {
  /**
   * Each provider is stored as is and nothing is requested from it until get() runs, so creating
   * this factory builds none of the dependencies.
   */
  private final Provider<CollectionsListDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public CollectionsListViewModel_Factory(
      Provider<CollectionsListDataSourceFactory> dataSourceFactoryProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.filterCollectionPopupHelperProvider = filterCollectionPopupHelperProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Each call asks all four providers again and returns a new view model. Whether the data source
   * factory, popup helper, analytics manager and args are shared between view models depends on
   * how those providers are bound.
   */
  @Override
  public CollectionsListViewModel get() {
    return newInstance(dataSourceFactoryProvider.get(), filterCollectionPopupHelperProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static CollectionsListViewModel_Factory create(
      Provider<CollectionsListDataSourceFactory> dataSourceFactoryProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new CollectionsListViewModel_Factory(dataSourceFactoryProvider, filterCollectionPopupHelperProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Arguments are passed by position in the constructor's order. All four types differ, so
   * swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public static CollectionsListViewModel newInstance(
      CollectionsListDataSourceFactory dataSourceFactory,
      FilterCollectionPopupHelper filterCollectionPopupHelper,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new CollectionsListViewModel(dataSourceFactory, filterCollectionPopupHelper, amplitudeAnalytics, args);
  }
}
