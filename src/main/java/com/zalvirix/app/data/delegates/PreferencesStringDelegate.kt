/*
 * Backs a String property with one SharedPreferences entry, read afresh on each access and written
 * on each assignment.
 */
package com.zalvirix.app.data.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property kept in [prefs] under [key]; it reads as [defaultValue] until first written.
 */
class PreferencesStringDelegate(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
