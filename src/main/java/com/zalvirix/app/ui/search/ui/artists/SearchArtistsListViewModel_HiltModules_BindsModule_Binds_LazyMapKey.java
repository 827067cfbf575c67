/*
 * Keeps the fully qualified view model name used as the BindsModule entry's lazy class key.
 */
package com.zalvirix.app.ui.search.ui.artists;

public final class SearchArtistsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchArtistsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel";
}
