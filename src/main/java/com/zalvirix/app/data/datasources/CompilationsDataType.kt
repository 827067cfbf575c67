/*
 * A plain selector that carries no wire value, unlike CollectionType.
 */
package com.zalvirix.app.data.datasources

/**
 * Which compilation list a compilations screen shows.
 */
enum class CompilationsDataType {
    POPULAR_COMPILATIONS,
    POPULAR_ALBUMS,
    NEW_COMPILATIONS
}
