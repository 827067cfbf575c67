/*
 * Names the bound view model by its fully qualified class name; this string must change whenever
 * the class is renamed or moved.
 */
package com.zalvirix.app.ui.search.ui.compilations;

public final class SearchCompilationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchCompilationsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel";
}
