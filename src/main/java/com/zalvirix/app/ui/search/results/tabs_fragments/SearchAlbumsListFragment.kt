/*
 * Shows album search results as a paged two-column grid, with a title and a back control. When the
 * view is created, the query is passed to the view model, and its paged album stream is observed
 * and fed into the adapter. A load-state listener shows the no-results view once paging has ended
 * with no items. Tapping an album opens the tracks list for that album, and both the back button
 * and system back pop the navigation stack.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.databinding.FragmentBaseListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.AlbumsPagedAdapter
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAlbumsListFragment :
    Hilt_SearchAlbumsListFragment(R.layout.fragment_base_list) {

    private val binding      by viewBinding(FragmentBaseListBinding::bind)
    private val model        : SearchAlbumsListViewModel by viewModels()
    private val args         by navArgs<SearchAlbumsListFragmentArgs>()
    /**
     * Lazy, so navArgs reads the arguments on first use in onViewCreated, after they have been
     * set.
     */
    val query                by lazy { args.query }
    val title                by lazy { args.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AlbumsPagedAdapter(::nodeClick)

        binding.list.layoutManager = GridLayoutManager(binding.list.context, 2)
        // Converts 16 dp to pixels with the system display density; for example, a density of 2.0
        // gives 32 px of spacing.
        val spacingItemDecoration = (16 * Resources.getSystem().displayMetrics.density).toInt()
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                spacingItemDecoration,
                true
            )
        )
        binding.list.adapter = adapter

        // Starts the search before observing, so albumsList carries results for this query.
        model.search(query)
        model.albumsList.asLiveData().observe(viewLifecycleOwner) {
            // Passing the view lifecycle lets the adapter stop paging work once the view is
            // destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Show the empty-results view once paging finished without any items
        adapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.append.endOfPaginationReached) {
                binding.searchNoResults.root.isVisible = adapter.itemCount < 1
            }
        }
        binding.title.text = title
        binding.backButton.setOnClickListener{
            findNavController().popBackStack()
        }

        // Enabled from the start and tied to the view lifecycle, so system back pops the stack
        // like the back button and the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun nodeClick(node: Node) {
        // A null release is replaced by a default Release so the album target always gets a
        // non-null value.
        findNavController().navigate(
            R.id.action_searchAlbumsListFragment2_to_search_tracksListFragment,
            TracksListFragmentArgs(
                TracksDataType.From.Album(
                    node.id,
                    node.title,
                    node.slug,
                    node.image,
                    node.release ?: Release("", ""),
                )
            ).toBundle()
        )
    }

    companion object {

        fun newInstance(query: String, title: String): SearchAlbumsListFragment {
            val fragment = SearchAlbumsListFragment()
            // These keys are read back through navArgs, so they must match the query and title
            // argument names.
            fragment.arguments = bundleOf(
                "query" to query,
                "title" to title,
            )
            return fragment
        }
    }
}
