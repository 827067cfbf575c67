/*
 * Shows the offline screen, lets the user switch offline mode off through the view model, and pops
 * this screen off the navigation back stack once the observed offline status turns false.
 */
package com.zalvirix.app.ui.offline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentOfflineBinding
import com.zalvirix.app.ui.base.BaseFragment
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineFragment : BaseFragment(R.layout.fragment_offline) {
    private val binding by viewBinding(FragmentOfflineBinding::bind)
    override val viewModel by viewModels<OfflineViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeState()
    }

    private fun observeState() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // a value arriving while stopped is delivered on restart.
        viewModel.offlineStatus.observe(viewLifecycleOwner) {
            if (!it) {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupView() {
        binding.bSwitch.setOnClickListener { viewModel.disableOfflineMode() }
    }
}
