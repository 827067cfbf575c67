/*
 * Shows paged artist search results for a query from the navigation arguments in a two-column
 * grid, and opens an artist's track list when one is tapped. Once the view exists, the view model
 * starts the search, and its paging data is submitted to the adapter. A load-state listener shows
 * the no-results view after the last page. Both the toolbar back button and system back pop the
 * navigation stack. A companion factory builds the fragment with the query and title in its
 * arguments bundle.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.FragmentBaseListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.ArtistsPagedAdapter
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchArtistsListFragment : Hilt_SearchArtistsListFragment(R.layout.fragment_base_list) {
    private val binding by viewBinding(FragmentBaseListBinding::bind)
    private val model: SearchArtistsListViewModel by viewModels()
    private val args: SearchArtistsListFragmentArgs by navArgs()
    /**
     * Resolved from the arguments on first access, so it must not be read before the arguments are
     * attached.
     */
    val query: String by lazy { args.query }
    val title: String by lazy { args.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArtistsPagedAdapter(::nodeClick)
        binding.list.apply {
            layoutManager = GridLayoutManager(context, 2)
            // Converts 16 dp to pixels with the device's density. For example, a density of 2.0
            // gives 32 px.
            val spacingInPixels =
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            // The column count of 2 matches the span count of the GridLayoutManager above.
            addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))
            this.adapter = adapter
        }
        // Runs again each time the view is recreated, for example when returning from the track
        // list.
        model.search(query)
        model.artistsList.observe(viewLifecycleOwner) {
            // Uses the view lifecycle, not the fragment lifecycle, for paging submission.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        adapter.addLoadStateListener { loadStates ->
            // Only update the empty-state view once all pages have been loaded
            if (loadStates.append.endOfPaginationReached) {
                // itemCount below 1 means no artist was loaded across all pages.
                binding.searchNoResults.root.isVisible = adapter.itemCount < 1
            }
        }
        binding.title.text = title
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The callback is registered on the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    private fun nodeClick(node: Node) {
        // Passes the artist's id, title, slug and image to the track list as its data source.
        findNavController().navigate(
            R.id.action_searchArtistsListFragment3_to_search_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.From.Artist(node.id, node.title, node.slug, node.image)).toBundle()
        )
    }

    companion object {
        const val QUERY = "query"
        const val TITLE = "title"

        /**
         * Stores the query and title under the QUERY and TITLE keys.
         */
        fun newInstance(query: String, title: String): SearchArtistsListFragment {
            val fragment = SearchArtistsListFragment()
            val args = bundleOf(
                QUERY to query,
                TITLE to title,
            )
            fragment.arguments = args
            return fragment
        }
    }
}
