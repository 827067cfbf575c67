/*
 * Handles a download-finished broadcast by reading its download id, then on an IO coroutine marks
 * the matching track record complete, saves it, and publishes the ids of every track still not
 * complete through the event bus.
 */
package com.zalvirix.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadTrackReceiver : Hilt_DownloadTrackReceiver() {

    @Inject
    lateinit var downloadedTrackRepository: DownloadedTrackRepository

    @Inject
    lateinit var appEventBus: AppEventBus

    @Named("IO")
    @Inject
    lateinit var dispatcherIO: CoroutineDispatcher


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // The non-null assertion throws if no intent arrives, and a missing extra yields -1.
        val id = intent!!.getLongExtra("extra_download_id", -1L)
        // A new scope is created for each broadcast and is not cancelled when onReceive returns.
        val scope = CoroutineScope(dispatcherIO)
        scope.launch {
            // When no record matches the id, nothing is updated or emitted.
            downloadedTrackRepository.findByDownloadId(id)?.let { downloadedTrack ->
                downloadedTrack.downloadComplete = true
                downloadedTrackRepository.update(downloadedTrack)
                // Ids of the tracks that are still downloading
                val downloadingTracks = downloadedTrackRepository.getAll().filter{
                    it.downloadComplete == false
                }.map { it.id }.toHashSet()
                appEventBus.emitDownloadingTracksList(downloadingTracks)
            }
        }
    }



}
