/*
 * Shows the progress of an update download and leaves the screen when the download ends or fails.
 * The fragment observes two streams from its view model, with the view lifecycle as owner. Events
 * drive navigation and error messages, and progress drives the progress bar.
 */
package com.zalvirix.app.ui.upgrade_progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentUpgradeBinding
import com.zalvirix.app.ui.util.messages.showSystemMessage
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeFragment : Fragment(R.layout.fragment_upgrade) {

    private val binding by viewBinding(FragmentUpgradeBinding::bind)
    private val model: UpgradeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.events.observe(viewLifecycleOwner) {
            when (it) {
                is UpgradeEvent.Error -> {
                    // Uses a fixed message when the exception has no localized message, then pops
                    // back, just as the completion case does.
                    showSystemMessage(
                        requireContext(),
                        it.ex.localizedMessage
                            ?: " Ошибка при загрузке обновления" ,
                        error = true
                    )
                    findNavController().popBackStack()
                }
                UpgradeEvent.Downloading -> {
                }
                UpgradeEvent.DownloadComplete -> {
                    findNavController().popBackStack()
                }
            }
        }
        model.progress.observe(viewLifecycleOwner) {
            // Progress comes in as a fraction that is scaled by 100 and truncated, so 0.427 sets
            // the bar to 42.
            binding.progressDownload.progress = (it * 100).toInt()
            println("Downloading $it")
        }
    }
}
