/*
 * Supplies KeyModule's Boolean map value for MyMusicCollectionsViewModel. create always returns
 * the single instance from the nested holder, which the JVM initialises on first access, and get
 * and provide both return true from KeyModule.provide.
 */
package com.zalvirix.app.ui.my_music.collections;

import dagger.internal.Factory;

public final class MyMusicCollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMusicCollectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMusicCollectionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyMusicCollectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMusicCollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
