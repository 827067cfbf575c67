package com.zalvirix.app.ui.compilations_list;

/**
 * A class to retain the key string name for the Hilt annotation processor.
 */
public final class CollectionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field keeps a reference to the class type so it stays tied to the key string below.
   */
  static CollectionsListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy key lookup will not match.
   */
  public static String lazyClassKeyName = "com.zalvirix.app.ui.compilations_list.CollectionsListViewModel";
}
