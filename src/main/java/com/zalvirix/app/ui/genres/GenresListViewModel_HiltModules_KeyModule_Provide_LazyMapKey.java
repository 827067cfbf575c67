/*
 * Holds the class-name string that keys GenresListViewModel's entry in the KeyModule map.
 */
package com.zalvirix.app.ui.genres;

public final class GenresListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.genres.GenresListViewModel";

  static GenresListViewModel keepFieldType;
}
