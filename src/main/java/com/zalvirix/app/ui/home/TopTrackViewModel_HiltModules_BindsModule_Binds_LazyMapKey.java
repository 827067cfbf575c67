/*
 * Holds the class-name string that keys TopTrackViewModel's entry in the BindsModule map.
 */
package com.zalvirix.app.ui.home;

public final class TopTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.home.TopTrackViewModel";

  static TopTrackViewModel keepFieldType;
}
