/*
 * Defines one GraphQL query for Apollo Kotlin. It carries an optional page number and supplies the
 * operation text, name and id. Writing the variables and parsing the response are handed to
 * separate adapters. The nested data classes mirror the selection set, so a parsed response
 * becomes Data holding Radios, with its list of items and pagination totals.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.RadiosQuery_ResponseAdapter
import com.zalvirix.app.adapter.RadiosQuery_VariablesAdapter
import com.zalvirix.app.selections.RadiosQuerySelections

/**
 * Query to retrieve a collection of radios
 */
data class RadiosQuery(
  val page: Optional<Int?> = Optional.Absent,
) : Query<RadiosQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the page variable is left to the variables adapter.
    RadiosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the response adapter so it reads a JSON object into Data.
    return RadiosQuery_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.zalvirix.app.type.Query.type)
          .selections(RadiosQuerySelections.__root)
          .build()

  data class Data(
    val radios: Radios?,
  ) : Query.Data

  data class Radios(
    val collection: List<Collection?>?,
    val paginationInfo: PaginationInfo,
  )

  data class Collection(
    val _id: Int,
    val title: String,
    val image: String,
    val stream: String,
  )

  data class PaginationInfo(
    val itemsPerPage: Int,
    val lastPage: Int,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "4244ddfed71a85969693ae566367df596657a35b3359784823709fcd4a816d33"

    val OPERATION_DOCUMENT: String
      get() = "query radios(\$page: Int) { radios(page: \$page) { collection { _id title image stream } paginationInfo { itemsPerPage lastPage totalCount } } }"

    const val OPERATION_NAME: String = "radios"
  }
}
