/*
 * Stores the fully qualified name of AddToPlaylistDialogViewModel as a string for the KeyModule
 * map key. It also declares a static field of that view model type.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist;

public final class AddToPlaylistDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddToPlaylistDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel";
}
