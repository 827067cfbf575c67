/*
 * Builds SplashViewModel instances for the dependency graph from five dependency providers. The
 * constructor only stores the providers, and nothing is fetched until get() runs. get() pulls one
 * value from each provider and hands them to newInstance, which calls the SplashViewModel
 * constructor. create wraps providers into a factory, while newInstance builds a view model from
 * values the caller already holds.
 */
package com.zalvirix.app.ui.splash;

import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.repository.DeviceIdentifierRepository;
import com.zalvirix.app.data.repository.MainPageRepository;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public SplashViewModel_Factory(Provider<RestApi> restApiProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.restApiProvider = restApiProvider;
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.deviceIdentifierRepositoryProvider = deviceIdentifierRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call fetches all five dependencies again, left to right in argument order, and returns
    // a new view model. Whether those dependencies are shared between calls depends on how each
    // provider is scoped. If any provider throws, the later ones are not asked and no view model
    // is made.
    return newInstance(restApiProvider.get(), mainPageRepositoryProvider.get(), deviceIdentifierRepositoryProvider.get(), dispatcherIOProvider.get(), argsProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<RestApi> restApiProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new SplashViewModel_Factory(restApiProvider, mainPageRepositoryProvider, deviceIdentifierRepositoryProvider, dispatcherIOProvider, argsProvider);
  }

  public static SplashViewModel newInstance(RestApi restApi,
      MainPageRepository mainPageRepository, DeviceIdentifierRepository deviceIdentifierRepository,
      CoroutineDispatcher dispatcherIO, BaseViewModel.Args args) {
    // Argument order must match the SplashViewModel constructor, which takes the same five types
    // in this sequence.
    return new SplashViewModel(restApi, mainPageRepository, deviceIdentifierRepository, dispatcherIO, args);
  }
}
