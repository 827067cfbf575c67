/*
 * Saves tracks to device storage through the system DownloadManager and keeps a repository of
 * downloaded-track records in step with the files. downloadTrack picks a folder from the given
 * URI, builds a file name from artist and title, enqueues a download only when that file is
 * absent, stores a record and emits events. The remove methods delete the file and its MediaStore
 * row before dropping the record. Apart from the early duplicate return in downloadTrack, every
 * download and removal ends by publishing refreshed id sets on AppEventBus, even after a caught
 * exception.
 */
package com.zalvirix.app.data.usecase.tracks

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class DownloadTrackUseCase @Inject constructor(
    private val downloadManager: DownloadManager,
    private val appEventBus: AppEventBus,
    private val downloadedTrackRepository: DownloadedTrackRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * True when the repository holds any record for trackId, whether or not its download has
     * completed.
     */
    suspend fun checkingDownloadedTrack(trackId: String): Boolean {
        return downloadedTrackRepository.findByTrackId(trackId) != null
    }

    /**
     * Collects the id of every stored record into a set, so duplicates collapse and an empty
     * repository gives an empty set.
     */
    suspend fun getAll(): Set<String> =
        downloadedTrackRepository.getAll().mapTo(HashSet()) {
            it.id
        }

    /**
     * When a record for the track already exists, nothing runs, not even the callback, because the
     * return comes before the try. Otherwise the finally block always hands the callback the
     * current ids, even when a step fails.
     */
    suspend fun downloadTrack(track: Track, uri: Uri, callback: suspend (Set<String>) -> Unit) {
        val existsTrack = downloadedTrackRepository.findByTrackId(track.id)
        if (existsTrack != null) return

        val folderUri = getDownloadFolder(uri)
        try {
            if (!folderUri.exists()) {
                folderUri.mkdirs()
            }

            val fileName = String.format(
                DOWNLOAD_NAME_PATTERN,
                track.artist,
                track.title
            )

            // correctedFillName reduces each stored path to its last segment, so the comparison
            // uses bare file names rather than folders.
            val existsFilNames = downloadedTrackRepository.getAll()
                .map { correctedFillName(it.fileName) }.toHashSet()

            // Only names longer than 32 characters are checked for collisions. For example, a
            // 40-character name keeps its first 32 characters as "<32 chars>.mp3", or becomes "<32
            // chars>(fileId).mp3" when a stored record already ends in that name.
            val files = if (fileName.length > LIMIT_FILE_NAME) {
                val minFileName = fileName.substring(0, LIMIT_FILE_NAME)
                if (!existsFilNames.contains("$minFileName.mp3")) {
                    fileInFolder(folderUri, "$minFileName.mp3")
                } else {
                    fileInFolder(folderUri, "$minFileName(${track.fileId}).mp3")
                }
            } else {
                fileInFolder(folderUri, "$fileName.mp3")
            }

            // If the target file is already on disk, no request is enqueued and -1 is used as the
            // reference.
            val refId = if (!files.exists()) {
                val uri = Uri.parse(track.download)
                val request = DownloadManager.Request(uri)
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The destination is the exact file checked above, so the download lands at the
                // name that was tested for collisions.
                request.setDestinationUri(Uri.fromFile(files))
                val refId = downloadManager.enqueue(request)

                refId
            } else {
                (-1).toLong()
            }

            // A file that already exists on disk is stored without a download reference (-1)
            downloadedTrackRepository.insert(
                DbDownloadTrack(
                    null,
                    track.id,
                    files.absolutePath,
                    refId,
                    refId.toInt() == -1
                )
            )

            track.isLocalFile = true
            track.isDownloading = true

            appEventBus.emitTrackDownloaded(
                TrackDownloaded(
                    track
                )
            )
        } catch (e: Exception) {
            // When fileInFolder rejects the name, the exception is caught here before the insert,
            // so no record is stored and no TrackDownloaded event is sent.
            e.printStackTrace()
        } finally {
            val downloaded = getAll()

            // Records whose download has not completed form the downloading set, which is emitted
            // before the callback runs.
            val downloading = downloadedTrackRepository.getAll()
                .filter { !it.downloadComplete }
                .map { it.id }
                .toHashSet()

            appEventBus.emitDownloadingTracksList(downloading)
            callback(downloaded)
        }
    }

    suspend fun removeTrackFromDevice(track: Track) {
        try {
            val downloadedTrack = downloadedTrackRepository.findByTrackId(track.id)
            if (downloadedTrack != null) {
                val path = arrayOf(File(downloadedTrack.fileName).absolutePath)
                File(downloadedTrack.fileName).apply {
                    // The MediaStore row is matched on its _data column equal to the absolute
                    // path, so the media index drops the entry along with the file.
                    context.contentResolver.delete(
                        android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        "_data=?",
                        path
                    )
                    delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The record is removed even when deleting the file threw.
            val existsTrack = downloadedTrackRepository.findByTrackId(track.id)
            if (existsTrack != null) {
                downloadedTrackRepository.remove(
                    existsTrack
                )
            }

            appEventBus.emitDownloadedTracksList(getAll())
        }
    }

    suspend fun removeTrackFromDeviceByFileName(track: Track) {

        try {
            // Here the track id is treated as a file path, and the finally block looks up the
            // record by that same string as its file name.
            val file = File(track.id)
            val path = arrayOf(file.absolutePath)
            context.contentResolver.delete(
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "_data=?",
                path
            )
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            val existsTrack = downloadedTrackRepository.findByTrackFillName(track.id)
            if (existsTrack != null) {
                downloadedTrackRepository.removeByFillName(
                    existsTrack
                )
            }

            appEventBus.emitDownloadedTracksList(getAll())
        }
    }

    private fun correctedFillName(fillName: String): String {
        // For an absolute path such as "/storage/x/Music/a.mp3", parts[0] is empty, so only
        // "a.mp3" is returned.
        val parts = fillName.split("/")
        return if (parts[0] == "primary") {
            val root = Environment.getRootDirectory().path
            Environment.getExternalStoragePublicDirectory(root).path
        } else {
            "${parts[parts.size - 1]}"
        }
    }

    fun getDownloadFolder(uri: Uri): File {
        val storage = Environment.getExternalStorageDirectory().path
        // A null path fails every check below and falls back to the storage root.
        val downloads = if (uri.path == "/tree/downloads") {
            File(storage)
        } else {
            // Music is tested before Download. For example, "/tree/primary:Music/Rock" keeps
            // "Rock" after the first "Music", which gives the public Music folder plus "Rock".
            if (uri.path?.contains("Music") == true) {
                val it =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
                return File(it, (uri.path?.extractPathAfter("Music") ?: ""))
            } else if (uri.path?.contains("Download") == true) {
                val it =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                return File(it, (uri.path?.extractPathAfter("Download") ?: ""))
            }

            File(storage)
        }

        return downloads
    }

    /**
     * Resolves name inside folder and throws IllegalArgumentException when the canonical path
     * escapes it, for example through "../" segments in artist or title.
     */
    private fun fileInFolder(folder: File, name: String): File {
        val file = File(folder, name)
        val basePath = folder.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        require(file.canonicalPath.startsWith(prefix)) { "File name leaves the download folder" }
        return file
    }

    private fun String.extractPathAfter(str: String): String {
        return substringAfter(str).removePrefix("/")
            .takeIf { it.isNotEmpty() } ?: ""
    }

    companion object {
        const val DOWNLOAD_NAME_PATTERN = "%s - %s"
        const val DOWNLOAD_NAME_PATTERN_SPLITTER = " - "
        /**
         * Maximum number of characters kept from the "artist - title" name, counted before the
         * extension and any fileId suffix.
         */
        const val LIMIT_FILE_NAME = 32
    }

}
