package com.zalvirix.app.ui.search.results;

/**
 * Holds the class name used as the lazy map key for {@link SearchResultsViewModelV2}.
 */
public final class SearchResultsViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified SearchResultsViewModelV2 name, including the V2 suffix, for the
   * lookup to work.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.search.results.SearchResultsViewModelV2";

  // Keeps a reference to the key's type.
  @SuppressWarnings("unused")
  static SearchResultsViewModelV2 keepFieldType;
}
