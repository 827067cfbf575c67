/*
 * Keeps the class-name string used as the lazy key for KeyModule's MyMusicCollectionsViewModel
 * entry, identical to the BindsModule key.
 */
package com.zalvirix.app.ui.my_music.collections;

public final class MyMusicCollectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyMusicCollectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel";
}
