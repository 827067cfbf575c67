/*
 * A smoke test for launch. It waits up to 30 seconds for a known catalogue title and fails by
 * timeout if the splash never hands over or Home gets no data.
 */
package com.zalvirix.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.stubs.StandInServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from MainActivity; the splash hands over to Home, filled from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = com.zalvirix.app.startStandIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun splashHandsOverToHomeWithStandInData() {
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Morning Haze").fetchSemanticsNodes().isNotEmpty() }
    }
}
