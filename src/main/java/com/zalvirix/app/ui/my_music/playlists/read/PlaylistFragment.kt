/*
 * Shows one playlist and switches it between a read-only track list and an editable one, driven by
 * the `dataType` of the activity-scoped `PlaylistViewModel`. On first creation the navigation
 * argument sets the view model's mode. After that the mode lives in the view model, and each
 * change swaps the child fragment in the track-list container and updates the header controls.
 * Title edits and search queries go to the view model as they happen. The edit/done icon validates
 * the name before submitting the editor's list. Deletion raises a view-model flag that opens a
 * confirmation dialog.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.databinding.FragmentPlaylistBinding
import com.zalvirix.app.service.PlayerEvent
import com.zalvirix.app.tools.showAppDialog
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistFragment
import com.zalvirix.app.ui.tracks_list.TracksListFragment
import com.zalvirix.app.ui.util.glide.GlidePreset
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment(R.layout.fragment_playlist) {
    companion object {
        /**
         * Saved-state key that records whether the navigation argument was already applied to the
         * shared view model.
         */
        private const val MODE_INITIALIZED_KEY = "modeInitialized"
    }

    private val binding: FragmentPlaylistBinding by viewBinding(FragmentPlaylistBinding::bind)
    private val args: PlaylistFragmentArgs by navArgs()
    /**
     * The view model outlives this fragment, so after recreation it already holds the current mode
     * and must not be reset from `args`.
     */
    override val viewModel: PlaylistViewModel by activityViewModels()

    var tracksFragment: TracksListFragment? = null
        private set
    private var tracksEditableFragment: EditPlaylistFragment? = null // On Edit
    private var modeInitialized: Boolean = false

    /**
     * Falls back to the navigation argument until the view model has emitted a mode.
     */
    private val dataType get() = viewModel.dataType.value ?: args.dataType
    /**
     * Throws if the view model has no playlist yet, so it is read only from click handlers.
     */
    private val playlist get() = viewModel.playlist.value!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The OR keeps the flag when the view is rebuilt on the same instance, where
        // `savedInstanceState` is null.
        modeInitialized = modeInitialized || savedInstanceState?.getBoolean(MODE_INITIALIZED_KEY) == true
        setInitialMode()
        setView()
        // Places a child at once; the `dataType` observer attached next replaces it again whenever
        // it delivers a value.
        updateTracksListFragment()
        observeState()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the child references so they are not kept past this fragment.
        tracksFragment = null
        tracksEditableFragment = null
    }

    private fun setInitialMode() {
        if (!modeInitialized) {
            viewModel.setDataType(args.dataType)
            modeInitialized = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(MODE_INITIALIZED_KEY, modeInitialized)
    }

    private fun setView() = with(binding) {
        bBack.setOnClickListener { findNavController().popBackStack() }

        fragmentPlaylistInfo.ivEdit.setOnClickListener { switchMode() }
        fragmentPlaylistInfo.bDelete.setOnClickListener { viewModel.delete() }

        // Non-Done actions are consumed. For Done, the validation result decides: true consumes
        // the action, false leaves it unhandled.
        fragmentPlaylistInfo.etTitle.setOnEditorActionListener { _, actionId, _ ->
            actionId != EditorInfo.IME_ACTION_DONE || validateRenaming()
        }

        fragmentPlaylistInfo.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Fires on every change, including the `setText` calls in `onModeChanged`.
            override fun afterTextChanged(s: Editable?) = viewModel.onPlaylistNameModified(s.toString())
        })

        // Initial handler only; `updatePlayButton` replaces it once `playButtonState` emits.
        fragmentPlaylistInfo.bPlay.setOnClickListener {
            if (dataType !is TracksDataType.Editable) {
                tracksFragment?.playCurrentPlaylist()
            }
        }

        // Any editor action on the search field runs the query and is consumed.
        etSearch.setOnEditorActionListener { _, _, _ ->
            onSearchQueryModified()
            true
        }

        etSearch.visibility = if (dataType is TracksDataType.Editable) VISIBLE else GONE
        bSearch.visibility = if (dataType is TracksDataType.Playlist.Create) VISIBLE else GONE
        bSearch.setOnClickListener {
            hideKeyboard()
            etSearch.clearFocus()
            onSearchQueryModified()
        }
    }

    /**
     * An empty field becomes null, which is what the view model and the editor receive when there
     * is no filter.
     */
    private fun onSearchQueryModified() {
        val query = binding.etSearch.text.toString().ifEmpty { null }
        viewModel.onSearchQueryChanged(query)
        tracksEditableFragment?.updateFilterQuery(query)
    }

    /**
     * In read mode this enters Modify with the current playlist. In edit mode it submits only when
     * the name validates, and sends an empty list if no editor child exists.
     */
    private fun switchMode() {
        when {
            dataType !is TracksDataType.Editable -> {
                viewModel.setDataType(TracksDataType.Playlist.Modify(playlist, null))
            }

            validateRenaming() -> {
                viewModel.submitChanges(tracksEditableFragment?.getActualizedList().orEmpty())
            }
        }
    }

    private fun observeState() {
        viewModel.playlist.observe(viewLifecycleOwner) { playlist ->
            binding.fragmentPlaylistInfo.tvTitle.text = playlist.title

            // Nothing in this observer makes these controls visible again; only `tvCount` can be
            // shown again, by `onModeChanged`.
            if (!playlist.isRegular) {
                binding.fragmentPlaylistInfo.bDelete.visibility = GONE
                binding.fragmentPlaylistInfo.ivEdit.visibility = GONE
                binding.fragmentPlaylistInfo.tvCount.visibility = GONE
            }

            updateImage(item = playlist)
        }

        viewModel.hasSearchResults.observe(viewLifecycleOwner) { hasResults ->
            binding.inNoResults.root.isVisible = !hasResults
        }
        // The size is passed both as the plural selector and as the format argument; for example,
        // 1 picks the singular form and prints 1.
        viewModel.playlistSize.observe(viewLifecycleOwner) { size ->
            binding.fragmentPlaylistInfo.tvCount.text = resources.getQuantityString(
                R.plurals.playlist_tv_tracks_count_ph, size, size
            )
        }
        // The emitted value is ignored; `onModeChanged` reads the `dataType` getter.
        viewModel.dataType.observe(viewLifecycleOwner) { onModeChanged() }
        viewModel.showConfirmationDialog.observe(viewLifecycleOwner) { showConfirmDialog ->
            if (showConfirmDialog) {
                showDeletionConfirmationDialog()
            }
        }
        // `playButtonState` is a Flow, converted here so it can be observed with the view
        // lifecycle.
        viewModel.playButtonState.asLiveData().observe(viewLifecycleOwner) { buttonState ->
            updatePlayButton(buttonState)
        }
        viewModel.offlineStatus.observe(viewLifecycleOwner) { offlineStatus ->
            binding.tvOffline.isVisible = offlineStatus
        }
    }

    /**
     * Only `Pause` shows the pause icon and text; every other state shows play.
     */
    private fun updatePlayButton(buttonState: PlaylistViewModel.PlayButtonState) {
        val bPlay = binding.fragmentPlaylistInfo.bPlay
        val enabled = buttonState !is PlaylistViewModel.PlayButtonState.Disabled

        val iconId =
            if (buttonState == PlaylistViewModel.PlayButtonState.Pause) {
                R.drawable.ic_pause_no_offset
            } else {
                R.drawable.ic_play_no_offset
            }

        val textId =
            if (buttonState == PlaylistViewModel.PlayButtonState.Pause) {
                R.string.playlist_info_b_pause
            } else {
                R.string.playlist_info_b_play
            }

        // A new listener is set on each state so the click acts on the state it was built with.
        // `PlayFromBeginning` starts the playlist through the read-only child. Other enabled
        // states toggle playback on the media service.
        bPlay.setOnClickListener {
            if (dataType is TracksDataType.Editable) return@setOnClickListener
            if (buttonState is PlaylistViewModel.PlayButtonState.PlayFromBeginning) {
                tracksFragment?.playCurrentPlaylist()
            } else if (buttonState != PlaylistViewModel.PlayButtonState.Disabled) {
                lifecycleScope.launch { viewModel.mediaServiceHandler.onPlayerEvent(PlayerEvent.PlayPause) }
            }
        }
        bPlay.setIcon(drawableFromId(iconId))
        // Edit mode keeps the button disabled even when the state would enable it.
        bPlay.isEnabled = enabled && dataType !is TracksDataType.Editable
        bPlay.setText(getString(textId))
    }


    private fun showDeletionConfirmationDialog() {
        requireContext().showAppDialog(
            R.string.dialog_msg_confirm_playlist_deletion,
            R.string.dialog_b_yes,
            R.string.dialog_b_no
        ) { confirmed ->
            if (confirmed) {
                // Notifies the view model before leaving the screen.
                viewModel.deletionConfirmed()
                findNavController().popBackStack()
            }
        }
    }

    private fun onModeChanged() = with(binding) {
        updateTracksListFragment()

        val editable = dataType is TracksDataType.Editable

        bSearch.visibility = if (dataType is TracksDataType.Playlist.Create) VISIBLE else GONE
        etSearch.visibility = if (dataType is TracksDataType.Playlist.Create) VISIBLE else GONE
        // Each mode change clears the search text and resets the view model's query.
        etSearch.setText(null)
        viewModel.onSearchQueryChanged(null)

        fragmentPlaylistInfo.bPlay.isEnabled = !editable
        fragmentPlaylistInfo.etTitle.visibility =
            if (editable) VISIBLE
            else GONE
        fragmentPlaylistInfo.tvTitle.visibility =
            if (editable) INVISIBLE
            else VISIBLE

        // The count is shown only in Read mode for a regular playlist.
        fragmentPlaylistInfo.tvCount.visibility =
            if ((dataType as? TracksDataType.Playlist.Read)?.playlist?.isRegular == true) {
                VISIBLE
            } else {
                GONE
            }

        fragmentPlaylistInfo.ivEdit.setImageDrawable(
            drawableFromId(
                if (editable) {
                    R.drawable.ic_done
                } else {
                    R.drawable.ic_edit
                }
            )
        )

        // Create shows the current title as a hint, so `validateRenaming` can accept an empty
        // field. Modify prefills the field with the title.
        if (dataType is TracksDataType.Playlist.Create) {
            fragmentPlaylistInfo.etTitle.hint = viewModel.playlist.value?.title
        } else if (dataType is TracksDataType.Playlist.Modify) {
            fragmentPlaylistInfo.etTitle.setText(viewModel.playlist.value?.title)
        }
    }

    private fun updateImage(item: Playlist) {
        GlidePreset.cache.load(
            requireContext(),
            item.imageUri,
            binding.fragmentPlaylistInfo.ivImage,
            null
        )
    }

    private fun updateTracksListFragment() {
        // Only the reference for the chosen kind is updated; the other keeps its earlier value.
        val newFragment = if (dataType is TracksDataType.Editable) {
            EditPlaylistFragment.newInstance(dataType).also { tracksEditableFragment = it }
        } else {
            TracksListFragment.newInstance(dataType).also { tracksFragment = it }
        }

        // `replace` keeps a single child in the container on each mode change.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.playlist_fragment_track_list, newFragment)
            .commit()
    }

    private fun validateRenaming(): Boolean = with(binding.fragmentPlaylistInfo.etTitle) {
        // Empty text falls back to the hint; with hint "Mix" and empty text the name is valid.
        val actualText = text.toString().ifEmpty { hint }
        val valid = actualText.isNotBlank() && actualText.isNotEmpty()
        if (valid) {
            hideKeyboard()
            error = null
        } else {
            // The message depends on the raw text: "   " gets the blank error, while "" with no
            // usable hint gets the empty error.
            error = getString(
                if (text.toString().isEmpty()) {
                    R.string.playlist_rename_error_empty
                } else {
                    R.string.playlist_rename_error_blank
                }
            )
        }
        valid
    }

    private fun hideKeyboard() {
        // Passes a null token when the window has no focused view.
        inputService.hideSoftInputFromWindow(
            requireActivity().window.currentFocus?.windowToken,
            0
        )
    }
}
