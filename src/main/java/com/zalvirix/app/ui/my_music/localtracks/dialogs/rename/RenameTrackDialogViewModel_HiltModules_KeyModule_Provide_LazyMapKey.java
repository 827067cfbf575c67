/*
 * Stores the fully qualified name of RenameTrackDialogViewModel as a string for the KeyModule map
 * key. It also declares a static field of that view model type.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename;

public final class RenameTrackDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RenameTrackDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel";
}
