/*
 * Shows the search screen's recent and often-searched items in one list through a single
 * RecentSearchAdapter, fed by RecentSearchViewModel. Both model streams are observed on the view
 * lifecycle owner, so their updates stop once the view is destroyed. Clicking a node opens the
 * tracks list for that compilation, while clicking a recent phrase is passed back to the model.
 */
package com.zalvirix.app.ui.search.recent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.databinding.FragmentRecentSearchBinding
import com.zalvirix.app.ui.adapters.RecentSearchAdapter
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentSearchFragment : Fragment(R.layout.fragment_recent_search) {
    private val binding by viewBinding(FragmentRecentSearchBinding::bind)
    private val model by viewModels<RecentSearchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recentSearchList.layoutManager = LinearLayoutManager(requireContext())
        // Both click listeners are set on the adapter before it is attached to the list.
        val adapter = RecentSearchAdapter(lifecycle).apply {
            nodeClickListener = ::nodeClick
            recentClickListener = ::recentClick
        }
        binding.recentSearchList.adapter = adapter

        // Most recent searches are shown first
        model.recentSearchLiveData.observe(viewLifecycleOwner) { data -> adapter.setRecentSearch(data.reversed()) }
        // This source is a Flow converted with asLiveData, and unlike the recent list it is passed
        // on in the order it arrives.
        model.oftenSearchLiveData.asLiveData().observe(viewLifecycleOwner) { data -> adapter.setOftenSearchData(data) }
    }

    private fun nodeClick(node: Node) {
        // The node's id, title, slug and image are packed into a Compilation source and written to
        // the bundle that the tracks list destination reads as its arguments.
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

    private fun recentClick(query: Phrase) {
        // The phrase is reported first, and only then does the model handle the click itself.
        model.postRecentQueryToYandexMetrica(query.phrase)
        model.recentClick(query)
    }
}
