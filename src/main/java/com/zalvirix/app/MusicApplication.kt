package com.zalvirix.app

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt builds the singleton component here (see Hilt_MusicApplication).
 */
@HiltAndroidApp
class MusicApplication : Hilt_MusicApplication()
