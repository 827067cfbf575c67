/*
 * Shows a two-column paged grid of nodes for the data type passed in the navigation arguments, and
 * opens a tracks list when one is tapped. onViewCreated asks the view model to load that data type
 * and pipes its paging stream into the adapter. The adapter's load-state flow drives both the
 * shimmer placeholder and the error snackbar. Taps come back through nodeClick, which turns the
 * node into a tracks data type and navigates with it.
 */
package com.zalvirix.app.ui.compilations_list

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.CompilationsDataType
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Release
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.CompilationsPagedAdapter
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompilationsListFragment : Hilt_CompilationsListFragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)
    private val model: CompilationsListViewModel by viewModels()

    private val args: CompilationsListFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    private val title by lazy { args.title }
    private val dataType: CompilationsDataType by lazy { args.dataType }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CompilationsPagedAdapter(::nodeClick)

        binding.title.text = title
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Runs on every view creation, so coming back to this screen asks the model to load the
        // same data type again.
        model.loadData(dataType)
        model.concertList.asLiveData().observe(viewLifecycleOwner) {
            // Paging data is submitted against the view lifecycle, as observation uses it.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        val manager = GridLayoutManager(binding.list.context, 2)
        binding.list.layoutManager = manager
        // Turns 16 dp into pixels with the system density; at density 2.0 this gives 32 px.
        val spacingInPixels = (16 * Resources.getSystem().displayMetrics.density).toInt()
        // The first argument, 2, must match the layout manager's column count.
        binding.list.addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

        binding.list.adapter = adapter

        // Both collectors live in the view lifecycle scope, so they stop when the view is
        // destroyed, and collectLatest drops a stale state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .collectLatest { loadStates ->
                    binding.shimmerGenres.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE
                        else View.GONE
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Error) {
                    Snackbar.make(binding.root, R.string.connection_error, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    private fun nodeClick(node: Node) {
        val dataType =
            when (node.type) {
                NodeTypes.COMPILATIONS.toString() -> TracksDataType.From.Compilation(
                    node.id,
                    node.title,
                    node.slug,
                    node.image,
                )
                // A missing release becomes Release("", ""), so Album always gets a non-null
                // value.
                NodeTypes.ALBUMS.toString() -> TracksDataType.From.Album(node.id, node.title, node.slug, node.image, node.release ?: Release("", ""))
                else -> TracksDataType.From.Compilation(
                    node.id,
                    node.title,
                    node.slug,
                    node.image,
                )
            }
        findNavController().navigate(
            R.id.action_home_compilationsListFragment_to_home_tracksListFragment,
            TracksListFragmentArgs(dataType).toBundle(),
        )
    }
}
