/*
 * Shows a two-column grid of genres loaded page by page from GenresListViewModel, under a heading
 * taken from the navigation arguments and with a back button that pops the back stack.
 * onViewCreated sets up the grid and its spacing, feeds the view model's paging stream into the
 * adapter and toggles a shimmer from the adapter's load state. Tapping a genre opens the tracks
 * list with that genre's id, title, slug and image.
 */
package com.zalvirix.app.ui.genres

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.GenresPagedAdapter
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenresListFragment : Hilt_GenresListFragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)
    private val args: GenresListFragmentArgs by navArgs()
    /**
     * Deferred until first read in onViewCreated, when the navigation arguments are attached to
     * the fragment.
     */
    private val title by lazy { args.title }
    private val model: GenresListViewModel by viewModels()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }


        // A new adapter is built for each view, and taps on items are routed to nodeClick.
        val adapter = GenresPagedAdapter(::nodeClick)
        // The span count of 2 must match the count given to the decoration below, or the spacing
        // will not line up with the columns.
        binding.list.layoutManager = GridLayoutManager(binding.list.context, 2)
        // 16dp between grid cells
        val spacing = (16*Resources.getSystem().displayMetrics.density).toInt()
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(2, spacing, true)
        )
        binding.list.adapter = adapter

        model.genresList.asLiveData().observe(viewLifecycleOwner) {
            // Paging data is submitted against the view lifecycle, as the observer is tied
            // to the view lifecycle owner.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Collects adapter load states and shows the shimmer only while the first or a refreshed
        // page is loading. It is launched on the view's lifecycle scope, so it
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Only the refresh state is checked, so loading later pages while scrolling never
                // shows the shimmer.
                binding.shimmerGenres.isVisible = it.refresh is LoadState.Loading
            }
        }

    }


    fun nodeClick(viewItem: Node) {
        // Packs the tapped genre into the tracks list arguments as a Genre source, then navigates.
        return findNavController().navigate(
            R.id.action_home_genresListFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(
                TracksDataType.From.Genre(
                    viewItem.id,
                    viewItem.title,
                    viewItem.slug,
                    viewItem.image
                )
            ).toBundle()
        )
    }





}
