/*
 * Constructs CompilationsListViewModel for Dagger from three paged data sources (popular
 * compilations, popular albums, new compilations) and an AmplitudeAnalyticsManager. The
 * constructor or create() captures the four providers once. Each get() asks every provider for a
 * value and passes the results to newInstance(), which calls the view model constructor.
 */
package com.zalvirix.app.ui.compilations_list;

import com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompilationsListViewModel_Factory implements Factory<CompilationsListViewModel> {
  // Providers are held instead of instances, so each dependency is fetched only when a view model
  // is built.
  private final Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider;

  private final Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider;

  private final Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  public CompilationsListViewModel_Factory(
      Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider,
      Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider,
      Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    this.popularCompilationsPagedDataSourceProvider = popularCompilationsPagedDataSourceProvider;
    this.popularAlbumsPagedDataSourceProvider = popularAlbumsPagedDataSourceProvider;
    this.newCompilationsPagedDataSourceProvider = newCompilationsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public CompilationsListViewModel get() {
    // Providers are queried in the order of the view model's constructor parameters. Because all
    // four types differ, a mismatch fails to compile instead of miswiring. Every call yields a new
    // view model.
    return newInstance(popularCompilationsPagedDataSourceProvider.get(), popularAlbumsPagedDataSourceProvider.get(), newCompilationsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static CompilationsListViewModel_Factory create(
      Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider,
      Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider,
      Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    // Takes providers in the same positional order as the constructor, and callers must pass them
    // in that order.
    return new CompilationsListViewModel_Factory(popularCompilationsPagedDataSourceProvider, popularAlbumsPagedDataSourceProvider, newCompilationsPagedDataSourceProvider, amplitudeAnalyticsProvider);
  }

  public static CompilationsListViewModel newInstance(
      PopularCompilationsPagedDataSource popularCompilationsPagedDataSource,
      PopularAlbumsPagedDataSource popularAlbumsPagedDataSource,
      NewCompilationsPagedDataSource newCompilationsPagedDataSource,
      AmplitudeAnalyticsManager amplitudeAnalytics) {
    // Constructs directly with no null checks, for use when the dependencies are already at hand.
    return new CompilationsListViewModel(popularCompilationsPagedDataSource, popularAlbumsPagedDataSource, newCompilationsPagedDataSource, amplitudeAnalytics);
  }
}
