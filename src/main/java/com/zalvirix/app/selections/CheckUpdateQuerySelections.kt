/*
 * Describes the update-check request: the argument-free infoApp field with two required subfields,
 * an integer version and a url string.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.App
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString

object CheckUpdateQuerySelections {
    private val __infoApp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "version",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type.notNull())
            .build()
    )

    /**
     * infoApp itself is not marked notNull, so the response may omit it even though its subfields
     * are required.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "infoApp", type = App.type)
            .selections(__infoApp)
            .build()
    )
}
