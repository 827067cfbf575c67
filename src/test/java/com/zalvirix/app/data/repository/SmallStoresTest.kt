/*
 * Checks the small preference-backed repositories through a Robolectric application context:
 * recent searches, the offline flag, poll state, the permission flag, the device id and the cached
 * home page. Each value is written through one instance and then read back, either through the
 * same instance or through a fresh one built on the same context. A matching read from a new
 * instance shows the value was persisted and not only held in memory.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.data.DataGraph.Companion.track
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.model.Phrase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallStoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun recentSearchesNewestFirstKeepFourAndClear() = runBlocking {
        val repo = RecentSearchRepository(context)
        assertNull(repo.recentFlow.first())
        // After the fifth add the list is e, d, c, b, with a dropped as the oldest of five. The
        // second "c" leaves that order unchanged, so a repeated phrase is not moved to the front.
        listOf("a", "b", "c", "d", "e", "c").forEach { repo.addSearch(Phrase("user", it, "", "track")) }
        assertEquals(listOf("e", "d", "c", "b"), repo.recentFlow.first()?.map { it.phrase })
        repo.clearRecentSearchPhrase()
        assertNull(repo.recentFlow.first())
    }

    @Test
    fun flagsIdsAndMainPageSurviveANewInstance() = runBlocking {
        OfflineRepository(context).run {
            assertFalse(isOffline())
            setIsOffline(true)
            assertTrue(isOffline() && isOfflineFlow.first())
        }
        PollRepository(context).setBasePollState()
        assertTrue(PollRepository(context).getBasePollState())
        PreferencesManagerRepository(context).run {
            assertFalse(getPermissionState())
            setIsFlaggedPermission()
        }
        assertTrue(PreferencesManagerRepository(context).getPermissionState())
        // Two separate instances must return the same id. Parsing it with UUID.fromString and
        // printing it back unchanged shows it is a canonical UUID string.
        val id = DeviceIdentifierRepository(context).getIdDevice()
        assertEquals(id, DeviceIdentifierRepository(context).getIdDevice())
        assertEquals(id, java.util.UUID.fromString(id).toString())

        val pages = MainPageRepository(context)
        assertNull(pages.mainPageData.first())
        // Only the second list, topTracks, holds a track, so reading back its ids shows the page
        // was stored and restored.
        val page = HomePage(emptyList(), listOf(track("t")), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList())
        pages.storeMainPageData(page)
        assertEquals(listOf("t"), pages.mainPageData.first()?.topTracks?.map { it.id })
    }
}
