/*
 * Turns Filter values into labelled dropdown entries, resolving each label from string resources
 * through the application context. Each list is rebuilt on every read, and the radio list reuses
 * the genre list.
 */
package com.zalvirix.app.data.usecase.collection

import android.content.Context
import com.zalvirix.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds the filter dropdown entries of the album, genre and radio lists with their labels.
 */
class FilterCollectionPopupHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Holds five entries in the order the dropdown shows them. The list and its strings are
     * created anew on each access, so a locale change shows up on the next read.
     */
    val filtersAlbum: List<FilterCategory>
        get() = listOf(
            category(Filter.POPULAR, R.string.filter_popular),
            category(Filter.CREATED_AT_DESC, R.string.filter_created_at_desc),
            category(Filter.UPDATED_AT_DESC, R.string.filter_updated_at_desc),
            category(Filter.TITLE_ASC, R.string.filter_title_asc),
            category(Filter.TITLE_DESC, R.string.filter_title_desc)
        )

    val filtersGenre: List<FilterCategory>
        get() = listOf(
            category(Filter.POPULAR, R.string.filter_popular),
            category(Filter.TITLE_ASC, R.string.filter_title_asc),
            category(Filter.TITLE_DESC, R.string.filter_title_desc)
        )

    /**
     * Radio offers exactly the genre entries, so editing filtersGenre changes both lists.
     */
    val filtersRadio: List<FilterCategory>
        get() = filtersGenre

    /**
     * title is a string resource id, turned into text at once through getString.
     */
    private fun category(filter: Filter, title: Int) = FilterCategory(filter, context.getString(title))
}
