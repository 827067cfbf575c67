/*
 * Exposes KeyModule.provide, which is always true, as a Factory of Boolean; get boxes that value
 * and create returns one shared instance.
 */
package com.zalvirix.app.ui.search.suggest;

import dagger.internal.Factory;

public final class SuggestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuggestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    static final SuggestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
