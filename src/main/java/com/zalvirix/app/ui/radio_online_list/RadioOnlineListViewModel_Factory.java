/*
 * Builds RadioOnlineListViewModel instances for dependency injection. The constructor only stores
 * eight providers; get() pulls one value from each, in a fixed order, and passes them to
 * newInstance, which calls the view-model constructor directly. The static create() wraps the same
 * eight providers, while newInstance lets callers supply ready-made dependencies without
 * providers. No state is kept between calls beyond the stored providers.
 */
package com.zalvirix.app.ui.radio_online_list;

import com.zalvirix.app.data.datasources.RadioOnlinePagedDataSource;
import com.zalvirix.app.data.datasources.databases.RadiosFavouritePagedDataSources;
import com.zalvirix.app.data.datasources.search.SearchRadiosPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.RadiosGenrePagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RadioOnlineListViewModel_Factory implements Factory<RadioOnlineListViewModel> {
  /**
   * Provider fields are final and set once in the constructor; no value is cached here, so each
   * get() call asks every provider again.
   */
  private final Provider<RadioOnlinePagedDataSource> radioOnlinePagedDataSourceProvider;

  private final Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider;

  private final Provider<RadiosGenrePagedDataSource> radiosGenrePagedDataSourceProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  /**
   * Supplies the favourites paged data source, even though the field name leaves out that word.
   */
  private final Provider<RadiosFavouritePagedDataSources> radiosPagedDataSourcesProvider;

  private final Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Stores the providers as given with no checks, so a null provider surfaces as a
   * NullPointerException only on the first get() call.
   */
  public RadioOnlineListViewModel_Factory(
      Provider<RadioOnlinePagedDataSource> radioOnlinePagedDataSourceProvider,
      Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider,
      Provider<RadiosGenrePagedDataSource> radiosGenrePagedDataSourceProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<RadiosFavouritePagedDataSources> radiosPagedDataSourcesProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.radioOnlinePagedDataSourceProvider = radioOnlinePagedDataSourceProvider;
    this.searchRadiosPagedDataSourceProvider = searchRadiosPagedDataSourceProvider;
    this.radiosGenrePagedDataSourceProvider = radiosGenrePagedDataSourceProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.radiosPagedDataSourcesProvider = radiosPagedDataSourcesProvider;
    this.filterCollectionPopupHelperProvider = filterCollectionPopupHelperProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Makes eight provider calls per invocation: two get() calls make sixteen provider calls and two
   * separate view models, though the dependencies they receive may be the same objects if a
   * provider is scoped.
   */
  @Override
  public RadioOnlineListViewModel get() {
    return newInstance(radioOnlinePagedDataSourceProvider.get(), searchRadiosPagedDataSourceProvider.get(), radiosGenrePagedDataSourceProvider.get(), playTrackUseCaseProvider.get(), amplitudeAnalyticsProvider.get(), radiosPagedDataSourcesProvider.get(), filterCollectionPopupHelperProvider.get(), argsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order.
   */
  public static RadioOnlineListViewModel_Factory create(
      Provider<RadioOnlinePagedDataSource> radioOnlinePagedDataSourceProvider,
      Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider,
      Provider<RadiosGenrePagedDataSource> radiosGenrePagedDataSourceProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<RadiosFavouritePagedDataSources> radiosPagedDataSourcesProvider,
      Provider<FilterCollectionPopupHelper> filterCollectionPopupHelperProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new RadioOnlineListViewModel_Factory(radioOnlinePagedDataSourceProvider, searchRadiosPagedDataSourceProvider, radiosGenrePagedDataSourceProvider, playTrackUseCaseProvider, amplitudeAnalyticsProvider, radiosPagedDataSourcesProvider, filterCollectionPopupHelperProvider, argsProvider);
  }

  /**
   * Arguments reach the view-model constructor by position, so this parameter order and the call
   * in get() must both follow that constructor's order; because it calls new, each call returns a
   * distinct view model.
   */
  public static RadioOnlineListViewModel newInstance(
      RadioOnlinePagedDataSource radioOnlinePagedDataSource,
      SearchRadiosPagedDataSource searchRadiosPagedDataSource,
      RadiosGenrePagedDataSource radiosGenrePagedDataSource, PlayTrackUseCase playTrackUseCase,
      AmplitudeAnalyticsManager amplitudeAnalytics,
      RadiosFavouritePagedDataSources radiosPagedDataSources,
      FilterCollectionPopupHelper filterCollectionPopupHelper, BaseViewModel.Args args) {
    return new RadioOnlineListViewModel(radioOnlinePagedDataSource, searchRadiosPagedDataSource, radiosGenrePagedDataSource, playTrackUseCase, amplitudeAnalytics, radiosPagedDataSources, filterCollectionPopupHelper, args);
  }
}
