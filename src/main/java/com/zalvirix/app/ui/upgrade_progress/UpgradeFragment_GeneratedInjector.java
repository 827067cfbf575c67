/*
 * Declares one method that takes an UpgradeFragment to have its members injected.
 */
package com.zalvirix.app.ui.upgrade_progress;

public interface UpgradeFragment_GeneratedInjector {
  void injectUpgradeFragment(UpgradeFragment upgradeFragment);
}
