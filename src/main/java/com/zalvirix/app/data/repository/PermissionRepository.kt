/*
 * Checks whether the app holds the storage permission that fits the device's Android version. It
 * returns the result paired with that permission's name, so a caller can request it.
 */
package com.zalvirix.app.data.repository

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * API 33 (Tiramisu) and later check READ_MEDIA_AUDIO, while older releases check
     * WRITE_EXTERNAL_STORAGE.
     */
    fun hasStoragePermissions(): Pair<Boolean, String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        checkPermission(permission.READ_MEDIA_AUDIO) to permission.READ_MEDIA_AUDIO
    } else {
        checkPermission(permission.WRITE_EXTERNAL_STORAGE) to permission.WRITE_EXTERNAL_STORAGE
    }

    private fun checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
}
