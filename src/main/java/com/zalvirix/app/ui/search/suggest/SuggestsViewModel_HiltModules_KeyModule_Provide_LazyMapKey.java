/*
 * Holds the class-key name for the KeyModule map entry as a fully qualified string.
 */
package com.zalvirix.app.ui.search.suggest;

public final class SuggestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SuggestsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.suggest.SuggestsViewModel";
}
