/*
 * Holds the class name string that keys the view model's map entry from BindsModule.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

public final class EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel";

  static EditPlaylistViewModel keepFieldType;
}
