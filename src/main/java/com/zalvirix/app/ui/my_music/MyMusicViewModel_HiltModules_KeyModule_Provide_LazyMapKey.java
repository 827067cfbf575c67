/*
 * Holds the class-name string used as the lazy key for KeyModule's entry, identical to the
 * BindsModule key.
 */
package com.zalvirix.app.ui.my_music;

public final class MyMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyMusicViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.MyMusicViewModel";
}
