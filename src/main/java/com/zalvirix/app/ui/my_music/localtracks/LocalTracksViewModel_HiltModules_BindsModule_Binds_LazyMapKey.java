/*
 * Stores the fully qualified name of LocalTracksViewModel as a string for the BindsModule map key.
 * It also declares a static field of that type.
 */
package com.zalvirix.app.ui.my_music.localtracks;

public final class LocalTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocalTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel";
}
