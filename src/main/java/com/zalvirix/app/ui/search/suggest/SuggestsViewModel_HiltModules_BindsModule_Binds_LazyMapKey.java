/*
 * Holds the class-key name used by the BindsModule map entry, as a fully qualified string.
 */
package com.zalvirix.app.ui.search.suggest;

public final class SuggestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SuggestsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.suggest.SuggestsViewModel";
}
