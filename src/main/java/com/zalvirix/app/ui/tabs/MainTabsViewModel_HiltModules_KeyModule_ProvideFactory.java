/*
 * Exposes KeyModule's string as a Dagger Factory, where get and provide both return the module's
 * value after a null check, and create returns one shared instance.
 */
package com.zalvirix.app.ui.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainTabsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create first touches it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MainTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
