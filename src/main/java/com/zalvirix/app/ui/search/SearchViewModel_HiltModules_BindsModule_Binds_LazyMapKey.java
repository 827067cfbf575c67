package com.zalvirix.app.ui.search;

/**
 * Holds the class name used as the lazy map key for {@link SearchViewModel}.
 */
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of SearchViewModel, or the lazy key lookup misses it.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.SearchViewModel";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static SearchViewModel keepFieldType;
}
