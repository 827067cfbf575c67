/*
 * Records the view model's fully qualified class name as the string key for BindsModule's map
 * entry, beside a field of that type.
 */
package com.zalvirix.app.ui.player.player_preview;

/**
 * @see com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel_HiltModules.BindsModule
 */
public final class PlayerPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel";

  static PlayerPreviewViewModel keepFieldType;
}
