/*
 * Builds ArtistsListViewModel from three providers: a paged artists data source, the Amplitude
 * analytics manager and the shared BaseViewModel.Args bundle. get reads each provider in
 * constructor order and passes the values to newInstance, which calls the constructor. create is
 * the static way to build the factory from the same providers. The three final provider references
 * are the factory's only state.
 */
package com.zalvirix.app.ui.artists;

import com.zalvirix.app.data.datasources.ArtistsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArtistsListViewModel_Factory implements Factory<ArtistsListViewModel> {
  private final Provider<ArtistsPagedDataSource> artistsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public ArtistsListViewModel_Factory(
      Provider<ArtistsPagedDataSource> artistsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.artistsPagedDataSourceProvider = artistsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public ArtistsListViewModel get() {
    // Values are fetched in the order data source, analytics, args; each call draws fresh values,
    // so one factory can yield many view models.
    return newInstance(artistsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static ArtistsListViewModel_Factory create(
      Provider<ArtistsPagedDataSource> artistsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new ArtistsListViewModel_Factory(artistsPagedDataSourceProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through providers.
   */
  public static ArtistsListViewModel newInstance(
      ArtistsPagedDataSource artistsPagedDataSource, AmplitudeAnalyticsManager amplitudeAnalytics,
      BaseViewModel.Args args) {
    return new ArtistsListViewModel(artistsPagedDataSource, amplitudeAnalytics, args);
  }
}
