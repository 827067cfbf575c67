/*
 * Builds navigation actions from the main tabs screen. Each one wraps an action id with no
 * arguments, and the upgrade action is delegated to the global directions object.
 */
package com.zalvirix.app.ui.tabs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvirix.app.MainNavigationDirections
import com.zalvirix.app.R

public class MainTabsFragmentDirections private constructor() {
  public companion object {
    public fun actionMainTabsFragmentToLoginNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_login_navigation)

    /**
     * The action carries no arguments, so a destination that needs a track source must get it some
     * other way.
     */
    public fun actionMainTabsFragmentToTracksListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_tracksListFragment)

    public fun actionGlobalUpgradeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalUpgradeFragment()
  }
}
