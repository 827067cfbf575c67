/*
 * Shows a paged list of tracks chosen by the navigation argument's TracksDataType, optionally
 * headed by a two-column grid of local folders. On view creation it asks the view model to load
 * data for the type and slug, then sets up the header, builds the adapters and observes the view
 * model's streams. Paging data, single-track changes and folder paths flow from the view model
 * into the adapters. Tapping a folder opens a new list for that path.
 */
package com.zalvirix.app.ui.tracks_list

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.LocalFoldersAdapter
import com.zalvirix.app.ui.adapters.TracksPagedAdapter
import com.zalvirix.app.ui.my_music.MyMusicFragmentDirections
import com.zalvirix.app.ui.util.rv.GridConcatAdapter
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class TracksListFragment : Hilt_TracksListFragment(R.layout.fragment_list) {

    private val binding by viewBinding(FragmentListBinding::bind)
    override val viewModel: TracksListViewModel by viewModels()

    private val args: TracksListFragmentArgs by navArgs()
    /**
     * Local tracks use the last path segment as the title, so "/music/rock" gives "rock". Types
     * with no path and unlisted types give null, which hides the header in setView.
     */
    private val title by lazy {
        when (val dataType = args.dataType) {
            is TracksDataType.From -> dataType.title
            TracksDataType.NewTracks -> getString(R.string.new_tracks)
            TracksDataType.TopTracks -> getString(R.string.top_best_songs)
            is TracksDataType.LocalTracks -> dataType.path?.let {
                File(it).name
            }
            else -> null
        }
    }
    private val dataType by lazy { args.dataType }
    /**
     * Only From carries a slug; every other type passes null to loadData.
     */
    private val slug by lazy {
        (args.dataType as? TracksDataType.From)?.slug
    }

    /**
     * Created in setAdapter, so calling playCurrentPlaylist before onViewCreated would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TracksPagedAdapter
    /**
     * Held on the fragment and reused if already built, so a recreated view reattaches the same
     * folders adapter.
     */
    private var foldersAdapter: LocalFoldersAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData(dataType, slug)

        setView()
        setAdapter()
        observeState()
    }

    /**
     * Reloads with the new type but keeps the title, dataType and slug derived from the original
     * argument.
     */
    fun applyArgs(dataType: TracksDataType) {
        viewModel.loadData(dataType, slug)
    }

    fun playCurrentPlaylist() {
        // Plays only the items paging has loaded so far, not the whole list.
        val data = adapter.snapshot().items.map { it.track }
        viewModel.playFromBeginning(data)
    }

    private fun observeState() {
        viewModel.trackList.asLiveData().observe(viewLifecycleOwner) {
            // Uses the view's lifecycle, so paging submission is tied to the view, as updates
            // are observed per view.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.localFileState.observe(viewLifecycleOwner) {
            // A null state is ignored; otherwise the adapter refreshes that track.
            it?.let { adapter.trackChanged(it.track) }
        }
        viewModel.folders.observe(viewLifecycleOwner) {
            foldersAdapter?.setPaths(it)
        }
    }

    private fun setView() {
        binding.title.text = title
        binding.title.visibility = if (title != null) View.VISIBLE else View.GONE

        // Back is hidden for playlists and for the root local list, which has no path and
        // therefore no title.
        binding.backButton.visibility =
            if (args.dataType is TracksDataType.Playlist || (args.dataType is TracksDataType.LocalTracks && title == null)) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setAdapter() {
        adapter = TracksPagedAdapter()

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        if (dataType is TracksDataType.LocalTracks) {
            if ((dataType as TracksDataType.LocalTracks).withFolders) {
                // 10dp grid spacing in pixels
                val padding = (10 * Resources.getSystem().displayMetrics.density).toInt()
                if (foldersAdapter == null) {
                    foldersAdapter = LocalFoldersAdapter {
                        openLocalFolder(it)
                    }
                }
                // Folders grid first, then tracks, in one scrolling list.
                binding.list.adapter =
                    ConcatAdapter(GridConcatAdapter(
                        context = requireContext(),
                        itemAdapter = foldersAdapter!!,
                        spanCount = 2,
                        itemDecoration = GridSpacingItemDecoration(2, padding, true)
                    ), adapter)
            } else {
                binding.list.adapter = adapter
            }
        } else {
            binding.list.adapter = adapter
        }
    }

    private fun openLocalFolder(path: String) {
        try {
            val dataType = TracksDataType.LocalTracks(path)
            // Uses a MyMusic action, so navigate throws if the current destination lacks it; the
            // catch only prints the trace.
            findNavController().navigate(
                MyMusicFragmentDirections.actionMyMusicFragmentToMyMusicTracksListFragment(dataType)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Builds the same argument bundle navArgs reads, for hosting the fragment outside
         * navigation.
         */
        fun newInstance(dataType: TracksDataType): TracksListFragment {
            val fragment = TracksListFragment()
            fragment.arguments = TracksListFragmentArgs(dataType).toBundle()
            return fragment
        }
    }
}
