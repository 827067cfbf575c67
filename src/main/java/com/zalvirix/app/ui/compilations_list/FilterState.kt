/*
 * Holds the filter UI state: the offered categories, the chosen one (POPULAR by default, nullable)
 * and whether the dropdown is open.
 */
package com.zalvirix.app.ui.compilations_list

import com.zalvirix.app.data.usecase.collection.Filter
import com.zalvirix.app.data.usecase.collection.FilterCategory

data class FilterState(
    val filters: List<FilterCategory> = emptyList(),
    val selectedCategory: FilterCategory? =
        FilterCategory(
            Filter.POPULAR,
            "По популярности"
        ),
    val isExpanded: Boolean = false
)
