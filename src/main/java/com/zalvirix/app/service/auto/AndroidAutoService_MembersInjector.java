/*
 * Injects the single repository field of an AndroidAutoService. injectMembers gets one repository
 * from the stored provider, and the static injectRepository assigns it straight to the field.
 */
package com.zalvirix.app.service.auto;

import com.zalvirix.app.data.repository.AutoServiceRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AndroidAutoService_MembersInjector implements MembersInjector<AndroidAutoService> {
  private final Provider<AutoServiceRepository> repositoryProvider;

  public AndroidAutoService_MembersInjector(Provider<AutoServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AndroidAutoService> create(
      Provider<AutoServiceRepository> repositoryProvider) {
    return new AndroidAutoService_MembersInjector(repositoryProvider);
  }

  /**
   * The provider is queried on every call, so a second injection may install a different
   * repository unless its binding is scoped.
   */
  @Override
  public void injectMembers(AndroidAutoService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AndroidAutoService instance,
      AutoServiceRepository repository) {
    instance.repository = repository;
  }
}
