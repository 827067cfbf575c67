/*
 * Lists the device's local tracks by hosting a TracksListFragment child and switching the loading,
 * empty, no-results, search and list views to match the view model's state. onViewCreated attaches
 * observers first, then click listeners, adds the child list, and only then calls checkState, so
 * the state it produces reaches an attached observer. A RequestPermissions state sends the
 * permission request through the base class's requester and returns the result to the view model.
 * Every other state only changes which views are visible.
 */
package com.zalvirix.app.ui.my_music.localtracks

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.databinding.FragmentMyMusicLocalTracksBinding
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.ui.base.EasyPermissionsFragment
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel.State
import com.zalvirix.app.ui.my_music.localtracks.models.LocalTrackFragmentMode
import com.zalvirix.app.ui.tracks_list.TracksListFragment
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocalTracksFragment : EasyPermissionsFragment(R.layout.fragment_my_music_local_tracks) {

    private val binding by viewBinding(FragmentMyMusicLocalTracksBinding::bind)

    override val viewModel: LocalTracksViewModel by viewModels()

    /**
     * Kept on the fragment rather than the view, so it survives view recreation and
     * setupTracksFragment does not add the list again; it is cleared only in onDestroy.
     */
    private var localTracksFragment: TracksListFragment? = null

    private val args by navArgs<LocalTracksFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        setView()

        setupTracksFragment()

        updateState()
    }

    private fun updateState() {
        viewModel.checkState()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.msg.observe(viewLifecycleOwner, ::showToast)
    }

    private fun onStateChanged(state: State) {
        // A permission request leaves every view's visibility as it was before.
        if (state is State.RequestPermissions)
            permissionsRequester.requestDownloadPermission(viewModel::onPermissionResult, state.needPermission)
        else {
            // The no-results panel appears only in the Player flavor, even when the state is
            // NoSearchResults.
            binding.inNoResults.root.isVisible = currentFlavor == Flavors.Player && state == State.NoSearchResults
            binding.pbLoading.isVisible = state == State.Loading
            binding.tvEmptyMsg.isVisible = state == State.Empty
            binding.bEmptyFind.isVisible = state == State.Empty
            binding.fragmentLocalTracks.isVisible = state == State.HasTracks
            // In Search mode the field and button are hidden in the Empty state and visible in
            // every other state.
            binding.etSearch.isVisible = args.mode == LocalTrackFragmentMode.Search && state != State.Empty
            binding.bSearch.isVisible = args.mode == LocalTrackFragmentMode.Search && state != State.Empty
        }
    }

    private fun setView() {
        binding.bEmptyFind.setOnClickListener {
            viewModel.rescan(true)
        }
        binding.bSearch.setOnClickListener {
            // An empty field becomes null, so the list reloads unfiltered and the result check
            // also receives null.
            val query = binding.etSearch.text.toString().ifEmpty { null }
            localTracksFragment?.applyArgs(TracksDataType.LocalTracks(query = query))
            viewModel.checkIfHasSearchResults(query)
        }
        binding.bReload.setOnClickListener {
            viewModel.rescan(true)
        }
        binding.bReload.isVisible = currentFlavor == Flavors.Player && args.mode == LocalTrackFragmentMode.Default
        // This is the inverse of the reload button's condition, so the title shows exactly when
        // that button does.
        binding.tvTitle.isGone = currentFlavor != Flavors.Player || args.mode != LocalTrackFragmentMode.Default
        binding.tvTitle.text = getString(R.string.local_tracks_tv_title_player)
    }

    private fun setupTracksFragment() {
        if (localTracksFragment != null) return // fragment already added
        // The reference is set only after the launched block runs, so a search click before then
        // skips applyArgs.
        viewLifecycleOwner.lifecycleScope.launch {
            val newFragment = TracksListFragment.newInstance(TracksDataType.LocalTracks(withFolders = true))
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_local_tracks, newFragment)
                .commit()
            localTracksFragment = newFragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        localTracksFragment = null // clear ref
    }

    /**
     * Null messages are ignored and show no toast.
     */
    private fun showToast(msg: String?) = msg?.let { toast(it) }

    companion object {
        fun newInstance(
            mode: LocalTrackFragmentMode = LocalTrackFragmentMode.Default
        ): LocalTracksFragment {
            return LocalTracksFragment().apply {
                // The default Default mode shows the title and reload button in the Player flavor
                // instead of the search views.
                arguments = bundleOf("mode" to mode)
            }
        }
    }
}
