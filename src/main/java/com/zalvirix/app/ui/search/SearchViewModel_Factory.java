/*
 * Builds SearchViewModel instances on request. The constructor only stores four providers and
 * resolves nothing. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. The static create() wraps a set of providers in a new
 * factory. Because dependencies are resolved inside get(), a provider that fails does so when a
 * view model is requested, not when the factory is built.
 */
package com.zalvirix.app.ui.search;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<AppMetricaUseCases> appMetricaUseCasesProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  public SearchViewModel_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.argsProvider = argsProvider;
    this.appMetricaUseCasesProvider = appMetricaUseCasesProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  // The providers are read in constructor order: repository, args, metrics use cases, then
  // analytics. If SearchViewModel's constructor changes, update this call and newInstance
  // together.
  @Override
  public SearchViewModel get() {
    return newInstance(recentSearchRepositoryProvider.get(), argsProvider.get(), appMetricaUseCasesProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    return new SearchViewModel_Factory(recentSearchRepositoryProvider, argsProvider, appMetricaUseCasesProvider, amplitudeAnalyticsProvider);
  }

  // Lets a caller that already holds the four resolved values build the view model without any
  // provider. get() uses the same path.
  public static SearchViewModel newInstance(RecentSearchRepository recentSearchRepository,
      BaseViewModel.Args args, AppMetricaUseCases appMetricaUseCases,
      AmplitudeAnalyticsManager amplitudeAnalytics) {
    return new SearchViewModel(recentSearchRepository, args, appMetricaUseCases, amplitudeAnalytics);
  }
}
