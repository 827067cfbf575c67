/*
 * Holds the class-name string that keys TopTrackViewModel's entry in the KeyModule map.
 */
package com.zalvirix.app.ui.home;

public final class TopTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.home.TopTrackViewModel";

  static TopTrackViewModel keepFieldType;
}
