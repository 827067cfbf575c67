/*
 * Exposes KeyModule's constant true flag as a Factory of Boolean, through one shared instance.
 */
package com.zalvirix.app.ui.my_music.playlists.list;

import dagger.internal.Factory;

public final class MyMusicPlaylistsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMusicPlaylistsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMusicPlaylistsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    static final MyMusicPlaylistsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMusicPlaylistsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
