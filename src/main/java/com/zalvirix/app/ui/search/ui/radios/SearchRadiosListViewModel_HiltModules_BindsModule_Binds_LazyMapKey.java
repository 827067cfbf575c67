/*
 * Fully qualified name of the radios view model, used as its lazy map key; keep it in step with
 * the class.
 */
package com.zalvirix.app.ui.search.ui.radios;

public final class SearchRadiosListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchRadiosListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel";
}
