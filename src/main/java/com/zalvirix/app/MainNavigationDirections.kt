/*
 * Supplies a NavDirections value for the global upgrade action through a companion factory on a
 * class that cannot be instantiated.
 */
package com.zalvirix.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavigationDirections private constructor() {
  companion object {
    fun actionGlobalUpgradeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_upgradeFragment)
  }
}
