/*
 * Shows paged track search results for a query taken from the fragment arguments, under a title
 * bar. On view creation it starts the search on the view model, builds the list adapter and then
 * observes the view model's track pages, messages and local file updates. The adapter must exist
 * before these observers run, because each of them uses it. Both the on-screen back button and the
 * system back button pop the navigation back stack.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zalvirix.app.R
import com.zalvirix.app.ui.adapters.TracksPagedAdapter
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import com.zalvirix.app.databinding.FragmentBaseListBinding
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchTracksListFragment : Hilt_SearchTracksListFragment(R.layout.fragment_base_list) {
    companion object {
        /**
         * Stores query and title under the keys "query" and "title" in the arguments bundle that
         * navArgs parses.
         */
        fun newInstance(query: String, title: String): SearchTracksListFragment {
            val args = bundleOf("query" to query, "title" to title)
            val fragment = SearchTracksListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(FragmentBaseListBinding::bind)
    override val viewModel: SearchTracksListViewModel by viewModels()
    private val args by navArgs<SearchTracksListFragmentArgs>()
    /**
     * Read from the arguments once, on first access.
     */
    val query by lazy {
        args.query
    }
    val title by lazy {
        args.title
    }

    private lateinit var adapter: TracksPagedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this fragment from the back stack starts
        // the search again.
        viewModel.search(query)
        setAdapter()
        observeState()

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.title.text = title

        // System back button pops the navigation back stack
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun observeState() {
        viewModel.trackList.observe(viewLifecycleOwner) {
            // Paging data is submitted against the view lifecycle, as it is observed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // Messages that arrive while the fragment is not resumed are not shown.
            if (isResumed) {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
            }
        }

        viewModel.localFileState.observe(viewLifecycleOwner) {
            // A null state is ignored. Otherwise the adapter is told that the track changed.
            it?.let { adapter.trackChanged(it.track) }
        }
    }

    private fun setAdapter() {
        adapter = TracksPagedAdapter()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached) {
                if (adapter.itemCount < 1) {
                    binding.searchNoResults.root.visibility = View.VISIBLE
                } else {
                    binding.searchNoResults.root.visibility = View.GONE
                }
            }
        }
    }
}
