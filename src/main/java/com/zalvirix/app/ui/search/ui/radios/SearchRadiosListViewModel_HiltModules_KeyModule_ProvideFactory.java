/*
 * Exposes the radios key module's constant true as a factory, reusing one lazily made instance.
 */
package com.zalvirix.app.ui.search.ui.radios;

import dagger.internal.Factory;

public final class SearchRadiosListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps provide() so the primitive true comes back as a Boolean.
    return provide();
  }

  public static SearchRadiosListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same holder instance, built the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchRadiosListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchRadiosListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRadiosListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
