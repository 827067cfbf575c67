/*
 * Holds the fully qualified class name that serves as the lazy key for BindsModule's map entry.
 */
package com.zalvirix.app.ui.my_music;

public final class MyMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyMusicViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.MyMusicViewModel";
}
