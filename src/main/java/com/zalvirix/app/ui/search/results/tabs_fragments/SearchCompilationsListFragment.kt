/*
 * Shows search results for compilations as a paged two-column grid and lets the user open one of
 * them. When the view is created, it starts a search with the query from its arguments and submits
 * each paged result from the view model to the adapter. A load-state listener shows the no-results
 * view when paging ends with no items. The back button and system back both pop the nav back
 * stack, and tapping a compilation opens its track list.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.FragmentBaseListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.CompilationsPagedAdapter
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchCompilationsListFragment :
    Hilt_SearchCompilationsListFragment(R.layout.fragment_base_list) {

    private val binding: FragmentBaseListBinding by viewBinding(FragmentBaseListBinding::bind)
    private val model: SearchCompilationsListViewModel by viewModels()

    private val args: SearchCompilationsListFragmentArgs by navArgs()
    /**
     * Read once on first access, so the arguments must be set before the view is created.
     */
    val query: String by lazy { args.query }
    val title: String by lazy { args.title }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CompilationsPagedAdapter(::nodeClick)

        // Turns 16 dp into pixels with the system density and drops any fraction, so a density of
        // 2.75 gives 44 px.
        val spacing: Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
        binding.list.layoutManager = GridLayoutManager(binding.list.context, 2)
        // The column count given here matches the layout manager's 2 spans.
        binding.list.addItemDecoration(GridSpacingItemDecoration(2, spacing, true))

        binding.list.adapter = adapter

        // Runs again each time the view is recreated, such as on returning from the back stack.
        model.search(query)

        // Paging data is submitted on the view lifecycle, so it stops with the view, as
        // observation does.
        model.compilationsList.asLiveData().observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        adapter.addLoadStateListener {
           // Show the "no results" view only once paging has finished with an empty list
           if (it.append.endOfPaginationReached) {
               // Only re-evaluated when the end of paging is reached, so a later refresh does not
               // hide the view until paging ends again.
               binding.searchNoResults.root.isVisible = adapter.itemCount < 1
           }
        }

        binding.title.text = title
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to the view lifecycle, so the callback is removed with the view and no callbacks
        // pile up across recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun nodeClick(node: Node) {
        // Passes the compilation's id, title, slug and image to the track list screen.
        findNavController().navigate(
            R.id.action_searchCompilationsListFragment2_to_search_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.From.Compilation(node.id, node.title, node.slug, node.image)).toBundle()
        )
    }

    companion object {
        fun newInstance(query: String, title: String): SearchCompilationsListFragment {
            val fragment = SearchCompilationsListFragment()
            // Stores the query and title under keys that match their names.
            fragment.arguments = bundleOf(
                "query" to query,
                "title" to title,
            )
            return fragment
        }
    }

}
