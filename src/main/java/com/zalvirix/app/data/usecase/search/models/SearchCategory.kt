/*
 * Names the four kinds of content a search can cover.
 */
package com.zalvirix.app.data.usecase.search.models

enum class SearchCategory {
    Tracks,
    Albums,
    Compilations,
    Artists,
}
