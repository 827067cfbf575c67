package com.zalvirix.app.ui.search;

/**
 * Holds the class name used as the lazy map key for {@link SearchViewModel}.
 */
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified class name, as the binds key does, so both maps agree.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.SearchViewModel";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static SearchViewModel keepFieldType;
}
