/*
 * Shows the results of one search query as a list, switching between a loading shimmer, the
 * results and a no-results view according to the view model's screen state. When the view is
 * created, it requests results for the query from its arguments, builds the adapter with click
 * callbacks, and then observes state. Header clicks open the per-type list screens with the same
 * query. Item clicks open the tracks list for that artist, album or compilation, or hand playback
 * to the view model. The adapter field is assigned in setRecyclerView, which runs before the
 * observers are attached, so a Success state always finds it set.
 */
package com.zalvirix.app.ui.search.results

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.databinding.FragmentSearchResultsV2Binding
import com.zalvirix.app.databinding.IncludeSearchLoadingV2Binding
import com.zalvirix.app.ui.adapters.SearchResultsAdapter
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchAlbumsListFragmentArgs
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchArtistsListFragmentArgs
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchCompilationsListFragmentArgs
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchTracksListFragmentArgs
import com.zalvirix.app.ui.search.ui.results.SearchContentType
import com.zalvirix.app.ui.search.ui.results.SearchResultState
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchResultsFragmentV2 : Hilt_SearchResultsFragmentV2(R.layout.fragment_search_results_v2) {

    private val viewModel by viewModels<SearchResultsViewModelV2>()
    private val binding by viewBinding(FragmentSearchResultsV2Binding::bind)
    /**
     * A second binding, used only to reach the scroll view in the loading layout so that touches
     * can be blocked there.
     */
    private val bind by viewBinding(IncludeSearchLoadingV2Binding::bind)
    private lateinit var searchResultsAdapter: SearchResultsAdapter

    /**
     * Read once on first access and then fixed. It falls back to an empty query when the fragment
     * has no arguments or no QUERY entry, as happens when the fragment is not created through
     * newInstance.
     */
    val query by lazy { arguments?.getString(QUERY, "") ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before the observers exist, so the current state is delivered to
        // them once bindData registers them.
        viewModel.requestSearchResults(query)
        setRecyclerView()
        bindData()
        blockScrollViewDuringShimmer()
        backButtonClickListener()
    }

    private fun bindData() {
        // Three separate observers on the same state each drive one view. Loading shows the
        // shimmer, Success submits data and Error shows the no-results view. Any other state hides
        // the shimmer and the error and leaves the list as it was.
        viewModel.screenState.observe(viewLifecycleOwner) { showShimmer(it is SearchResultState.Loading) }
        viewModel.screenState.observe(viewLifecycleOwner) { showSearchResults((it as? SearchResultState.Success)?.result) }
        // A null local-file state is ignored, and only a real download event refreshes the track
        // row.
        viewModel.localFileState.observe(viewLifecycleOwner) { it?.let(::changeStateTheTrack) }
        viewModel.screenState.observe(viewLifecycleOwner) { showError(it is SearchResultState.Error) }
    }

    private fun showError(isVisible: Boolean) {
        binding.searchNoResults.root.isVisible = isVisible
    }

    private fun changeStateTheTrack(trackDownloaded: TrackDownloaded) {
        // Reads the adapter back from the list, which holds the same instance that setRecyclerView
        // assigned.
        val adapter = binding.searchResultsList.adapter as SearchResultsAdapter
        adapter.trackChanged(trackDownloaded.track)
    }

    private fun showSearchResults(searchResults: SearchResultsPageItems?) {
        // A null result, meaning any non-Success state, keeps the previously submitted data on
        // screen.
        searchResults?.let {
            searchResultsAdapter.submitData(it)
        }
    }

    private fun showShimmer(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmer.apply {
                startShimmer()
                visibility = View.VISIBLE
            }
        } else {
            binding.shimmer.apply {
                stopShimmer()
                // INVISIBLE rather than GONE, so the shimmer keeps its layout space when hidden.
                visibility = View.INVISIBLE
            }
        }
    }

    private fun blockScrollViewDuringShimmer() {
        // Returning true consumes every touch, so the scroll view cannot scroll. The listener is
        // never removed here.
        bind.scrollView.setOnTouchListener { _, _ -> true }
    }

    private fun backButtonClickListener() {
        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed. Back
        // then pops the back stack up to and including the entry named "SearchResult" instead of
        // removing only this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack(
                        "SearchResult", FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            })
    }

    private fun setRecyclerView() {
        // Function references are passed by position, so their order must match the adapter
        // constructor's parameter order. Swapping two references with the same signature would
        // silently swap the screens they open.
        searchResultsAdapter = SearchResultsAdapter(
            ::nodeArtistsClick,
            ::nodeCompilationsClick,
            ::nodeAlbumsClick,
            ::trackClick,
            viewModel::showPopup,
            ::artistsClick,
            ::albumsClick,
            ::compilationClick,
            ::tracksClick,
        )
        binding.searchResultsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchResultsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * This and the three handlers below open a list screen for one content type, passing the same
     * query and a localized title.
     */
    private fun tracksClick() {
        findNavController().navigate(
            R.id.action_searchFragment_to_searchTracksListFragment,
            SearchTracksListFragmentArgs(
                query,
                getString(R.string.tracks)
            ).toBundle()
        )
    }

    private fun artistsClick() {
        findNavController().navigate(
            R.id.action_searchFragment_to_searchArtistsListFragment3,
            SearchArtistsListFragmentArgs(
                query,
                getString(R.string.artists)
            ).toBundle()
        )
    }

    private fun compilationClick() {
        findNavController().navigate(
            R.id.action_searchFragment_to_searchCompilationsListFragment2,
            SearchCompilationsListFragmentArgs(
                query,
                getString(R.string.compilations)
            ).toBundle()
        )
    }

    private fun albumsClick() {
        findNavController().navigate(
            R.id.action_searchFragment_to_searchAlbumsListFragment2,
            SearchAlbumsListFragmentArgs(
                query,
                getString(R.string.albums)
            ).toBundle()
        )
    }

    /**
     * The three node handlers below open the same tracks list destination and differ only in the
     * data type they build from the node.
     */
    private fun nodeCompilationsClick(node: Node) {
        findNavController().navigate(
            R.id.action_searchFragment_to_tracksListFragment,
            TracksListFragmentArgs(
                TracksDataType.From.Compilation(
                    node.id,
                    node.title,
                    node.slug,
                    node.image
                )
            ).toBundle()
        )
    }

    private fun nodeAlbumsClick(node: Node) {
        findNavController().navigate(
            R.id.action_searchFragment_to_tracksListFragment,
            TracksListFragmentArgs(
                TracksDataType.From.Album(
                    node.id,
                    node.title,
                    node.slug,
                    node.image,
                    node.release ?: Release("", "")
                )
            ).toBundle()
        )
    }

    private fun nodeArtistsClick(node: Node) {
        findNavController().navigate(
            R.id.action_searchFragment_to_tracksListFragment,
            TracksListFragmentArgs(
                TracksDataType.From.Artist(
                    node.id,
                    node.title,
                    node.slug,
                    node.image
                )
            ).toBundle()
        )
    }

    private fun trackClick(track: List<Track>, position: Int) {
        // The whole list and the tapped position are passed, so playback can continue through the
        // other results.
        viewModel.play(track, position, EventType.ARTISTS.value, query, SearchContentType.TRACKS)
    }

    companion object {
        const val QUERY = "query"
        /**
         * Stores the query under QUERY, the key the lazy query property reads back.
         */
        fun newInstance(query: String) = SearchResultsFragmentV2().apply {
            arguments = bundleOf(QUERY to query)
        }
    }
}
