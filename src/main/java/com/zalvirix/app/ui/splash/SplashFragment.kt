/*
 * Splash screen that asks the view model to load base data on every resume, then moves to the main
 * tabs screen when loading finishes. Errors show a snackbar that stays until the user taps retry,
 * which reruns the load. Offline mode uses the same navigation action but passes arguments built
 * from MainTabsFragmentArgs(true). Observers are bound to the view lifecycle, so they stop when
 * the view is destroyed.
 */
package com.zalvirix.app.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentSplashBinding
import com.zalvirix.app.ui.tabs.MainTabsFragmentArgs
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)
    private val model: SplashViewModel by viewModels()
    /**
     * Resolved on first use, which happens inside the observers after the view exists.
     */
    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.errorLiveData.observe(viewLifecycleOwner) {
            // Each error emission opens its own indefinite snackbar; the retry action dismisses it
            // before starting a new load.
            Snackbar.make(binding.root, it, Snackbar.LENGTH_INDEFINITE).apply {
                setAction(R.string.retry) {
                    dismiss()
                    model.loadBaseData()
                }
                show()
            }
        }
        model.loadCompleteLiveData.observe(viewLifecycleOwner) {
            when (it) {
                SplashEvent.LoadComplete -> {
                    navController.navigate(R.id.action_splashFragment_to_mainTabsFragment)
                }
                SplashEvent.OfflineMode -> {
                    navController.navigate(
                        R.id.action_splashFragment_to_mainTabsFragment,
                        MainTabsFragmentArgs(true).toBundle(),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back to this screen starts another load.
        model.loadBaseData()
    }
}
