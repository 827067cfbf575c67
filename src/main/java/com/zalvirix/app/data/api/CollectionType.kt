/*
 * Callers must send toString, not name: NEW gives "new" while NEW.name stays "NEW".
 */
package com.zalvirix.app.data.api

/**
 * Compilation types as the API names them in types[]; toString gives the wire value.
 */
enum class CollectionType(private val value: String) {
    NEW("new"),
    COLLECTIONS("collections");

    override fun toString(): String = value
}
