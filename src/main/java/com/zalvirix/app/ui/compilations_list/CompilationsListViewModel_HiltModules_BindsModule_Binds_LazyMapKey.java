/*
 * Records the class-name key for BindsModule's map entry; the string must match
 * CompilationsListViewModel's fully qualified name.
 */
package com.zalvirix.app.ui.compilations_list;

public final class CompilationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.compilations_list.CompilationsListViewModel";

  static CompilationsListViewModel keepFieldType;
}
