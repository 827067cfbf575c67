/*
 * Pairs the key-module entry's lazy class key with the view model's fully qualified class name as
 * a string.
 */
package com.zalvirix.app.ui.artists;

public final class ArtistsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArtistsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.artists.ArtistsListViewModel";
}
