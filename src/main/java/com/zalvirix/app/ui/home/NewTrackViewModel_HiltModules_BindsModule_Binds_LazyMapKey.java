/*
 * Holds the class-name string that keys NewTrackViewModel's entry in the BindsModule map.
 */
package com.zalvirix.app.ui.home;

public final class NewTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.home.NewTrackViewModel";

  static NewTrackViewModel keepFieldType;
}
