package com.zalvirix.app.data.util

import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zalvirix.app.data.metadata.Mp3MetadataLoader
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageScanner @Inject constructor(
    @ApplicationContext private val context : Context,
    private val mp3MetadataLoader : Mp3MetadataLoader,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {
    /**
     * Scan the local storage for music files and pass the found tracks to a callback.
     *
     * @param onResult Called with the list of tracks once a scan has completed.
     */
    suspend fun getLocalFilesAsList(onResult: suspend (List<Track>) -> Unit)  {
        withContext(dispatcherIO){
            val storageRoots = arrayOf(
                Environment.getExternalStorageDirectory().path,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
            )

            val pendingScans = AtomicInteger(storageRoots.size)
            MediaScannerConnection.scanFile(
                context, storageRoots, arrayOf("mp3")
            ) { _, _ ->
                if (pendingScans.decrementAndGet() == 0) CoroutineScope(dispatcherIO).launch {
                    val tracks = mutableListOf<Track>()
                    query { tracks.add(it) }
                    onResult(tracks)
                }
            }
        }
    }

    /**
     * Query the storage for music files and pass each resulting track to [collect].
     *
     * @param collect The suspend function to be called for each track collected.
     */
    private suspend fun query(collect: suspend (Track) -> Unit) {
        val projection = mutableListOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.IS_RINGTONE,
            MediaStore.Audio.Media.IS_ALARM,
            MediaStore.Audio.Media.IS_PODCAST,
        )

        // IS_AUDIOBOOK exists only from Q on. Projecting it on older APIs would fail the query,
        // and audioTypeIsValid must use the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.Audio.Media.IS_AUDIOBOOK)
        }

        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(),
            null,
            null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )

        // When the resolver returns no cursor, collect is never called, so onResult receives an
        // empty list.
        if (cursor === null) return

        cursor.use { c ->
            val deferredList = mutableListOf<Deferred<Track>>()

            // The cache dir is checked once before the metadata jobs start, not per track.
            mp3MetadataLoader.checkCacheDir()

            // coroutineScope keeps the cursor open until every async metadata job has finished.
            coroutineScope {
                while (c.moveToNext()) {
                    if (isExcludeFromResult(c) || !audioTypeIsValid(c)) continue
                    val track = retrieveTrackFromCursor(c)
                    val deferred = this.async { mp3MetadataLoader.processTrackMetadata(track) }
                    deferredList.add(deferred)
                }

                // Awaiting all tracks first keeps collect in cursor order, newest DATE_ADDED
                // first. If any metadata job fails, the whole scope fails.
                deferredList.awaitAll().forEach { collect(it) }
            }
        }
    }

    /**
     * Check if a track should be excluded based on its path.
     *
     * @param cursor The cursor to check.
     * @return True if the track should be excluded, false otherwise.
     */
    private fun isExcludeFromResult(cursor: Cursor): Boolean {
        val dataColumn = (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) ?: "")
        // This is a case-sensitive substring match anywhere in the path, so a folder such as
        // "MyWhatsAppBackup" is also excluded.
        return dataColumn.contains("Android/") || dataColumn.contains("WhatsApp") || dataColumn.contains("viber") || dataColumn.contains("MIUI")
    }

    /**
     * Check the type of audio track.
     *
     * @param cursor The cursor to check.
     * @return True if the track is valid, false otherwise.
     */
    private fun audioTypeIsValid(cursor: Cursor): Boolean {
        var isRightType = (
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)) == 0 &&
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_ALARM)) == 0 && cursor.getInt(
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Audio.Media.IS_PODCAST
                    )
                ) == 0
                )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            isRightType = isRightType && (cursor.getInt(
                cursor.getColumnIndexOrThrow(
                    MediaStore.Audio.Media.IS_AUDIOBOOK
                )
            ) == 0)

        return isRightType
    }

    /**
     * Retrieve a track from a cursor.
     *
     * @param cursor The cursor to retrieve the track from.
     * @return The retrieved track.
     */
    private fun retrieveTrackFromCursor(cursor: Cursor): Track {
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
        val artist =
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                ?.let {
                    // DISPLAY_NAME is split on the first " - ": "Artist - Song.mp3" gives artist
                    // "Artist"; a name with no separator gives "<unknown>".
                    if (it.contains(" - ")) it.substringBefore(" - ") else "<unknown>"
                }
        // substringAfter returns the whole string when " - " is absent, so "Song.mp3" becomes name
        // "Song"; only a literal ".mp3" suffix is cut.
        val name =
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                ?.substringAfter(" - ")?.substringBefore(".mp3")
        // DURATION is in milliseconds and is stored in whole seconds, truncated: 215999 gives 215.
        // A value that fails to parse leaves duration null.
        val duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
            ?.toLongOrNull()?.let { (it / 1000).toInt() }

        // A null DATA path yields an empty id, but play = path!! throws in that case.
        return Track(
            id = path ?: "",
            artist = artist,
            title = name,
            fileId = null,
            imageInfo = ImageInfo("", ""),
            image_big = null,
            image_large = null,
            duration = duration,
            play = path!!,
            download = "",
            chart_position = null,
            albumsList = listOf(),
            artistCollection = null
        )
    }

}
