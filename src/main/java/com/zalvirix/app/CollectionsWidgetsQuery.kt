/*
 * Describes a GraphQL query that fetches a list of collection widgets, which an Apollo client can
 * run. The client takes the id, text and name from the companion constants and writes this
 * object's four filter arguments as variables through the variables adapter. It parses the reply
 * into Data through the response adapter. rootField gives the selection tree, rooted at the
 * schema's Query type, for Apollo's normalized cache.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.CollectionsWidgetsQuery_ResponseAdapter
import com.zalvirix.app.adapter.CollectionsWidgetsQuery_VariablesAdapter
import com.zalvirix.app.selections.CollectionsWidgetsQuerySelections

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null),
 * an explicit null. types holds only non-null strings while top_list may hold nulls, matching
 * [String!] and [Int] in the query text.
 */
public data class CollectionsWidgetsQuery(
  public val types: Optional<List<String>?> = Optional.Absent,
  public val top_list: Optional<List<Int?>?> = Optional.Absent,
  public val only_top_list: Optional<Boolean?> = Optional.Absent,
  public val limit: Optional<Int?> = Optional.Absent,
) : Query<CollectionsWidgetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CollectionsWidgetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CollectionsWidgetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  ).selections(CollectionsWidgetsQuerySelections.__root).build()

  /**
   * Both the list and each entry in it are nullable, so callers must handle a missing list as well
   * as null gaps within it.
   */
  public data class Data(
    public val collectionsWidgets: List<CollectionsWidget?>?,
  ) : Query.Data

  /**
   * Every field is non-null, but images is typed Any, so its shape is whatever the response
   * adapter yields.
   */
  public data class CollectionsWidget(
    public val _id: Int,
    public val title: String,
    public val slug: String,
    public val type: String,
    public val image: String,
    public val images: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6f3efd745ddffe58280a4063cb2083a77592401451cf097c383d3b372f70d97a"

    public val OPERATION_DOCUMENT: String
      get() =
        "query CollectionsWidgets(\$types: [String!], \$top_list: [Int], \$only_top_list: Boolean, \$limit: Int) { collectionsWidgets(types: \$types, top_list: \$top_list, only_top_list: \$only_top_list, limit: \$limit) { _id title slug type image images } }"

    public const val OPERATION_NAME: String = "CollectionsWidgets"
  }
}
