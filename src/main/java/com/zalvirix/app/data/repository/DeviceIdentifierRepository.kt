/*
 * Gives the app one stable device ID in UUID form, kept in private preferences through a delegate.
 * getIdDevice returns the stored value when it parses as a UUID and matches neither placeholder
 * constant. Otherwise it derives a new ID from ANDROID_ID via toMD5 and stores it, so later calls
 * return the same ID.
 */
package com.zalvirix.app.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.zalvirix.app.data.delegates.PreferencesStringDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceIdentifierRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        Companion.EXTRA_DEVICE_IDENTIFIER_PREFERENCES,
        Context.MODE_PRIVATE
    )

    private var deviceId: String by PreferencesStringDelegate(
        prefs,
        ID_DEVICE,
        Companion.UNDEFINED_ID
    )

    fun getIdDevice(): String {
        if (isValidUUID(deviceId) && deviceId != UNDEFINED_ID && deviceId != EMPTY_ID) {
            return deviceId
        }

        // When ANDROID_ID is unavailable, toMD5 returns a random value, which stays stable only as
        // long as the stored preference survives.
        val newId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            .toMD5()

        deviceId = newId
        return newId
    }

    private fun isValidUUID(uuid: String): Boolean {
        return try {
            UUID.fromString(uuid)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    companion object {
        const val UNDEFINED_ID = "undefined"
        const val EMPTY_ID = "00000000-0000-0000-0000-000000000000"
        private const val EXTRA_DEVICE_IDENTIFIER_PREFERENCES = "device_identifier_preferences"
        private const val ID_DEVICE = "id_device"
        private const val EMPTY_ANDROID_ID = ""

        /**
         * The result is always UUID-formatted text. Null or placeholder input gives a random UUID.
         * Input that already parses as a UUID comes back in normalized form. Any other input
         * becomes a name-based UUID built from its MD5 digest, so the same ANDROID_ID always maps
         * to the same ID.
         */
        fun String?.toMD5(): String {
            if (this == null || this == EMPTY_ANDROID_ID || this == EMPTY_ID) {
                // Если androidId null/пустой, генерируем случайный UUID
                return UUID.randomUUID().toString()
            }

            return try {
                // Преобразуем в UUID только если строка имеет правильный формат UUID
                UUID.fromString(this).toString()
            } catch (e: Exception) {
                // Если это не UUID, используем MD5 хеширование
                val bytes = MessageDigest.getInstance("MD5")
                    .digest(this.toByteArray())
                UUID.nameUUIDFromBytes(bytes).toString()
            }
        }
    }
}
