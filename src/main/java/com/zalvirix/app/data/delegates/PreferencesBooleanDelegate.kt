/*
 * Lets a class declare a Boolean with `by`, so each read goes straight to SharedPreferences and
 * each assignment writes back, with nothing cached in the delegate.
 */
package com.zalvirix.app.data.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean property kept in [prefs] under [key]; it reads as [defaultValue] until first written.
 */
class PreferencesBooleanDelegate(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        prefs.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }
}
