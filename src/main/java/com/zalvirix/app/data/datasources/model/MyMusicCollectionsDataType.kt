/*
 * Lists three collection kinds as bare constants with no fields or methods.
 */
package com.zalvirix.app.data.datasources.model

/**
 * The kinds of stored collection My Music lists; screens pass one on by its string form.
 */
enum class MyMusicCollectionsDataType {
    ALBUMS, ARTISTS, COLLECTIONS
}
