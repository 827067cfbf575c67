/*
 * Holds the class-name key for KeyModule's map entry, matching CompilationsListViewModel's fully
 * qualified name.
 */
package com.zalvirix.app.ui.compilations_list;

public final class CompilationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.compilations_list.CompilationsListViewModel";

  static CompilationsListViewModel keepFieldType;
}
