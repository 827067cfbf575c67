/*
 * Shows search suggestions in a vertical list and reacts to four streams from SuggestsViewModel:
 * suggestion lists, clicked suggestions, connection errors and visibility. A tap in the adapter
 * goes to the view model through suggestClick. The chosen item comes back on suggestClickLiveData,
 * where it is mapped to a TracksDataType, reported as a query string and used to navigate to the
 * tracks list. Every observer is bound to viewLifecycleOwner, so it stops when the fragment's view
 * is destroyed.
 */
package com.zalvirix.app.ui.search.suggest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.databinding.FragmentSuggestsBinding
import com.zalvirix.app.ui.adapters.SuggestsAdapter
import com.zalvirix.app.ui.animations.AnimateSuggest
import com.zalvirix.app.ui.home.ui.getDataType
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.messages.showSystemMessage
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SuggestsFragment : Fragment(R.layout.fragment_suggests) {

    private val binding by viewBinding(FragmentSuggestsBinding::bind)
    private val model: SuggestsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val suggestAdapter = SuggestsAdapter { model.suggestClick(it) }
        startSuggestWithAnimation()
        binding.suggestList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = suggestAdapter
        }
        model.suggestLiveData.observe(viewLifecycleOwner) { results ->
            suggestAdapter.setSuggest(results)
        }
        model.suggestClickLiveData.observe(viewLifecycleOwner) { nodeClick(getDataType(it)) }
        // errorLiveData is converted with asLiveData each time the view is created; only a true
        // value shows the connection error, and false is ignored.
        model.errorLiveData.asLiveData().observe(viewLifecycleOwner) { if (it) showErrorMessage(getString(R.string.connection_error)) }
        model.suggestVisibilityLiveData.observe(viewLifecycleOwner, ::suggestVisibility)
    }

    private fun startSuggestWithAnimation() {
        with(binding) {
            // The root is made fully transparent first, so it starts hidden before
            // AnimateSuggest.alphaWithDuration800 runs on it.
            root.alpha = 0f
            AnimateSuggest.alphaWithDuration800(root)
        }
    }

    private fun nodeClick(data: TracksDataType) {
        model.postSuggestQueryToYandexMetrica(mapperDataTypeToSuggestQuery(data))
        findNavController().navigate(R.id.action_searchFragment_to_tracksListFragment,
            TracksListFragmentArgs(data).toBundle())
    }

    /**
     * Only From carries a slug; every other data type is reported as an empty string.
     */
    private fun mapperDataTypeToSuggestQuery(data: TracksDataType): String {
        if (data is TracksDataType.From) {
            return data.slug
        }
        return ""
    }

    private fun showErrorMessage(message: String) {
        showSystemMessage(requireContext(), message, error = true)
    }

    private fun suggestVisibility(status: Boolean) {
        binding.root.visibility = if (status) View.VISIBLE else View.GONE
    }


}
