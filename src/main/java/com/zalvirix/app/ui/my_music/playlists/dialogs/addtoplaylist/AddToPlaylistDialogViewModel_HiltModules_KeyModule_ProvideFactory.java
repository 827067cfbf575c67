/*
 * Exposes AddToPlaylistDialogViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * get() boxes the constant true on each call. create() returns one shared instance on every call.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist;

import dagger.internal.Factory;

public final class AddToPlaylistDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToPlaylistDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToPlaylistDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create(). INSTANCE is built once at that
   * point and reused.
   */
  private static final class InstanceHolder {
    static final AddToPlaylistDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToPlaylistDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
