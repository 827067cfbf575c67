/*
 * Exposes RenameTrackDialogViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get()
 * boxes the constant true on each call. create() returns the same shared instance every time.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename;

import dagger.internal.Factory;

public final class RenameTrackDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenameTrackDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenameTrackDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create(). It builds INSTANCE once at that
   * point.
   */
  private static final class InstanceHolder {
    static final RenameTrackDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameTrackDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
