/*
 * Builds SearchRadiosListViewModel for Dagger from four providers: a paged radio search data
 * source, a track-playing use case, an Amplitude analytics manager and the base view model
 * arguments. Provider references are fixed in the constructor and resolved again on each get().
 * The static create() wraps a set of providers in a new factory, and newInstance() takes
 * already-resolved values and calls the view model constructor.
 */
package com.zalvirix.app.ui.search.ui.radios;

import com.zalvirix.app.data.datasources.search.SearchRadiosPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRadiosListViewModel_Factory implements Factory<SearchRadiosListViewModel> {
  private final Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public SearchRadiosListViewModel_Factory(
      Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.searchRadiosPagedDataSourceProvider = searchRadiosPagedDataSourceProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchRadiosListViewModel get() {
    // Resolves all four providers in the order the constructor takes them, then builds a fresh
    // view model. A failure in any provider stops construction before the view model exists.
    return newInstance(searchRadiosPagedDataSourceProvider.get(), playTrackUseCaseProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static SearchRadiosListViewModel_Factory create(
      Provider<SearchRadiosPagedDataSource> searchRadiosPagedDataSourceProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    // A new factory per call; the providers are kept unresolved until get().
    return new SearchRadiosListViewModel_Factory(searchRadiosPagedDataSourceProvider, playTrackUseCaseProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  public static SearchRadiosListViewModel newInstance(
      SearchRadiosPagedDataSource searchRadiosPagedDataSource, PlayTrackUseCase playTrackUseCase,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    // The order here (data source, play use case, analytics, args) must follow the view model
    // constructor's parameter order.
    return new SearchRadiosListViewModel(searchRadiosPagedDataSource, playTrackUseCase, amplitudeAnalytics, args);
  }
}
