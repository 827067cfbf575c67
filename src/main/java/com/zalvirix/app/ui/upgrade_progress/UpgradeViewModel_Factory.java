/*
 * Builds UpgradeViewModel instances for Dagger. The factory keeps two providers, and each get call
 * pulls an UpdateUseCase and Args from them and passes both to newInstance, which calls the
 * constructor. create only wraps the providers, so neither dependency is fetched until get runs.
 */
package com.zalvirix.app.ui.upgrade_progress;

import com.zalvirix.app.data.usecase.app.UpdateUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UpdateUseCase> updateUseCaseProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public UpgradeViewModel_Factory(Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Each call builds a new view model rather than returning a cached one.
    return newInstance(updateUseCaseProvider.get(), argsProvider.get());
  }

  public static UpgradeViewModel_Factory create(Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new UpgradeViewModel_Factory(updateUseCaseProvider, argsProvider);
  }

  public static UpgradeViewModel newInstance(UpdateUseCase updateUseCase, BaseViewModel.Args args) {
    return new UpgradeViewModel(updateUseCase, args);
  }
}
