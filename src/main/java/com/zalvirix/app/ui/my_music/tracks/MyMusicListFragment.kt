package com.zalvirix.app.ui.my_music.tracks

import com.zalvirix.app.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The my-music tracks tab of the Fragment UI; only its construction is called.
 */
@AndroidEntryPoint
class MyMusicListFragment : BaseFragment()
