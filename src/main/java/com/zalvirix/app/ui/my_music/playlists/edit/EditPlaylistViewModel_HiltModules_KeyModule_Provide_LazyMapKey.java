/*
 * Holds the class name string that keys the view model's entry from KeyModule.provide.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

public final class EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel";

  static EditPlaylistViewModel keepFieldType;
}
