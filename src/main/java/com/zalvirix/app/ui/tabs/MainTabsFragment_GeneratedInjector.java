/*
 * Declares one method that takes a MainTabsFragment to have its members injected.
 */
package com.zalvirix.app.ui.tabs;

public interface MainTabsFragment_GeneratedInjector {
  void injectMainTabsFragment(MainTabsFragment mainTabsFragment);
}
