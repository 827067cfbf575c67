/*
 * Names the list orderings a user can pick and pairs each ordering with the text its dropdown row
 * shows.
 */
package com.zalvirix.app.data.usecase.collection

/**
 * Sort orders of the catalogue lists; value is sent as the API's order parameter.
 */
enum class Filter(val value: String?) {
    /**
     * The helper's album and genre lists both start with this entry.
     */
    POPULAR("popular"),
    RELEASED_DATE_DESC("released_date_desc"),
    CREATED_AT_DESC("created_at_desc"),
    UPDATED_AT_DESC("updated_at_desc"),
    TITLE_ASC("title_asc"),
    TITLE_DESC("title_desc")
}

/**
 * One entry of the filter dropdown: the order it applies and the label it shows.
 */
data class FilterCategory(
    val filter: Filter,
    val title: String
)
