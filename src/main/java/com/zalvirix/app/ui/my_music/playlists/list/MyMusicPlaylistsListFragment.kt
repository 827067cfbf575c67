/*
 * Shows the user's playlists in a two-column paged grid and opens a playlist screen when an item
 * is tapped. On view creation it builds the adapter and grid, hides the back button and shimmer,
 * then observes the view model's paged playlists. Each item is wrapped as a list entry before
 * submission. Resume and pause are forwarded to the view model.
 */
package com.zalvirix.app.ui.my_music.playlists.list

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.tools.GridSpacingItemDecoration
import com.zalvirix.app.ui.adapters.PlaylistsPagedAdapter
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import com.zalvirix.app.util.FlavorConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMusicPlaylistsListFragment :
    Hilt_MyMusicPlaylistsListFragment(R.layout.fragment_list) {

    override val viewModel: MyMusicPlaylistsListViewModel by viewModels()
    private val binding by viewBinding(FragmentListBinding::bind)

    private lateinit var adapter: PlaylistsPagedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be created before observeState, because the observer calls submitData
        // on this lateinit field.
        setAdapter()
        setView()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // The playlist is reset before the view model's onResume on every resume, including a
        // return from the playlist screen.
        viewModel.resetPlaylist()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun setAdapter() {
        adapter = PlaylistsPagedAdapter(::nodeClick)
        binding.list.apply {
            layoutManager = GridLayoutManager(this@MyMusicPlaylistsListFragment.context, 2)
            // Converts 16 dp with the system display density. For example, a density of 2.75 gives
            // 44 px of spacing.
            val spacingInPixels = (16 * Resources.getSystem().displayMetrics.density).toInt()
            addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

            // The qualified reference is needed because, inside apply, a bare adapter would name
            // the RecyclerView's own adapter property.
            adapter = this@MyMusicPlaylistsListFragment.adapter
        }
    }

    private fun observeState() {
        viewModel.playlists.asLiveData().observe(viewLifecycleOwner) {
            // Passes the view lifecycle, so paging submission stops with the view, as observation does.
            adapter.submitData(viewLifecycleOwner.lifecycle, it.map(PlaylistsPagedAdapter.ListItem::Playlist))
        }
    }

    private fun setView() {
        binding.apply {
            backButton.visibility = View.GONE
            shimmerGenres.visibility = View.GONE
        }
    }

    private fun nodeClick(node: Node) {
        // The "newPlaylist" node opens the screen in create mode with no playlist. Any other node
        // is converted to a Playlist and opened for reading.
        val args = PlaylistFragmentArgs(
            if (node.type == "newPlaylist") TracksDataType.Playlist.Create(null)
            else TracksDataType.Playlist.Read(Playlist.fromNode(node))
        )
        findNavController().navigate(FlavorConstants.Playlists.navActionId, args.toBundle())
    }
}
