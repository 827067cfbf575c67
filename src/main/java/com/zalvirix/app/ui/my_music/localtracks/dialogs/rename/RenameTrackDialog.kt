/*
 * Shows a bottom sheet where the user edits a track's title and artist, prefilled from the given
 * track. Save passes both texts to the view model. The dialog then waits for the view model's
 * result, gives it to the caller through onResult and closes.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.databinding.DialogRenameTrackBinding

class RenameTrackDialog(
    activity: AppCompatActivity,
    private val track: Track,
    private val viewModel: RenameTrackDialogViewModel,
    private val onResult: (Boolean) -> Unit
) : BottomSheetDialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private var binding: DialogRenameTrackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        observeState()
    }

    private fun observeState() {
        viewModel.result.observe(this) {
            // A null result is skipped, so the dialog stays open until the view model posts an
            // actual Boolean.
            it ?: return@observe

            onResult(it)
            dismiss()
        }
    }

    private fun setView() {
        binding = DialogRenameTrackBinding.inflate(layoutInflater)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding?.let { binding ->
            setContentView(binding.root)

            binding.etArtist.setText(track.artist)
            binding.etTitle.setText(track.title)

            // The click does not close the dialog itself. Closing happens only in the result
            // observer above.
            binding.bSave.setOnClickListener {
                viewModel.rename(track, binding.etTitle.text.toString(), binding.etArtist.text.toString())
            }
        }
    }
}
