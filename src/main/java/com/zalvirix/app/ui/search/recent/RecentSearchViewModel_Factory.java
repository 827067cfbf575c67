/*
 * Builds RecentSearchViewModel from five dependencies: the recent-search repository, a paged data
 * source for often-searched compilations, analytics, view model args and metrics use cases. The
 * constructor only stores providers. get() resolves each provider at call time and forwards the
 * values to newInstance, which invokes the view model constructor. create() is the static route
 * from a set of providers to a factory.
 */
package com.zalvirix.app.ui.search.recent;

import com.zalvirix.app.data.datasources.OftenSearchCompilationsPagedDataSource;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.metrica.AppMetricaUseCases;
import com.zalvirix.app.data.repository.RecentSearchRepository;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentSearchViewModel_Factory implements Factory<RecentSearchViewModel> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<OftenSearchCompilationsPagedDataSource> oftenSearchCompilationsPagedDataSourceProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<AppMetricaUseCases> appMetricaUseCasesProvider;

  public RecentSearchViewModel_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<OftenSearchCompilationsPagedDataSource> oftenSearchCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.oftenSearchCompilationsPagedDataSourceProvider = oftenSearchCompilationsPagedDataSourceProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
    this.appMetricaUseCasesProvider = appMetricaUseCasesProvider;
  }

  @Override
  public RecentSearchViewModel get() {
    // The argument order differs from SearchViewModel_Factory: analytics comes third and args
    // fourth, to match this constructor. The five parameter types are distinct, so a misordered
    // call fails to compile. Still, keep this call, newInstance and the constructor in step.
    return newInstance(recentSearchRepositoryProvider.get(), oftenSearchCompilationsPagedDataSourceProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get(), appMetricaUseCasesProvider.get());
  }

  public static RecentSearchViewModel_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<OftenSearchCompilationsPagedDataSource> oftenSearchCompilationsPagedDataSourceProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider) {
    // No provider is called here. Any failure in resolving a dependency shows up later, at get().
    return new RecentSearchViewModel_Factory(recentSearchRepositoryProvider, oftenSearchCompilationsPagedDataSourceProvider, amplitudeAnalyticsProvider, argsProvider, appMetricaUseCasesProvider);
  }

  public static RecentSearchViewModel newInstance(RecentSearchRepository recentSearchRepository,
      OftenSearchCompilationsPagedDataSource oftenSearchCompilationsPagedDataSource,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args,
      AppMetricaUseCases appMetricaUseCases) {
    // Called by get(), and usable directly when all five dependencies are already resolved.
    return new RecentSearchViewModel(recentSearchRepository, oftenSearchCompilationsPagedDataSource, amplitudeAnalytics, args, appMetricaUseCases);
  }
}
