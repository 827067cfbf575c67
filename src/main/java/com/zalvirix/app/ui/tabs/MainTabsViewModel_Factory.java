/*
 * Builds MainTabsViewModel instances for Dagger: the factory keeps a provider of
 * BaseViewModel.Args, and each get pulls args from it and passes them to newInstance, which calls
 * the constructor.
 */
package com.zalvirix.app.ui.tabs;

import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  private final Provider<BaseViewModel.Args> argsProvider;

  public MainTabsViewModel_Factory(Provider<BaseViewModel.Args> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public MainTabsViewModel get() {
    // A new view model is built on every call, since nothing is cached here.
    return newInstance(argsProvider.get());
  }

  public static MainTabsViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider) {
    return new MainTabsViewModel_Factory(argsProvider);
  }

  public static MainTabsViewModel newInstance(BaseViewModel.Args args) {
    return new MainTabsViewModel(args);
  }
}
