/*
 * Supplies the KeyModule boolean, boxed as a Boolean, through one shared factory object.
 */
package com.zalvirix.app.ui.my_music.tracks;

import dagger.internal.Factory;

public final class MyMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call. The holder class creates it on first use, and class
   * initialization keeps it single and thread-safe.
   */
  public static MyMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMusicListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMusicListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
