package com.zalvirix.app.ui.base

import androidx.annotation.LayoutRes

/**
 * Base of a tab's root fragment; it adds nothing to BaseFragment.
 */
abstract class NavigationFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
