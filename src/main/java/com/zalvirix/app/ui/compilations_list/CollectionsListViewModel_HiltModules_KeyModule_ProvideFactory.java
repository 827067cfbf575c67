/*
 * Dagger factory that supplies the true marker from KeyModule.provide() as a boxed Boolean, using
 * one lazily created instance.
 */
package com.zalvirix.app.ui.compilations_list;

import dagger.internal.Factory;

public final class CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first call to create(), so INSTANCE is built once and
   * only when it is first needed.
   */
  private static final class InstanceHolder {
    static final CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
