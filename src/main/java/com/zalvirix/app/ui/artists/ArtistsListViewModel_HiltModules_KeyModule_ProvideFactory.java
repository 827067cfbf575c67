/*
 * Exposes KeyModule's map value for ArtistsListViewModel as a Factory<Boolean>. create returns one
 * shared factory, created lazily in InstanceHolder. get boxes the primitive true from
 * KeyModule.provide.
 */
package com.zalvirix.app.ui.artists;

import dagger.internal.Factory;

public final class ArtistsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access to create, and class initialisation ensures it is built
   * once.
   */
  private static final class InstanceHolder {
    static final ArtistsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
