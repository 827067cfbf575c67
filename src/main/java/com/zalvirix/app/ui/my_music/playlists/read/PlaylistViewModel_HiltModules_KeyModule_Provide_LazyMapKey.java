/*
 * Holds the fully qualified class name string that keys KeyModule's map entry.
 */
package com.zalvirix.app.ui.my_music.playlists.read;

public final class PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel";

  static PlaylistViewModel keepFieldType;
}
