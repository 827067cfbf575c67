/*
 * Supplies the KeyModule marker through one shared factory. create returns the single instance
 * held in InstanceHolder, and get and provide both delegate to KeyModule.provide, which always
 * returns true.
 */
package com.zalvirix.app.ui.upgrade_progress;

import dagger.internal.Factory;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpgradeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
