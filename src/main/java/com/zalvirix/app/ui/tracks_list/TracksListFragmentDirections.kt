/*
 * Gives the tracks list screen its action to the upgrade screen by delegating to
 * MainNavigationDirections.
 */
package com.zalvirix.app.ui.tracks_list

import androidx.navigation.NavDirections
import com.zalvirix.app.MainNavigationDirections

public class TracksListFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalUpgradeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalUpgradeFragment()
  }
}
