/*
 * Shows a bottom sheet listing playlists so a track can be added to one, or to a newly created
 * playlist. onCreate inflates the layout, builds the list adapter, starts observing the view
 * model's items and then asks the view model to load them for the track. Each emitted (playlist,
 * isChecked) pair becomes a row. Tapping an unchecked row asks the view model to add the track,
 * shows a toast and closes. Once the dialog leaves the window, the binding is released and the
 * view model is notified.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Playlist
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.databinding.DialogAddToPlaylistBinding
import com.zalvirix.app.databinding.ItemDialogPlaylistBinding
import com.zalvirix.app.tools.colorFromId
import com.zalvirix.app.tools.drawableFromId
import com.zalvirix.app.tools.toast

class AddToPlaylistDialog(
    activity: AppCompatActivity,
    private val track: Track,
    val viewModel: AddToPlaylistDialogViewModel
) : BottomSheetDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private var binding: DialogAddToPlaylistBinding? = null
    /**
     * Assigned in setView. The items observer calls submitList on it, so setView must run before
     * observeState.
     */
    private lateinit var adapter: Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddToPlaylistBinding.inflate(LayoutInflater.from(context))
        binding?.root?.let {
            setContentView(it)

            setView()
            observeState()

            // The loaded items come back through the observer registered just above.
            viewModel.loadItems(track)
        }
    }

    private fun observeState() {
        viewModel.items.observe(this) {
            // The list is still submitted when empty, so rows from an earlier emission are
            // cleared.
            binding?.tvEmpty?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE

            adapter.submitList(
                it.map { (playlist, isChecked) ->
                    Adapter.ViewHolder.Item(playlist, isChecked) {
                        // Inside this callback, it is the Playlist passed by onAdd and not the
                        // outer list, so the toast names the tapped playlist.
                        viewModel.onClickItem(it)
                        // When there is no owner activity, the toast is skipped, but the add and
                        // the dismiss still run.
                        ownerActivity?.run {
                            toast(String.format(getString(R.string.dialog_add_track_to_playlist_track_added), it.title))
                        }
                        dismiss()
                    }
                }
            )
        }
    }

    private fun setView() {
        binding?.let { binding ->
            adapter = Adapter { parent->
                ItemDialogPlaylistBinding.inflate(LayoutInflater.from(context), parent, false).run {
                    Adapter.ViewHolder(this)
                }
            }

            binding.rvPlaylists.adapter = adapter
            binding.rvPlaylists.layoutManager = LinearLayoutManager(context)

            binding.bNewPlaylist.setOnClickListener {
                viewModel.createNewPlaylist()
                ownerActivity?.run {
                   // The message uses the default playlist title string, not a name returned by
                   // the view model.
                   toast(String.format(getString(R.string.dialog_add_track_to_playlist_track_added), getString(R.string.playlist_default_title)))
                }
                dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once binding is null, the observer's binding?. calls do nothing.
        binding = null
        viewModel.dismissPlaylistDialog()
    }

    private class Adapter(
        private val viewHolderFactory: (ViewGroup) -> ViewHolder
    ) : ListAdapter<Adapter.ViewHolder.Item, Adapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ViewHolder.Item>() {

            /**
             * Both checks use Item's data-class equality, which compares playlist, isChecked and
             * onAdd together.
             */
            override fun areItemsTheSame(oldItem: ViewHolder.Item, newItem: ViewHolder.Item): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ViewHolder.Item, newItem: ViewHolder.Item): Boolean {
                return oldItem == newItem
            }

        }
    ) {
        // There is a single view type. The dialog supplies the factory, so inflation uses the
        // dialog's context.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return viewHolderFactory(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        class ViewHolder(private val binding: ItemDialogPlaylistBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(data: Item) {
                binding.root.apply {
                    text = data.playlist.title

                    // Each branch sets the listener, drawable and background, as a recycled row
                    // keeps them from its previous binding.
                    if (!data.isChecked) {
                        setOnClickListener { data.onAdd(data.playlist) }
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        background = null
                    } else {
                        // Playlist already contains the track: mark it instead of making it clickable
                        setOnClickListener(null)
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawableFromId(context, R.drawable.ic_checked),
                            null
                        )
                        setBackgroundColor(colorFromId(context, R.color.app_main_background))
                    }
                }
            }

            /**
             * onAdd receives the row's playlist as its argument, so the dialog's callback does not
             * have to capture it.
             */
            data class Item(
                val playlist: Playlist,
                val isChecked: Boolean,
                val onAdd: (playlist: Playlist) -> Unit
            )

        }
    }
}
