/*
 * Builds AuthViewModel from an AuthRepository provider and a BaseViewModel.Args provider. get
 * reads both providers on every call and passes the values to newInstance, which calls the
 * constructor. create wraps the same two providers in a new factory.
 */
package com.zalvirix.app.ui.authorization;

import com.zalvirix.app.data.repository.AuthRepository;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public AuthViewModel get() {
    // The repository is read before args, matching the constructor's parameter order; each call
    // gives a new view model.
    return newInstance(authRepositoryProvider.get(), argsProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new AuthViewModel_Factory(authRepositoryProvider, argsProvider);
  }

  public static AuthViewModel newInstance(AuthRepository authRepository, BaseViewModel.Args args) {
    return new AuthViewModel(authRepository, args);
  }
}
