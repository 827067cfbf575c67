/*
 * Holds the KeyModule entry's lazy map key, the same class name BindsModule uses.
 */
package com.zalvirix.app.ui.upgrade_progress;

public final class UpgradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpgradeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel";
}
