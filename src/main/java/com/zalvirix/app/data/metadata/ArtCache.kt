/*
 * Turns embedded cover-art bytes into JPEG files in the app cache directory, one file per id, and
 * returns a path or a fallback resource URI. getArtUri looks for an existing file first, so the
 * first image written for an id is reused by every later call.
 */
package com.zalvirix.app.data.metadata

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalvirix.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArtCache @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        const val ART_CACHE_DIR = "art_cache"

        val DEFAULT_ART = "android.resource://com.zalvirix.app/${R.drawable.ph_playlist_regular}"
    }

    /**
     * Returns an absolute file path when an image is already cached or newly written, and
     * DEFAULT_ART when no file exists and artData is null.
     */
    fun getArtUri(id: String, artData: ByteArray?): String {
        getCachedFile(id)?.let { file ->
            return file.absolutePath
        }
        return artData?.let {
            val file = File(parentDir(), filenameForId(id))
            if (file.exists()) file.delete()
            // The bytes are decoded and re-encoded through toJpegBytes, so every cached file is
            // JPEG whatever the source format.
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
            file.writeBytes(bitmap.toJpegBytes())
            file.absolutePath
        } ?: DEFAULT_ART
    }

    /**
     * Unlike parentDir, this only checks for the directory and never creates it.
     */
    fun cacheDirExists(): Boolean = File(context.cacheDir, ART_CACHE_DIR).exists()

    private fun getCachedFile(id: String): File? =
        File(parentDir(), filenameForId(id)).takeIf { it.exists() }

    /**
     * Called on every lookup, so a cleared cache directory is recreated, and a plain file at that
     * path is removed first.
     */
    private fun parentDir(): File {
        val dir = File(context.cacheDir, ART_CACHE_DIR).apply {
            if (isFile) delete()
            if (!exists()) mkdirs()
        }
        return dir
    }

    /**
     * Characters outside \w are dropped, so id "12:34" becomes cache_1234.jpg.
     */
    private fun filenameForId(id: String) = "cache_${id.replace("\\W+".toRegex(), "")}.jpg"
}

fun Bitmap.toJpegBytes(): ByteArray = ByteArrayOutputStream().use { stream ->
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.toByteArray()
}
