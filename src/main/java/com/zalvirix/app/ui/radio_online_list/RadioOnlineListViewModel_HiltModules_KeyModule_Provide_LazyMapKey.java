/*
 * Keeps the view model's fully qualified class name as the string key for KeyModule's map entry,
 * next to a field of that type.
 */
package com.zalvirix.app.ui.radio_online_list;

/**
 * @see com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel_HiltModules.KeyModule
 */
public final class RadioOnlineListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel";

  static RadioOnlineListViewModel keepFieldType;
}
