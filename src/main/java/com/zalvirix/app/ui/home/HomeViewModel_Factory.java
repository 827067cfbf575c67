/*
 * Builds HomeViewModel instances on demand for Dagger from eleven providers, one for each
 * constructor argument. create only stores the providers, and nothing is resolved until get().
 * get() then asks each provider for a value and hands all eleven, in constructor order, to
 * newInstance, which calls the constructor. Each get() call therefore yields a new HomeViewModel.
 * Whether its dependencies are shared with other objects depends on how each provider is scoped.
 */
package com.zalvirix.app.ui.home;

import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.DeviceIdentifierRepository;
import com.zalvirix.app.data.repository.MainPageRepository;
import com.zalvirix.app.data.repository.PollRepository;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is read only inside get(), once per call.
   */
  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MainPageRepository> homePageRepositoryProvider;

  private final Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<PollRepository> pollCompletingProvider;

  /**
   * Shares its CoroutineDispatcher type with dispatcherDefaultProvider, so only the argument
   * position in get() and the constructor keeps the two apart.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherDefaultProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Only stores the eleven providers and calls none of them here, so a dependency that cannot be
   * built fails at the first get(), not at construction.
   */
  public HomeViewModel_Factory(Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MainPageRepository> homePageRepositoryProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<RestApi> restApiProvider, Provider<PollRepository> pollCompletingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherDefaultProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
    this.deviceIdentifierRepositoryProvider = deviceIdentifierRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.restApiProvider = restApiProvider;
    this.pollCompletingProvider = pollCompletingProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherDefaultProvider = dispatcherDefaultProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Resolves all eleven dependencies afresh on every call and builds a new HomeViewModel. For
   * example, two calls ask restApiProvider twice, and whether both ViewModels get one shared
   * RestApi depends on how that provider is scoped.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(trackPopupHelperProvider.get(), playTrackUseCaseProvider.get(), appDatabaseProvider.get(), homePageRepositoryProvider.get(), deviceIdentifierRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), restApiProvider.get(), pollCompletingProvider.get(), dispatcherIOProvider.get(), dispatcherDefaultProvider.get(), argsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, returning a separate
   * factory instance on each call.
   */
  public static HomeViewModel_Factory create(Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MainPageRepository> homePageRepositoryProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<RestApi> restApiProvider, Provider<PollRepository> pollCompletingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherDefaultProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new HomeViewModel_Factory(trackPopupHelperProvider, playTrackUseCaseProvider, appDatabaseProvider, homePageRepositoryProvider, deviceIdentifierRepositoryProvider, amplitudeAnalyticsProvider, restApiProvider, pollCompletingProvider, dispatcherIOProvider, dispatcherDefaultProvider, argsProvider);
  }

  /**
   * Builds the ViewModel from ready values, for callers that already hold all eleven dependencies.
   */
  public static HomeViewModel newInstance(TrackPopupHelper trackPopupHelper,
      PlayTrackUseCase playTrackUseCase, AppDatabase appDatabase,
      MainPageRepository homePageRepository,
      DeviceIdentifierRepository deviceIdentifierRepository,
      AmplitudeAnalyticsManager amplitudeAnalytics, RestApi restApi, PollRepository pollCompleting,
      CoroutineDispatcher dispatcherIO, CoroutineDispatcher dispatcherDefault,
      BaseViewModel.Args args) {
    // Argument order must match the constructor. dispatcherIO goes ninth and dispatcherDefault
    // tenth, and swapping them would still compile because both are CoroutineDispatcher.
    return new HomeViewModel(trackPopupHelper, playTrackUseCase, appDatabase, homePageRepository, deviceIdentifierRepository, amplitudeAnalytics, restApi, pollCompleting, dispatcherIO, dispatcherDefault, args);
  }
}
