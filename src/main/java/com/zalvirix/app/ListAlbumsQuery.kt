/*
 * Defines a GraphQL query that fetches one page of albums, with optional page and order arguments,
 * and the typed result it decodes into. The Apollo runtime writes the variables through the
 * variables adapter, sends the query text from document(), and parses the response through
 * adapter() into Data. The nested data classes mirror the query's selection set field by field.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.ListAlbumsQuery_ResponseAdapter
import com.zalvirix.app.adapter.ListAlbumsQuery_VariablesAdapter
import com.zalvirix.app.selections.ListAlbumsQuerySelections

/**
 * Both arguments default to Optional.Absent, which leaves them out of the variables;
 * Optional.Present(null) sends an explicit null instead.
 */
data class ListAlbumsQuery(
    val page: Optional<Int?> = Optional.Absent,
    val order: Optional<String?> = Optional.Absent
) : Query<ListAlbumsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
        Unit = ListAlbumsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        ListAlbumsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the selection tree from the Query type, matching the fields that OPERATION_DOCUMENT
     * requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalvirix.app.type.Query.type
    ).selections(selections = ListAlbumsQuerySelections.__root).build()

    data class Data(
        val listAlbums: ListAlbums?
    ) : Query.Data

    /**
     * Both the list and each of its elements can be null, so callers must check both;
     * paginationInfo is never null.
     */
    data class ListAlbums(
        val collection: List<Collection?>?,
        val paginationInfo: PaginationInfo
    )

    data class Collection(
        val _id: Int,
        val title: String,
        val slug: String,
        val type: String,
        val image: String,
        val image_info: Image_info,
        val release: Release
    )

    data class Image_info(
        val sizes: Any
    )

    data class Release(
        val artist: String,
        val title: String
    )

    data class PaginationInfo(
        val itemsPerPage: Int,
        val lastPage: Int,
        val totalCount: Int
    )

    companion object {
        const val OPERATION_ID: String =
                "0e188b8e89d59b95c322fe69ec6f880962a41f75b48390933ae0cfafc1aa31aa"

        /**
         * Writing ${'$'} puts a literal dollar sign in the text, so $page and $order stay GraphQL
         * variables rather than Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ListAlbums(${'$'}page: Int, ${'$'}order: String) { listAlbums(page: ${'$'}page, order: ${'$'}order) { collection { _id title slug type image image_info { sizes } release { artist title } } paginationInfo { itemsPerPage lastPage totalCount } } }"

        const val OPERATION_NAME: String = "ListAlbums"
    }
}
