/*
 * Stores in private SharedPreferences whether the base poll is enabled. setBasePollState writes
 * BASE_POLL_IS_ENABLED, and getBasePollState reads the value back, giving false before any write.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import com.zalvirix.app.data.delegates.PreferencesBooleanDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PollRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs = context.getSharedPreferences(
        EXTRA_PREFERENCES_POLLS, Context.MODE_PRIVATE
    )

    /**
     * BASE_POLL_IS_ENABLED is true, so calling this marks the poll as enabled.
     */
    fun setBasePollState() {
        basePoll = BASE_POLL_IS_ENABLED
    }

    fun getBasePollState(): Boolean {
        return basePoll
    }

    /**
     * The delegate reads and writes BASE_POLL_KEY in prefs, which is initialized first because it
     * is declared earlier.
     */
    private var basePoll by PreferencesBooleanDelegate(
        prefs = prefs,
        key = BASE_POLL_KEY,
        defaultValue = false
    )

    companion object {
        const val EXTRA_PREFERENCES_POLLS = "preferences_polls"

        const val BASE_POLL_IS_ENABLED = true
        const val BASE_POLL_TARGET_URL = "success"
        const val BASE_POLL_KEY = "base_poll_key"
        const val BASE_POLL_URL = "https://forms.yandex.ru/u/000000000000000000000000/"
    }
}
