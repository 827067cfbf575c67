/*
 * Stores the fully qualified class name that serves as the KeyModule entry's lazy map key.
 */
package com.zalvirix.app.ui.search.ui.albums;

public final class SearchAlbumsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchAlbumsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel";
}
