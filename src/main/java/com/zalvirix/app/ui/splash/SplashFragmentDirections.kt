/*
 * Builds NavDirections for leaving the splash screen. One action goes to the main tabs screen and
 * carries a runOffline flag, which is false by default. The other hands the global upgrade action
 * to MainNavigationDirections. The private constructor limits use to the companion functions.
 */
package com.zalvirix.app.ui.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvirix.app.MainNavigationDirections
import com.zalvirix.app.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToMainTabsFragment(runOffline: Boolean = false): NavDirections =
        ActionSplashFragmentToMainTabsFragment(runOffline)

    public fun actionGlobalUpgradeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalUpgradeFragment()
  }

  private data class ActionSplashFragmentToMainTabsFragment(
    val runOffline: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashFragment_to_mainTabsFragment

    /**
     * A new Bundle is built on each read; the runOffline key must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("runOffline", this.runOffline)
        return result
      }
  }
}
