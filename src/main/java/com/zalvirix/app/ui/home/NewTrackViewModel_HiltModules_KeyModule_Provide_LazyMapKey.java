/*
 * Holds the class-name string that keys NewTrackViewModel's entry in the KeyModule map.
 */
package com.zalvirix.app.ui.home;

public final class NewTrackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.home.NewTrackViewModel";

  static NewTrackViewModel keepFieldType;
}
