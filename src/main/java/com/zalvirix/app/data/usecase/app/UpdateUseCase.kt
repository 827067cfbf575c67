/*
 * Downloads an update APK through the system DownloadManager, reports its progress and hands back
 * an install intent, all through three state flows that callers collect via the getters.
 * downloadApk clears the flows and enqueues the request, then checkProgress polls the download on
 * the IO dispatcher until it ends. On success installApk builds a view intent for the APK and
 * publishes it for a collector to start. ShowUpgradeProgress events on the event bus show and hide
 * progress around the download, and any failure lands in the error flow.
 */
package com.zalvirix.app.data.usecase.app

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.zalvirix.app.R
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.IEvent
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * One shared instance, so every collector sees the same flows across repeated downloads.
 */
@Singleton
class UpdateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadManager: DownloadManager,
    private val eventBus: AppEventBus,
    @Named("IO")
    private val dispatcherIO: CoroutineDispatcher
) {
    /**
     * Holds a fraction, not a percentage: 512 of 1024 bytes gives 0.5.
     */
    private val _progressFlow = MutableStateFlow(0f)
    /**
     * Stays null until a download succeeds, then holds the intent to launch.
     */
    private val _installApkFlow = MutableStateFlow<Intent?>(null)
    private val _errorFlow = MutableStateFlow<Exception?>(null)

    private val progressFlow = _progressFlow.asStateFlow()
    private val installApkFlow = _installApkFlow.asStateFlow()
    private val errorFlow = _errorFlow.asStateFlow()

    fun getProgressFlow(): StateFlow<Float> {
        return progressFlow
    }

    fun getInstallApkFlow(): StateFlow<Intent?> {
        return installApkFlow
    }

    fun getErrorFlow(): StateFlow<Exception?> {
        return errorFlow
    }

    /**
     * Resetting first keeps collectors from relaunching an old intent or reshowing an old error.
     * The call suspends until the download ends, because checkProgress loops until then.
     */
    suspend fun downloadApk(url: String) {

        _installApkFlow.value = null
        _progressFlow.value = 0f
        _errorFlow.value = null

        try {

            val dest = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File(dest, "Vol.apk")

            // Removing the previous APK leaves only the new download's content at this path.
            if (file.exists()) {
                file.delete()
            }

            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getString(R.string.update_title))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "Vol.apk"
                )
                .setMimeType("application/vnd.android.package-archive")

            request.run {

                allowScanningByMediaScanner()
                setVisibleInDownloadsUi(true)
                // This file URI is the destination the download writes to, and it is the same File
                // later passed to installApk.
                setDestinationUri(Uri.fromFile(file))
            }

            // The returned id is the only key checkProgress uses to find this download.
            val downloadID = downloadManager.enqueue(request)
            eventBus.emit(IEvent.ShowUpgradeProgress(true))
            checkProgress(downloadID, file)

        } catch (exception: Exception) {
            // The IllegalStateException from a failed download also ends here, so the progress is
            // hidden and the error is published and reported.
            eventBus.emit(IEvent.ShowUpgradeProgress(false))
            exception.printStackTrace()
            _errorFlow.value = exception
            YandexMetrica.reportError("Update", exception)
        }
    }

    private suspend fun checkProgress(downloadId: Long, apkFile: File) {

        val query = DownloadManager.Query()

        // Cursor queries block, so polling runs on the IO dispatcher.
        withContext(dispatcherIO) {

            // Poll the download until it succeeds, then hand the APK over for installation; a
            // failed download throws to downloadApk's error path
            while (true) {

                // Filtering by id leaves one row, for this download only.
                query.apply {
                    setFilterById(downloadId)
                }

                val cursor = downloadManager.query(query)
                val percent: Float
                val status: Int
                try {
                    cursor.moveToFirst()

                    val bytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    percent = bytes.toFloat() / total
                    status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                } finally {
                    // Closed on every pass, since a new cursor is opened each poll.
                    cursor.close()
                }
                // Gives about five polls a second.
                delay(200L)
                _progressFlow.value = percent

                // Pending, running and paused statuses fall through and keep the loop polling.
                if (status == DownloadManager.STATUS_SUCCESSFUL)
                {
                    eventBus.emit(IEvent.ShowUpgradeProgress(false))
                    installApk(apkFile)
                    break
                }
                if (status == DownloadManager.STATUS_FAILED)
                    throw IllegalStateException("Update download failed")
            }
        }
    }

    private suspend fun installApk(apkFile: File) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val type = "application/vnd.android.package-archive"
        val apkUri: Uri

        // From API 24 a file URI shared with another app throws, so a FileProvider content URI is
        // used, with a read grant for the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            apkUri = FileProvider.getUriForFile(context, "com.zalvirix.app.provider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, type)
        } else
        {
            apkUri = Uri.fromFile(apkFile)
            intent.setDataAndType(apkUri, type)
        }

        _installApkFlow.emit(intent)
    }
}
