/*
 * Reads artist, title, album and cover art from audio tags with Media3's MetadataRetriever and
 * merges them into Track copies. processTrackMetadata fetches metadata through an LRU cache keyed
 * by the play URL, then validData picks each field from the tag, the existing track value or a
 * file-name guess, skipping text that isBrokenEncoding flags. Embedded pictures go to ArtCache,
 * which returns a file path or a default URI. checkCacheDir empties the metadata cache when the
 * art directory is gone.
 */
package com.zalvirix.app.data.metadata

import android.content.Context
import android.util.LruCache
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.MetadataRetriever
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.Track
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Simple audio metadata loader using Media3 retriever
 */
@Singleton
class Mp3MetadataLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val artCache: ArtCache,
) {

    /**
     * Holds at most 300 entries, since LruCache counts each entry as one by default. Lookups that
     * find no metadata or throw are not stored, so they are retried on the next call.
     */
    private val metaCache = LruCache<String, MusicMeta>(300)

    companion object {
        private const val RETRIEVE_TIMEOUT_MILLI_SEC = 3000L
        // Returned on any retrieval exception or timeout; its null image keeps the track's
        // existing image URL.
        private val EMPTY_MUSIC_META = MusicMeta(null, null, null, null)
    }

    data class MusicMeta(
        val title: String?,
        val album: String?,
        val image: String?,
        val artist: String?,
    )

    /**
     * The track id string names the cached art file, and track.play serves both as the retrieval
     * URI and as the source of the file-name fallback.
     */
    fun processTrackMetadata(track: Track): Track {
        val data = retrieveMetadata(track.id.toString(), track.play)
        val (artist, title) = validData(data, track)
        return track.copy(
            artist = artist,
            title = title,
            imageInfo = ImageInfo("", data?.image ?: track.imageInfo.imageUrl),
        )
    }

    /**
     * Validate metadata using simple encoding detection
     */
    private fun validData(data: MusicMeta?, track: Track): Pair<String, String> {
        val (artistFromFilename, titleFromFilename) = extractMetadataFromFilePath(track.play)

        val artist = when {
            !isBrokenEncoding(data?.artist) -> data?.artist
            !isBrokenEncoding(track.artist) -> track.artist
            else -> artistFromFilename
        } ?: artistFromFilename

        val title = when {
            !isBrokenEncoding(data?.title) -> data?.title
            !isBrokenEncoding(track.title) -> track.title
            else -> titleFromFilename
        } ?: titleFromFilename

        return artist to title
    }

    /**
     * Extract artist and title from filename as fallback
     */
    private fun extractMetadataFromFilePath(filePath: String): Pair<String, String> {
        // Any exception while reading the path yields the "Unknown Artist" and "Unknown Title"
        // pair.
        return try {
            val fileName = File(filePath).nameWithoutExtension

            // Common patterns: "Artist - Title" or "Artist – Title" or "Artist — Title"
            val separators = listOf(" - ", " – ", " — ")
            // Separators are tried in order, and the first one that gives two non-blank halves
            // wins; with limit 2, later separators stay in the title, so "A - B - C" gives artist
            // "A" and title "B - C".
            for (separator in separators) {
                if (fileName.contains(separator)) {
                    val parts = fileName.split(separator, limit = 2)
                    if (parts.size == 2) {
                        val artist = parts[0].trim()
                        val title = parts[1].trim()
                        if (artist.isNotBlank() && title.isNotBlank()) {
                            return artist to title
                        }
                    }
                }
            }

            // If no separator found, return filename as title
            return "Unknown Artist" to fileName
        } catch (e: Exception) {
            "Unknown Artist" to "Unknown Title"
        }
    }

    /**
     * Simple broken encoding detection based on readability analysis
     */
    fun isBrokenEncoding(text: String?): Boolean {
        // Null or blank text counts as not broken.
        if (text.isNullOrBlank()) return false

        // Check for common readability indicators
        val hasSuspiciousCjk = text.contains(Regex("[\\u2E80-\\u9FFF]")) &&
                !isLikelyIntentionalCjk(text)

        // Check for invalid characters
        val hasInvalidChars = text.contains(Regex("[\\u0000-\\u001F\\u0080-\\u009F\\uD800-\\uDFFF]"))

        // Check for excessive repeated characters (common in broken encoding)
        val hasExcessiveRepeats = text.contains(Regex("([\\u0400-\\u9FFF])\\1{2,}"))

        // Simple readability score
        val readabilityScore = calculateReadability(text)

        // Any one signal marks text broken: CJK-range characters that are not the large majority,
        // control or surrogate code units, one character from U+0400 to U+9FFF three or more times
        // in a row, or readability below 0.3. For example "a####" scores 1/5 = 0.2 and is flagged,
        // while "ab###" scores 0.4 and passes.
        return hasSuspiciousCjk || hasInvalidChars || hasExcessiveRepeats ||
                readabilityScore < 0.3
    }

    /**
     * Check if CJK characters are likely intentional (e.g., in a multi-language context)
     */
    private fun isLikelyIntentionalCjk(text: String): Boolean {
        // If more than 70% of characters are CJK, it's likely intentional
        val cjkCount = text.count { it.code in 0x2E80..0x9FFF }
        // Counts the same range from U+2E80 as the suspicious check, so kana is included.
        return text.isNotEmpty() && (cjkCount.toDouble() / text.length > 0.7)
    }

    /**
     * Calculate simple readability score
     * 1.0 = fully readable, 0.0 = completely broken
     */
    private fun calculateReadability(text: String): Double {
        if (text.isEmpty()) return 0.0

        val letterCount = text.count { it.isLetter() }
        val digitCount = text.count { it.isDigit() }
        val spaceCount = text.count { it.isWhitespace() }
        val punctuationCount = text.count {
            isPunctuation(it)
        }

        // The score is the share of characters that are letters, digits, whitespace or listed
        // punctuation; symbols such as '#' or '~' add nothing.
        val readableChars = letterCount + digitCount + spaceCount + punctuationCount
        return readableChars.toDouble() / text.length
    }

    private fun isPunctuation(char: Char): Boolean {
        return char in ".,!?;:'\"-–—()[]{}«»… "
    }

    /**
     * Entries in metaCache carry image paths into the art directory, so they are dropped once that
     * directory is missing. This must run before getArtUri, whose parentDir call recreates the
     * directory.
     */
    fun checkCacheDir() {
        if (artCache.cacheDirExists().not()) {
            metaCache.evictAll()
        }
    }

    private fun retrieveMetadata(
        id: String,
        url: String,
        timeoutMillis: Long = RETRIEVE_TIMEOUT_MILLI_SEC,
    ): MusicMeta? {
        return metaCache.get(url) ?: run {
            try {
                val mediaItem = MediaItem.fromUri(url)
                val future = MetadataRetriever.retrieveMetadata(context, mediaItem)
                // Blocks the calling thread for up to timeoutMillis; a timeout throws, lands in
                // the catch and returns EMPTY_MUSIC_META.
                val trackGroups = future.get(timeoutMillis, TimeUnit.MILLISECONDS)

                // Groups and then formats are scanned in order, and only the first format carrying
                // metadata is decoded and cached; if none has any, null is returned without
                // caching.
                for (i in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[i]
                    for (j in 0 until trackGroup.length) {
                        val metadata = trackGroup.getFormat(j).metadata
                        if (metadata != null) {
                            val musicMeta = decodeMetadata(id, metadata)
                            metaCache.put(url, musicMeta)
                            return musicMeta
                        }
                    }
                }
                null
            } catch (e: Exception) {
                e.printStackTrace()
                EMPTY_MUSIC_META
            }
        }
    }

    private fun decodeMetadata(id: String, metaData: Metadata): MusicMeta {
        // A set, so an artist repeated across frames (for example TPE1 and TPE2) appears once in
        // the final ", "-joined string.
        val artistList = mutableSetOf<String>()
        var title: String? = null
        var album: String? = null
        var artUri: String? = null

        // Every picture frame goes through getArtUri, but once a file exists for this id it is
        // returned unchanged, so the first stored picture is kept.
        for (i in 0 until metaData.length()) {
            when (val entry = metaData[i]) {
                is TextInformationFrame -> {
                    // TPE and TIT are matched by prefix, so every TIT frame sets title and the
                    // last one wins; only the first value of each frame is read.
                    when {
                        entry.id.startsWith("TPE") -> artistList.add(entry.values[0])
                        entry.id == "TALB" -> album = entry.values[0]
                        entry.id.startsWith("TIT") -> title = entry.values[0]
                    }
                }

                is ApicFrame -> artUri = artCache.getArtUri(id, entry.pictureData)
                is PictureFrame -> artUri = artCache.getArtUri(id, entry.pictureData)
                is VorbisComment -> {
                    when (entry.key) {
                        "ALBUM" -> album = entry.value
                        "TITLE" -> title = entry.value
                        "ARTIST" -> artistList.add(entry.value)
                    }
                }
            }
        }

        return MusicMeta(
            artist = if (artistList.isNotEmpty()) artistList.joinToString { it } else null,
            title = title,
            album = album,
            image = artUri,
        )
    }
}
