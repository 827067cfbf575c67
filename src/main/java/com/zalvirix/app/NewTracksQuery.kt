package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.NewTracksQuery_ResponseAdapter
import com.zalvirix.app.adapter.NewTracksQuery_VariablesAdapter
import com.zalvirix.app.selections.NewTracksQuerySelections

/**
 * Only the page size is a variable; the collection id and type are fixed in the query text, so
 * another collection needs a new operation.
 */
data class NewTracksQuery(
    val limit: Int,
) : Query<NewTracksQuery.Data> {
    companion object {
        /**
         * Persisted-query id tied to the document below; if the query text changes without
         * regenerating this id, the server can run a different query.
         */
        const val OPERATION_ID: String = "694c4e42abaf9cbc32e2b103bced68ad1216c698fd3b34999a35b9c18678e6a9"
        val OPERATION_DOCUMENT: String
            get() = "query NewTracks(\$limit: Int!) { getCollections(id: 11113, type: \"new\") { tracks(limit: \$limit) { collection { _id artist title file_id image image_big image_large duration play download chart_position } } } }".trimIndent()
        const val OPERATION_NAME: String = "NewTracks"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        NewTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The response adapter must match the Data tree below field for field; non-null fields such as
     * play and download fail parsing if the server sends null.
     */
    override fun adapter(): Adapter<Data> = NewTracksQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
    ).selections(NewTracksQuerySelections.__root).build()

    /**
     * Every level above Collection is nullable, so a missing collection yields null rather than an
     * empty list.
     */
    data class Data(
        val getCollections: GetCollections?,
    ) : Query.Data

    data class GetCollections(
        val tracks: Tracks?,
    )

    data class Tracks(
        val collection: List<Collection?>?,
    )

    data class Collection(
        val _id: Int?,
        val artist: String?,
        val title: String?,
        val file_id: Int?,
        val image: String,
        val image_big: String?,
        val image_large: String?,
        val duration: Int?,
        val play: String,
        val download: String,
        val chart_position: String,
    )
}
