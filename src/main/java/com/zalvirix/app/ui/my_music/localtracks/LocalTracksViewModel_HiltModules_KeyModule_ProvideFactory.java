/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the constant true on each call.
 * create() always returns one shared factory.
 */
package com.zalvirix.app.ui.my_music.localtracks;

import dagger.internal.Factory;

public final class LocalTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalTracksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create(). Its single INSTANCE is created
   * at that point and reused afterwards.
   */
  private static final class InstanceHolder {
    static final LocalTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalTracksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
