/*
 * Key holder for the key-module entry; its string must name the same class as the binds-side
 * holder.
 */
package com.zalvirix.app.ui.search.ui.compilations;

public final class SearchCompilationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchCompilationsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel";
}
