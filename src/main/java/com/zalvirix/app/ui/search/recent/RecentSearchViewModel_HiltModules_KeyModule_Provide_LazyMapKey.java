package com.zalvirix.app.ui.search.recent;

/**
 * Holds the class name used as the lazy map key for {@link RecentSearchViewModel}.
 */
public final class RecentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name so the key map and the ViewModel map line up.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.recent.RecentSearchViewModel";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static RecentSearchViewModel keepFieldType;
}
