/*
 * A single Robolectric test that opens an in-memory AppDatabase and round-trips one playback stats
 * row through its DAO.
 */
package com.zalvirix.app.data.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.db.entity.cachedtracks.DbPlaybackStats
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Room finds the checked-in AppDatabase_Impl, creates its schema and runs a checked-in DAO. */
    @Test
    fun writesAndReadsThroughCheckedInDao() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .addMigrations(AppDatabase.Migrations.MIGRATION_11_12).build()
        val stats = db.playbackStatsDao()
        stats.insert(DbPlaybackStats("track-1", 1))
        // increment adds one to the stored count, so the row inserted with 1 reads back as 2.
        stats.increment("track-1")
        assertEquals(2, stats.findById("track-1")?.playbackCount)
        db.close()
    }
}
