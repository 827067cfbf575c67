/*
 * Wraps KeyModule.provide as a Dagger factory whose get() always returns true. create hands out
 * one shared instance instead of a new one each time.
 */
package com.zalvirix.app.ui.home;

import dagger.internal.Factory;

public final class NewTrackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewTrackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewTrackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    static final NewTrackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTrackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
