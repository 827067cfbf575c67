package com.zalvirix.app.ui.base

import androidx.annotation.LayoutRes

/**
 * Base of a fragment that asks for storage permissions through BaseFragment's permissionsRequester;
 * it adds nothing to BaseFragment.
 */
abstract class EasyPermissionsFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
