/*
 * Sends the system back action to a navigation back-stack pop for every fragment built on this
 * class.
 */
package com.zalvirix.app.ui.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController

open class ModalFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        }

        // Passing this fragment as owner keeps the callback active only while it is started and
        // drops it when destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
