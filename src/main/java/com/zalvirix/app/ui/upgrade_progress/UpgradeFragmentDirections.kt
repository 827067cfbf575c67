/*
 * Gives the upgrade screen its global upgrade action by delegating to MainNavigationDirections.
 */
package com.zalvirix.app.ui.upgrade_progress

import androidx.navigation.NavDirections
import com.zalvirix.app.MainNavigationDirections

public class UpgradeFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalUpgradeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalUpgradeFragment()
  }
}
