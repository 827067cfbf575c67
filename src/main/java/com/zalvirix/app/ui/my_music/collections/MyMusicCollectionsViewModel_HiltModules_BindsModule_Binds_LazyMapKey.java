/*
 * Keeps the fully qualified class name of MyMusicCollectionsViewModel as a string, which serves as
 * the lazy key for BindsModule's map entry.
 */
package com.zalvirix.app.ui.my_music.collections;

public final class MyMusicCollectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyMusicCollectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel";
}
