/*
 * Hosts the app's main screen: a bottom navigation bar wired to a nested tabs nav graph, a player
 * fragment in a bottom sheet, and reactions to view model state. onViewCreated first wires
 * navigation to the child NavHostFragment, then installs the player, then starts observing
 * LiveData. Tab switches collapse the player sheet. The player container is shown only while a
 * track is set. A non-null artist event opens the track list for that artist, and a non-null
 * player error shows a short Snackbar.
 */
package com.zalvirix.app.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.databinding.FragmentMainTabsBinding
import com.zalvirix.app.ui.player.PlayerFragment
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainTabsFragment : Hilt_MainTabsFragment(R.layout.fragment_main_tabs) {

    private val binding: FragmentMainTabsBinding by viewBinding(FragmentMainTabsBinding::bind)
    override val viewModel: MainTabsViewModel by viewModels()

    /**
     * Looks the host up on each call rather than caching it, so it returns null when no
     * NavHostFragment sits in the tabsHost container.
     */
    private fun getTabsNavController(): NavController? {
        val fragment = childFragmentManager.findFragmentById(R.id.tabsHost) as? NavHostFragment
        return fragment?.navController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation and the player container must exist before observers fire, since
        // bindPlayerStatus and the Snackbar both read the binding.
        setupNavigation()
        setupPlayerFragment()
        observeState()
    }

    private fun observeState() = with(viewModel) {
        openArtistPage.observe(viewLifecycleOwner) {
            // Null events are skipped, so clearing the value never triggers navigation.
            val artist = it ?: return@observe
            openArtistList(artist)
        }
        mediaState.observe(viewLifecycleOwner, ::bindPlayerStatus)
        playerErrorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Snackbar.make(binding.root, R.string.play_error, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupPlayerFragment() {
        // Using replace means a recreated view gets one fresh PlayerFragment in the container
        // rather than a stacked duplicate.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_player, PlayerFragment())
            .commit()
    }

    private fun setupNavigation() {
        val navView: BottomNavigationView = binding.navView

        // Without a NavHostFragment the method returns early and the bottom bar stays unwired,
        // with no listeners at all.
        val tabsNavController = getTabsNavController() ?: return
        navView.setupWithNavController(tabsNavController)

        // Reselecting a tab from a nested destination goes one step back
        navView.setOnItemReselectedListener {
            val allowedItems = listOf(R.id.homeFragment, R.id.searchFragment, R.id.myMusicFragment)
            // Example: reselecting the Search tab while on a detail screen pops one entry, but on
            // searchFragment itself nothing happens.
            if (getTabsNavController()?.currentDestination?.id !in allowedItems) {
                getTabsNavController()?.popBackStack()
            }
        }

        // This replaces the selection listener set by setupWithNavController, so only this lambda
        // decides whether a tab switch navigates.
        navView.setOnItemSelectedListener { item ->
            val behavior = BottomSheetBehavior.from(binding.fragmentPlayer as View)
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // Navigation runs only when the current destination belongs to a parent graph.
            // Returning false leaves the previous tab shown as selected.
            return@setOnItemSelectedListener if (getTabsNavController()?.currentDestination?.parent != null) {
                val controller = getTabsNavController() ?: return@setOnItemSelectedListener false
                NavigationUI.onNavDestinationSelected(item, controller)
            } else {
                false
            }
        }
    }

    fun bindPlayerStatus(mediaItem: Track?) {
        // With a null track the player area is hidden, and zero is reported as its preview height.
        binding.fragmentPlayer.isVisible = mediaItem != null

        if (mediaItem == null) {
            viewModel.emitPlayerPreviewViewHeightState(0)
        }
    }

    private fun openArtistList(artist: String) {
        findNavController().navigate(
            R.id.action_mainTabsFragment_to_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.From.Artist("", artist, "", "")).toBundle()
        )
    }

}
