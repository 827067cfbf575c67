/*
 * Wraps KeyModule's constant true in a Dagger factory; create() hands out a single shared instance
 * from a nested holder class, which is initialised on first use.
 */
package com.zalvirix.app.ui.radio_online_list;

import dagger.internal.Factory;

public final class RadioOnlineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true from provide() into a Boolean object.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static RadioOnlineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RadioOnlineListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RadioOnlineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadioOnlineListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
