/*
 * Dagger factory for KeyModule's map value. create returns one shared instance kept in a nested
 * holder class, and get and provide both return true by delegating to KeyModule.provide.
 */
package com.zalvirix.app.ui.my_music;

import dagger.internal.Factory;

public final class MyMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMusicViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
