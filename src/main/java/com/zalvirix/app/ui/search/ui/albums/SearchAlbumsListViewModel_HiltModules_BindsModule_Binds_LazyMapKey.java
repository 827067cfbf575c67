/*
 * Stores the fully qualified class name that serves as the BindsModule entry's lazy map key.
 */
package com.zalvirix.app.ui.search.ui.albums;

public final class SearchAlbumsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchAlbumsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel";
}
