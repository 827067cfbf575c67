package com.zalvirix.app.ui.base

import androidx.annotation.LayoutRes

/**
 * Base of a fragment with a Hilt view model; it adds nothing to BaseFragment.
 */
abstract class HiltFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
