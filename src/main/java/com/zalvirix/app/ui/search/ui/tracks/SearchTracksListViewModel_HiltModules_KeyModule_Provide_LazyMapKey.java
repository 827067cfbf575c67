/*
 * Key-module counterpart of the binds-side name holder; both strings must name the same class.
 */
package com.zalvirix.app.ui.search.ui.tracks;

public final class SearchTracksListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchTracksListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel";
}
