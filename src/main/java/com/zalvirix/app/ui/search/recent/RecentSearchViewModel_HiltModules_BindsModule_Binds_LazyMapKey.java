package com.zalvirix.app.ui.search.recent;

/**
 * Holds the class name used as the lazy map key for {@link RecentSearchViewModel}.
 */
public final class RecentSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to equal the fully qualified RecentSearchViewModel name for the lazy lookup to resolve.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.recent.RecentSearchViewModel";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static RecentSearchViewModel keepFieldType;
}
