package com.zalvirix.app.ui.search.results;

/**
 * Holds the class name used as the lazy map key for {@link SearchResultsViewModelV2}.
 */
public final class SearchResultsViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name, with the V2 suffix, so both maps agree.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.results.SearchResultsViewModelV2";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static SearchResultsViewModelV2 keepFieldType;
}
