/*
 * Holds the tracks view model's fully qualified name as its lazy map key; rename the string with
 * the class.
 */
package com.zalvirix.app.ui.search.ui.tracks;

public final class SearchTracksListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchTracksListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel";
}
