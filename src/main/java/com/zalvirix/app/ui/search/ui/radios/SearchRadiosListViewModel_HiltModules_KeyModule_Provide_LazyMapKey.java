/*
 * String key for the key-module entry; it must equal the binds-side key for the same class.
 */
package com.zalvirix.app.ui.search.ui.radios;

public final class SearchRadiosListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchRadiosListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel";
}
