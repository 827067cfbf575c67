/*
 * Checks UpdateUseCase's failure path on its own, with a real AppEventBus and the shadow
 * DownloadManager. downloadApk runs on IO while the test waits for its request to appear. The test
 * then marks that request failed after partial progress and waits for the coroutine to finish.
 */
package com.zalvirix.app.data.usecase.app

import android.app.DownloadManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.repository.PreferencesManagerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val useCase = UpdateUseCase(
        context, downloadManager, AppEventBus(PreferencesManagerRepository(context)), Dispatchers.IO
    )

    /** A download the manager reports as failed ends the progress polling with an error. */
    @Test
    fun failedDownloadEndsWithError() = runBlocking {
        val download = launch(Dispatchers.IO) { useCase.downloadApk("http://127.0.0.1/app.apk") }
        withTimeout(5_000) {
            while (shadowOf(downloadManager).requestCount == 0) delay(20)
            // The shadow reports 10 of 100 bytes before the failed status, so the failure arrives
            // after some progress rather than at zero.
            shadowOf(shadowOf(downloadManager).getRequest(0)).apply {
                totalSize = 100
                bytesSoFar = 10
                status = DownloadManager.STATUS_FAILED
            }
            download.join()
        }
        assertNotNull(useCase.getErrorFlow().value)
        // After the failure the error flow holds a value, while the install flow is still null.
        assertNull(useCase.getInstallApkFlow().value)
    }
}
