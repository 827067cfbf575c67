/*
 * Shows a tabbed music screen: a pager of tabs, an offline toggle, and reload and folders buttons
 * that appear only on the local tab, plus guided showcase tours over those controls. onViewCreated
 * attaches the pager adapter, wires the buttons and the tab listener, subscribes to the view
 * model's LiveData, and makes back presses pop the navigation stack. On resume, after a
 * half-second delay, the offline-mode tour starts unless the view model reports it seen. Showing
 * the local tab can start a second tour for reload and folders. The hosting activity must
 * implement ShowcaseController, since every tour call casts to it, and onPause stops and clears
 * any queued tours.
 */
package com.zalvirix.app.ui.my_music

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentNotificationsBinding
import com.zalvirix.app.ui.base.NavigationFragment
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import com.zalvirix.showcase.ShowcaseConfiguration
import com.zalvirix.showcase.ShowcaseController
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.CaptionAlignment
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.FocusStyle
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.TargetPointStyle
import com.zalvirix.showcase.focusRect
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyMusicFragment : NavigationFragment(R.layout.fragment_notifications) {
    private val binding by viewBinding(FragmentNotificationsBinding::bind)

    override val viewModel by viewModels<MyMusicViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        // setView reads the selected tab's text, so it runs after setAdapter has called
        // attachTabLayout on the tab layout.
        setView()
        observeState()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and it is
        // created enabled, so this screen always consumes back and pops the stack itself.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The coroutine belongs to the view's lifecycle scope, so it is cancelled if the view is
        // destroyed during the delay. The seen flag is checked on every resume, so the tour
        // repeats until its completion callback has stored it.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            if (!viewModel.isShowcaseSeen()) {
                startMainShowcase()
            }
        }
    }

    /**
     * Stopping and clearing here keeps tours queued by this screen from carrying over after it
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as ShowcaseController).apply{
            stopShowcase()
            clearShowcases()
        }
    }

    private fun setAdapter() {
        MyMusicTabsAdapter(this).apply {
            binding.pager.adapter = this
            attachTabLayout(binding.tabLayout, binding.pager)
        }
    }

    private fun observeState() {
        viewModel.offlineStatus.observe(viewLifecycleOwner) { status ->
            binding.apply {
                offlineButton.isActivated = status
                textView.text =
                    if (status) getString(R.string.offline_title) else getString(R.string.my_music_title)
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A null error value emits nothing; return@observe leaves the observer before any
            // Snackbar is built.
            Snackbar.make(binding.root, it ?: return@observe, Snackbar.LENGTH_SHORT).show()
        }

        viewModel.foldersState.observe(viewLifecycleOwner) {
            binding.bShowFolders.isActivated = it
        }

    }

    private fun setView() {
        updateReloadButtonState()
        updateFoldersButtonState()

        // Both buttons are re-evaluated on every selection. Unselect and reselect events change
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateReloadButtonState()
                updateFoldersButtonState()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.offlineButton.isVisible = true
        binding.offlineButton.setOnClickListener { viewModel.changeOffline() }
    }

    private fun updateReloadButtonState() {
        binding.bReload.apply {
            // Both sides are lowercased, so a tab label of "Local" still matches a resource string
            // of "local".
            visibility = if (getCurrentTabText()
                    .lowercase() == getString(R.string.my_music_tab_local).lowercase()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // This runs at setup and on each tab selection. After 500 ms it checks visibility
            // again, so moving off the local tab during the delay skips the tour.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                if (visibility != View.VISIBLE) return@launch
                if (!viewModel.isShowcaseReloadButtonSeen()) {
                    startReloadAndFoldersButtonShowcase()
                }
            }

            // The listener is reassigned on every update and replaces the previous one.
            setOnClickListener { viewModel.sendRefreshLocalFilesEvent() }
        }
    }

    private fun updateFoldersButtonState() {
        binding.bShowFolders.apply {
            visibility = if (getCurrentTabText()
                    .lowercase() == getString(R.string.my_music_tab_local).lowercase()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener { viewModel.sendShowLocalFoldersEvent() }
        }
    }

    private fun getCurrentTabText(): String {
        // When no tab or no text exists, the safe call yields null and toString turns it into the
        // text "null". That text does not match the local tab name, so both buttons stay hidden.
        return binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text.toString()
    }

    /**
     * A single-step tour around the offline button. The seen flag is set only in the completion
     * callback passed to startShowcase.
     */
    private fun startMainShowcase(){
        (requireActivity() as ShowcaseController).apply {
            addShowcase(
                ShowcaseConfiguration(
                    rect = binding.offlineButton.focusRect(),
                    caption = getString(R.string.my_music_showcase_offline_mode_caption),
                    description = getString(R.string.my_music_showcase_offline_mode_description),
                    focusStyle = FocusStyle.BLUR_OVAL,
                    targetPointStyle = TargetPointStyle.MIDDLE,
                    captionAlignment = CaptionAlignment.LEFT,
                )
            )
            startShowcase {
                viewModel.setShowcaseSeen()
            }
        }
    }

    /**
     * Two steps are queued in order: the reload button first, then the folders button. Both use
     * focusRect of views that updateReloadButtonState has just checked to be visible.
     */
    private fun startReloadAndFoldersButtonShowcase() {
        (requireActivity() as ShowcaseController).apply {
            addShowcase(
                ShowcaseConfiguration(
                    rect = binding.bReload.focusRect(),
                    caption = getString(R.string.my_music_showcase_find_local_music_caption),
                    description = getString(R.string.my_music_showcase_find_local_music_description),
                    focusStyle = FocusStyle.BLUR_OVAL,
                    targetPointStyle = TargetPointStyle.RIGHT,
                    captionAlignment = CaptionAlignment.LEFT,
                )
            )

            addShowcase(
                ShowcaseConfiguration(
                    rect = binding.bShowFolders.focusRect(),
                    caption = getString(R.string.my_music_showcase_folders_caption),
                    description = getString(R.string.my_music_showcase_folders_description),
                    focusStyle = FocusStyle.BLUR_OVAL,
                    targetPointStyle = TargetPointStyle.RIGHT,
                    captionAlignment = CaptionAlignment.LEFT,
                )
            )

            // The reload-button seen flag is stored only when the whole two-step tour completes.
            startShowcase {
                viewModel.setShowcaseReloadButtonSeen()
            }
        }
    }
}
