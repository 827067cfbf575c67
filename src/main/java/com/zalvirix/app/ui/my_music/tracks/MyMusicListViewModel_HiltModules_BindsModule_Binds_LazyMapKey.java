/*
 * Holds the class-name string that stands for the MyMusicListViewModel key of the BindsModule map
 * entry.
 */
package com.zalvirix.app.ui.my_music.tracks;

public final class MyMusicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyMusicListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel";
}
