/*
 * Exposes KeyModule's constant true as a Dagger factory; create() returns one shared instance kept
 * in a nested holder class, which is built on first access.
 */
package com.zalvirix.app.ui.player.player_preview;

import dagger.internal.Factory;

public final class PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide() into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerPreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
