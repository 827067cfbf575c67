/*
 * Supplies KeyModule's constant true flag as a Factory of Boolean.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

import dagger.internal.Factory;

public final class EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create() first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
