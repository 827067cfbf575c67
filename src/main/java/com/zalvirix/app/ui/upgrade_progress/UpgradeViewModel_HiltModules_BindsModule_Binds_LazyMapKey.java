/*
 * Holds the BindsModule entry's lazy map key as a class name string.
 */
package com.zalvirix.app.ui.upgrade_progress;

public final class UpgradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UpgradeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel";
}
