/*
 * Class-name string standing for the OfflineViewModel key of the KeyModule map entry.
 */
package com.zalvirix.app.ui.offline;

public final class OfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfflineViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zalvirix.app.ui.offline.OfflineViewModel";
}
