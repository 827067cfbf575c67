/*
 * Wraps KeyModule.provide as a Dagger factory whose get() always returns true. create hands out
 * one shared instance rather than building a new one each time.
 */
package com.zalvirix.app.ui.genres;

import dagger.internal.Factory;

public final class GenresListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenresListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenresListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    static final GenresListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenresListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
