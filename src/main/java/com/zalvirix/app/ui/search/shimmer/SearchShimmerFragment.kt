/*
 * Starts the shimmer placeholder animation in this fragment's layout once its view is created,
 * reaching the view through a binding tied to that view.
 */
package com.zalvirix.app.ui.search.shimmer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvirix.app.R
import com.zalvirix.app.databinding.FragmentSearchShimmerBinding
import com.zalvirix.app.ui.util.viewbinding.viewBinding

internal class SearchShimmerFragment : Fragment(R.layout.fragment_search_shimmer) {

    private val binding by viewBinding(FragmentSearchShimmerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because the binding can only be used after the view exists.
        binding.shimmer.startShimmer()
    }

}
