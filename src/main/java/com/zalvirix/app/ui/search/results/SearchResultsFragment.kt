/*
 * Hosts the full-screen search results: a tabbed ViewPager2 whose pages come from
 * ResultsViewPagerAdapter for the query held in the fragment arguments. After wiring the pager and
 * tabs, it observes the view model's tab states and then asks the view model to check them for the
 * query. Each emitted category mapping then enables or dims the matching tabs.
 */
package com.zalvirix.app.ui.search.results

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zalvirix.app.R
import com.zalvirix.app.data.usecase.search.models.SearchCategory
import com.zalvirix.app.databinding.FragmentSearchResultsBinding
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search results container full screen fragment
 */
@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment(R.layout.fragment_search_results) {
    private val binding by viewBinding(FragmentSearchResultsBinding::bind)
    private val viewModel by viewModels<SearchResultsViewModel>()

    /**
     * Read once, on first access; a missing arguments bundle or a missing key gives an empty
     * query.
     */
    val query by lazy { arguments?.getString(QUERY, "") ?: "" }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ResultsViewPagerAdapter(query, this)
        // The adapter must be set before attachTabLayout, because the mediator needs it when
        // attaching.
        binding.pager.adapter = adapter
        adapter.attachTabLayout(binding.tabLayout, binding.pager)
        // Tied to viewLifecycleOwner so that updates stop when the view is destroyed, even if the
        // fragment instance lives on.
        viewModel.tabStates.observe(viewLifecycleOwner) {
            updateTabs(it.mapping)
        }
        viewModel.checkTabStates(query)
    }

    // Disables and dims the tabs of categories without results; the tracks tab is always left as is
    private fun updateTabs(mapping: Map<SearchCategory, Boolean>) {
        binding.apply {
            // The index in values() is used as the tab position, so the enum order must match the
            // tab order. A category missing from the mapping counts as enabled; for example,
            // {Albums=false} dims only the albums tab, to 0.3 alpha.
            SearchCategory.values().forEachIndexed { position, category ->
                if (category == SearchCategory.Tracks) {
                    return@forEachIndexed
                }
                tabLayout.getTabAt(position)?.view?.apply {
                    isEnabled = mapping[category] ?: true
                    alpha = if (isEnabled) 1.0f else 0.3f
                }
            }
        }
    }

    companion object {
        const val QUERY = "query"

        /**
         * Search results for [query]
         *
         */
        fun newInstance(query: String) = SearchResultsFragment().apply {
            // Stored in the arguments so the query outlives fragment recreation; the lazy query
            // property reads it back.
            arguments = bundleOf(QUERY to query)
        }
    }
}
