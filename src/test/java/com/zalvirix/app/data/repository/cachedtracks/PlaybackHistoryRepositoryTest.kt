/*
 * Exercises the playback history, playback stats and new-tracks cache repositories over the
 * database DataGraph builds, which is closed after each test. Plays go through
 * SavePlaybackDataUseCase, which writes to both history and stats, so one sequence of calls is
 * checked against both stores.
 */
package com.zalvirix.app.data.repository.cachedtracks

import com.zalvirix.app.data.DataGraph
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackHistoryRepositoryTest {
    private val graph = DataGraph()

    @After
    fun close() = graph.db.close()

    @Test
    fun historyKeepsTheLastTenAndStatsCountPlays() = runBlocking {
        val play = SavePlaybackDataUseCase(graph.playbackHistoryRepository, graph.playbackStatsRepository)
        (1..12).forEach { play(track("t$it"), it.toLong()) }
        play(track("t5"), 13); play(track("t5"), 14); play(track("t7"), 15)
        val history = graph.playbackHistoryRepository.getHistory().map { it.id }
        assertEquals(listOf("t7", "t5", "t12", "t11", "t10", "t9", "t8", "t6", "t4", "t3"), history)
        assertEquals(listOf("t5", "t7"), graph.playbackStatsRepository.getTopTracks().take(2).map { it.id })
        assertEquals(3, graph.db.playbackStatsDao().findById("t5")?.playbackCount)
    }

    @Test
    fun newTracksCacheIsReplacedAndKeepsOrder() = runBlocking {
        val cache = graph.cachedNewTrackRepository
        cache.updateCache(listOf(track("x"), track("y")))
        // The second update replaces the cache wholesale: y is gone, and the given order of z
        // before x is kept.
        cache.updateCache(listOf(track("z"), track("x")))
        assertEquals(listOf("z", "x"), cache.getCache().map { it.id })
        cache.updateCache(emptyList())
        assertEquals(emptyList<String>(), cache.getCache().map { it.id })
    }
}
