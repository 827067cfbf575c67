/*
 * Holds the class-name string that keys the BindsModule map entry for TracksListViewModel.
 */
package com.zalvirix.app.ui.tracks_list;

public final class TracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TracksListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.tracks_list.TracksListViewModel";
}
