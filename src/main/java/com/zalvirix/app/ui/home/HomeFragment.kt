/*
 * Shows the home screen as one RecyclerView whose adapter receives a click handler for each home
 * section, then keeps it in step with the view model. onViewCreated builds the adapter, submits
 * each non-null home page snapshot, patches single rows when a download event arrives, and moves
 * between home and the offline screen on connectivity changes. Each section handler opens a list
 * screen through the navigation controller, passing a bundle built from a title and a data type.
 * Node clicks turn the node's type string into a track source, and track taps go to the view
 * model's play.
 */
package com.zalvirix.app.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.CompilationsDataType
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.databinding.FragmentHomeBinding
import com.zalvirix.app.ui.adapters.HomeMainAdapter
import com.zalvirix.app.ui.artists.ArtistsListFragmentArgs
import com.zalvirix.app.ui.compilations_list.CompilationsListFragmentArgs
import com.zalvirix.app.ui.genres.GenresListFragmentArgs
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Overrides the view model property declared by the base class; viewModels() scopes the
     * instance to this fragment.
     */
    override val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // All arguments are positional and several handlers share the same no-argument shape, so
        // swapping two of them would still compile but send a tap to the wrong screen.
        val homeMainAdapter =
            HomeMainAdapter(
                null,
                ::popularCompilationsClick,
                ::newCompilationsClick,
                ::topTracksClick,
                ::newTracksClick,
                ::popularAlbumsClick,
                ::genresClick,
                ::artistsClick,
                ::nodeClick,
                viewModel::showPopup,
                ::trackClick,
            )

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed; a
        // null snapshot is ignored and the current list stays on screen.
        viewModel.homePageLiveData.observe(viewLifecycleOwner) { homeData: HomePageItems? ->
            homeData?.let { homeMainAdapter.submitData(it) }
        }
        with(binding.homeMainList) {
            adapter = homeMainAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Tells the RecyclerView that adapter content changes never resize the list view
            // itself.
            setHasFixedSize(true)
        }

        // The cast assumes this LiveData only ever carries a TrackDownloaded; a null value throws
        // here.
        viewModel.localFileState.observe(viewLifecycleOwner) { downloadedState ->
            val newTrack = (downloadedState as TrackDownloaded).track
            (binding.homeMainList.adapter as? HomeMainAdapter)?.trackChanged(newTrack)
        }

        // Switch to the offline screen and back to home when connectivity changes
        viewModel.offlineStatus.observe(viewLifecycleOwner) { isOffline ->
            val navController = findNavController()
            // Popping to home while keeping it means the offline screen always sits directly above
            // home, whatever list was open, and a repeated offline emission replaces it instead of
            // stacking a second copy.
            if (isOffline) {
                navController.popBackStack(R.id.homeFragment, false)
                navController.navigate(R.id.action_homeFragment_to_home_offlineFragment)
            } else if (navController.currentDestination?.id == R.id.home_offlineFragment) {
                // Pops only when the offline screen is current, so going back online never
                // discards list screens the user opened.
                navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }

    /**
     * The three compilation handlers share one destination and differ only in the title string and
     * CompilationsDataType they pass.
     */
    private fun popularCompilationsClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_compilationsListFragment,
            CompilationsListFragmentArgs(getString(R.string.popular_compilations), CompilationsDataType.POPULAR_COMPILATIONS).toBundle()
        )
    }

    /**
     * Both track handlers pass no title; the TracksDataType alone tells the tracks list what to
     * load.
     */
    private fun topTracksClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.TopTracks).toBundle()
        )
    }

    private fun newTracksClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.NewTracks).toBundle()
        )
    }

    private fun popularAlbumsClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_compilationsListFragment,
            CompilationsListFragmentArgs(getString(R.string.popular_albums), CompilationsDataType.POPULAR_ALBUMS).toBundle()
        )
    }

    private fun newCompilationsClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_compilationsListFragment,
            CompilationsListFragmentArgs(getString(R.string.new_compilations), CompilationsDataType.NEW_COMPILATIONS).toBundle()
        )
    }

    private fun genresClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_genresListFragment,
            GenresListFragmentArgs(getString(R.string.genres)).toBundle()
        )
    }

    private fun artistsClick() {
        findNavController().navigate(
            R.id.action_homeFragment_to_home_artistsListFragment,
            ArtistsListFragmentArgs(getString(R.string.artists)).toBundle()
        )
    }

    /**
     * Matches the node's type string against each NodeTypes value's toString(). For example, a
     * node whose type equals NodeTypes.ARTISTS.toString() becomes From.Artist, and an unmatched
     * type becomes TracksDataType.None.
     */
    private fun nodeClick(node: Node) {
        val dataType = when (node.type) {
            NodeTypes.NEW.toString(), NodeTypes.COLLECTIONS.toString() -> {
                TracksDataType.From.Compilation(node.id, node.title, node.slug, node.image)
            }
            NodeTypes.ARTISTS.toString() -> {
                TracksDataType.From.Artist(node.id, node.title, node.slug, node.image)
            }
            NodeTypes.ALBUMS.toString() -> {
                // A node without a release gets a default Release, so From.Album always receives a
                // non-null one.
                TracksDataType.From.Album(node.id, node.title, node.slug, node.image, node.release ?: Release("", ""))
            }
            NodeTypes.GENRE.toString() -> {
                TracksDataType.From.Genre(node.id, node.title, node.slug, node.image)
            }
            else -> {
                TracksDataType.None
            }
        }
        // Runs for every branch, including None, so every node tap opens the tracks list.
        findNavController().navigate(
            R.id.action_homeFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(dataType).toBundle()
        )
    }

    private fun trackClick(
        tracks: List<Track>,
        track: Int,
    ) {
        // Forwards the list and the int argument unchanged, with EventType.NONE's value and no
        // track source.
        viewModel.play(tracks, track, EventType.NONE.value, TracksDataType.None)
    }

    /**
     * Goes through the activity's nav host instead of findNavController(), since the login action
     * is an action of the main tabs destination; the cast throws if that container holds something
     * other than a NavHostFragment.
     */
    private fun loginClick() {
        val host =
            requireActivity()
                .supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        host.navController.navigate(R.id.action_mainTabsFragment_to_login_navigation)
    }
}
