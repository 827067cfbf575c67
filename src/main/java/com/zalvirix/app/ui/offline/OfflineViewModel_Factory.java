/*
 * Builds OfflineViewModel instances from five providers: two repositories, the RestApi, a
 * coroutine dispatcher and the base view model arguments. The providers are stored untouched and
 * resolved only inside get, which forwards the results in constructor order to newInstance.
 */
package com.zalvirix.app.ui.offline;

import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.repository.DeviceIdentifierRepository;
import com.zalvirix.app.data.repository.MainPageRepository;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider;

  /**
   * The dispatcher is passed straight through to the view model. Which dispatcher it is depends on
   * the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public OfflineViewModel_Factory(Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<RestApi> restApiProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.restApiProvider = restApiProvider;
    this.deviceIdentifierRepositoryProvider = deviceIdentifierRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public OfflineViewModel get() {
    // Each call resolves all five providers again and returns a new view model. If a provider
    // throws, construction stops before the constructor runs.
    return newInstance(mainPageRepositoryProvider.get(), restApiProvider.get(), deviceIdentifierRepositoryProvider.get(), dispatcherIOProvider.get(), argsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static OfflineViewModel_Factory create(
      Provider<MainPageRepository> mainPageRepositoryProvider, Provider<RestApi> restApiProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new OfflineViewModel_Factory(mainPageRepositoryProvider, restApiProvider, deviceIdentifierRepositoryProvider, dispatcherIOProvider, argsProvider);
  }

  /**
   * Direct construction path that skips the providers, for use when the dependencies are already
   * at hand.
   */
  public static OfflineViewModel newInstance(MainPageRepository mainPageRepository, RestApi restApi,
      DeviceIdentifierRepository deviceIdentifierRepository, CoroutineDispatcher dispatcherIO,
      BaseViewModel.Args args) {
    return new OfflineViewModel(mainPageRepository, restApi, deviceIdentifierRepository, dispatcherIO, args);
  }
}
