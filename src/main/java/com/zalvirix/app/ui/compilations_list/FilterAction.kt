/*
 * Lists the user actions on the collections filter: picking a category, toggling the dropdown,
 * hiding it.
 */
package com.zalvirix.app.ui.compilations_list

import com.zalvirix.app.data.usecase.collection.FilterCategory

sealed class FilterAction {
    data class SelectCategory(val category: FilterCategory) : FilterAction()

    data object ToggleDropdown : FilterAction()

    data object HideDropdown : FilterAction()
}
