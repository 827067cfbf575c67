/*
 * Holds the class-name string that stands for the PlayerFullScreenViewModel key of the BindsModule
 * map entry.
 */
package com.zalvirix.app.ui.player.full_player;

public final class PlayerFullScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlayerFullScreenViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel";
}
