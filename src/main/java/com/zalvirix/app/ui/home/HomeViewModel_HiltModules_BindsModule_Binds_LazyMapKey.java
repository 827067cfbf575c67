/*
 * Holds the class-name string that keys HomeViewModel's entry in the BindsModule map.
 */
package com.zalvirix.app.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
