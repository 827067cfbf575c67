/*
 * Lets the user check tracks either to build a new playlist or to remove them from an existing
 * one, where tracks can also be reordered by dragging. The navigation argument's data type picks
 * the mode: Create shows a paged, searchable list, and Modify shows the playlist's own tracks as a
 * plain list. EditPlaylistViewModel holds the search results, the check state and the track order.
 * The confirm button hands the resulting track list to the activity-scoped PlaylistViewModel. The
 * adapter is built before the observers that use it are attached, and the view model is set up
 * last.
 */
package com.zalvirix.app.ui.my_music.playlists.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.databinding.FragmentListBinding
import com.zalvirix.app.databinding.ItemTrackBinding
import com.zalvirix.app.tools.setVisibleNoGone
import com.zalvirix.app.ui.base.HiltFragment
import com.zalvirix.app.ui.my_music.playlists.edit.rv.EditPlaylistAdapter
import com.zalvirix.app.ui.my_music.playlists.edit.rv.vh.EditableTracksListViewHolder
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel
import com.zalvirix.app.ui.tracks_list.TracksListFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPlaylistFragment : HiltFragment(R.layout.fragment_list) {

    override val viewModel: EditPlaylistViewModel by viewModels()
    private val playlistViewModel: PlaylistViewModel by activityViewModels()
    private val binding by viewBinding(FragmentListBinding::bind)

    private val args: TracksListFragmentArgs by navArgs()

    private lateinit var adapter: EditPlaylistAdapter

    companion object {
        fun newInstance(dataType: TracksDataType) = EditPlaylistFragment().apply {
            arguments = TracksListFragmentArgs(dataType).toBundle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAdapter()
        setView()
        observeState()
        setupDataType()
    }

    fun updateFilterQuery(query: String?) {
        viewModel.filter(query)
    }

    // When modifying, the result is the playlist without the checked tracks
    fun getActualizedList(): List<Track> = when (args.dataType) {
        is TracksDataType.Playlist.Create ->
            viewModel.getCheckedTracks()

        else ->
            viewModel.playlistTracks.value?.toMutableList()?.apply {
                // Tracks are matched by fileId, so every entry with a checked file is dropped:
                // tracks A, B, C with B checked give A, C.
                removeAll { t -> viewModel.getCheckedTracks().map { it.fileId }.contains(t.track.fileId) }
            }?.map { it.track } ?: listOf()
    }

    private fun setView() {
        binding.backButton.visibility = View.GONE
        binding.bEditConfirm.text = getString(
            when (args.dataType as TracksDataType.Editable) {
                is TracksDataType.Playlist.Modify -> R.string.playlist_edit_b_remove
                is TracksDataType.Playlist.Create -> R.string.playlist_edit_b_add
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // PlaylistViewModel is scoped to the activity, so the list reaches whichever screen shares
        // that view model rather than this fragment's own view model.
        binding.bEditConfirm.setOnClickListener { playlistViewModel.submitChanges(getActualizedList()) }
    }

    private fun observeState() {
        viewModel.apply {
            // submitData suspends, so it runs in a coroutine tied to the view lifecycle. Only the
            // Paged adapter accepts it; in Modify mode the safe cast skips it.
            searchTrackList.asLiveData().observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    (adapter as? EditPlaylistAdapter.Paged)?.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
            playlistTracks.observe(viewLifecycleOwner) {
                (adapter as? EditPlaylistAdapter.List)?.submitList(it)
            }
            lastChecked.observe(viewLifecycleOwner) { adapter.onItemCheck(it) }

            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            totalChecked.observe(viewLifecycleOwner) {
                binding.cardEditAction.setVisibleNoGone(it > 0)
                binding.tvEditActionLabel.text =
                    resources.getQuantityString(R.plurals.playlist_edit_tv_checked_count_ph, it, it)
            }

            // Each player preview event repositions the action card by the preview's height.
            appEventBus.flowForPlayerPreview(lifecycleScope).asLiveData().observe(viewLifecycleOwner) { moveSubmitCard(it.viewHeight) }
        }
    }

    /**
     * The nested posts wait until the root and the card have been laid out, so their heights are
     * real. For example, a root of 1000, a card of 120 and a preview of 80 place the card at y
     * 800.
     */
    private fun moveSubmitCard(value: Int) {
        val view = binding.cardEditAction
        binding.root.post {
            view.post {
                view.y = (binding.root.height - view.height).toFloat() - value
            }
        }
    }

    /**
     * Create gets a Paged adapter fed by searchTrackList, and Modify gets a List adapter fed by
     * playlistTracks.
     */
    private fun updateAdapter() {
        adapter = when (args.dataType as? TracksDataType.Editable) {
            is TracksDataType.Playlist.Create -> EditPlaylistAdapter.Paged { p ->
                EditableTracksListViewHolder(ItemTrackBinding.inflate(requireActivity().layoutInflater, p, false).root)
            }

            is TracksDataType.Playlist.Modify -> EditPlaylistAdapter.List { p ->
                EditableTracksListViewHolder(ItemTrackBinding.inflate(requireActivity().layoutInflater, p, false).root)
            }

            null -> return
        }
        binding.list.adapter = adapter as RecyclerView.Adapter<*>
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        (binding.list.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // Drag reordering is attached only when editing an existing playlist.
        if (args.dataType is TracksDataType.Playlist.Modify)
            ItemTouchHelper(SwapCallback()).attachToRecyclerView(binding.list)
    }

    /**
     * Allows vertical drags only; the swipe directions are 0, so onSwiped never fires.
     */
    private inner class SwapCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition

            // The view model's order is updated before the adapter is notified, so the moved row
            // and the stored list stay in step. Returning true accepts the move.
            viewModel.onItemSwap(from, to)

            recyclerView.adapter!!.notifyItemMoved(from, to)

            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    }

    /**
     * Runs after the observers are attached, so the first emissions from setup reach them.
     */
    private fun setupDataType() {
        viewModel.setup(args.dataType as TracksDataType.Editable)
    }

}
