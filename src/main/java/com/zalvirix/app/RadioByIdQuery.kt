/*
 * Looks up one radio entry by numeric id and returns its title, image and stream. The flow matches
 * the other Query classes: `serializeVariables` writes `id`, the server runs the document (or its
 * hashed `OPERATION_ID`), and `adapter()` decodes the reply into Data and Radio.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.RadioByIdQuery_ResponseAdapter
import com.zalvirix.app.adapter.RadioByIdQuery_VariablesAdapter
import com.zalvirix.app.selections.RadioByIdQuerySelections

data class RadioByIdQuery(
    val id: Int,
) : Query<RadioByIdQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "d1e4ba17a88a992c4707191207ae48d2961ec0c27ed9fd00b997493fc262b48b"
        val OPERATION_DOCUMENT: String
            get() = "query RadioById(\$id: Int!) { radio(id: \$id) { _id title image stream } }".trimIndent()
        const val OPERATION_NAME: String = "RadioById"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RadioByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RadioByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
    ).selections(RadioByIdQuerySelections.__root).build()

    /**
     * `radio` is nullable, so a lookup that finds no entry gives a Data with no Radio. Callers
     * must check for null before reading the stream.
     */
    data class Data(
        val radio: Radio?,
    ) : Query.Data

    /**
     * Every field of Radio is non-null, so a returned radio must include all four fields.
     */
    data class Radio(
        val _id: Int,
        val title: String,
        val image: String,
        val stream: String,
    )
}
