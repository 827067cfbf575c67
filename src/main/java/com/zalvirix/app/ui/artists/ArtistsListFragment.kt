/*
 * Shows a paged, two-column grid of artists supplied by ArtistsListViewModel, titled from the
 * navigation arguments. Paging data from the view model's flow is pushed into the adapter, while
 * the adapter's load states toggle a shimmer placeholder during refresh. Tapping an artist
 * navigates to the tracks list with that artist's id, title, slug and image.
 */
package com.zalvirix.app.ui.artists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.ArtistsPagedAdapter
import com.zalvirix.app.ui.genres.GenresListFragmentArgs
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.content.res.Resources
import androidx.paging.LoadState

@AndroidEntryPoint
class ArtistsListFragment : Hilt_ArtistsListFragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)
    private val args by navArgs<GenresListFragmentArgs>()
    /**
     * Read lazily, so the navigation arguments are parsed only when the title is first set in
     * onViewCreated.
     */
    private val title by lazy { args.title }
    private val model by viewModels<ArtistsListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = ArtistsPagedAdapter(::nodeClick)
        val gridLayoutManager = GridLayoutManager(binding.list.context, 2)
        // Converts 16 dp to pixels with the system display density; at density 2.0 the spacing is
        // 32 px.
        val spacingInPixels = (16 * Resources.getSystem().displayMetrics.density).toInt()

        binding.list.apply {
            layoutManager = gridLayoutManager
            // The span count passed here matches the layout manager's two columns, so the spacing
            // lines up with the grid.
            addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))
            this.adapter = adapter
        }

        model.artistsList.asLiveData().observe(viewLifecycleOwner) {
            // Submitting with the view lifecycle lets paging cancel the previous submission
            // when new data arrives.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Only the refresh state drives the shimmer, so loading further pages at either
                // end never shows it.
                if (it.refresh is LoadState.Loading) {
                    binding.shimmerArtists.visibility = View.VISIBLE
                } else {
                    binding.shimmerArtists.visibility = View.GONE
                }
            }
        }
    }

    private fun nodeClick(node: Node) {
        // Passes the tapped node's fields as the artist source for the tracks list.
        findNavController().navigate(
            R.id.action_home_artistsListFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(TracksDataType.From.Artist(node.id, node.title, node.slug, node.image)).toBundle()
        )
    }
}
