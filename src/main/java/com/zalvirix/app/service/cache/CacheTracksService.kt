/*
 * Started service that runs the track-caching use case on a coroutine scope backed by the IO
 * dispatcher, once for each start request, and stops itself when that work finishes. The scope
 * lives from onCreate to onDestroy.
 */
package com.zalvirix.app.service.cache

import android.app.Service
import android.content.Intent
import android.util.Log
import com.zalvirix.app.data.usecase.tracks.CacheNewTracksUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CacheTracksService : Hilt_CacheTracksService() {

    companion object {
        private const val TAG = "CacheTracksService"
    }
    @Inject
    @Named("IO")
    lateinit var dispatcherIO: CoroutineDispatcher

    @Inject
    lateinit var cacheNewTracksUseCase: CacheNewTracksUseCase

    /**
     * Null until onCreate; it is cancelled in onDestroy so any unfinished caching job stops with
     * the service.
     */
    private var scope: CoroutineScope? = null

    override fun onCreate() {
        super.onCreate()
        scope = CoroutineScope(dispatcherIO)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope?.launch {
            cacheNewTracksUseCase.invoke()
            Log.d(TAG, "Cached tracks updated successfully")
            // Stopping here leads to onDestroy, which cancels the scope.
            stopSelf()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        scope?.cancel()
        super.onDestroy()
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): Nothing? {
        return null
    }
}
