/*
 * Generic wrapper for a response whose JSON body holds one items list.
 */
package com.zalvirix.app.data.api.model

data class ItemsResponse<T>(
    val items: List<T>
)
