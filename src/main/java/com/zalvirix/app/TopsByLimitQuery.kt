/*
 * Defines a GraphQL query that fetches top entries, capped by limit. id, document and name return
 * the companion constants. serializeVariables passes limit to the variables adapter, and adapter()
 * parses the reply into Data, which holds a nullable list of nullable ByLimitTop. rootField builds
 * the field tree under "data" from TopsByLimitQuerySelections.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.TopsByLimitQuery_ResponseAdapter
import com.zalvirix.app.adapter.TopsByLimitQuery_VariablesAdapter
import com.zalvirix.app.selections.TopsByLimitQuerySelections

data class TopsByLimitQuery(
  val limit: Int
) : Query<TopsByLimitQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's limit into the request's variables JSON.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    TopsByLimitQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      TopsByLimitQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
      ).selections(
        TopsByLimitQuerySelections.__root
    ).build()

  @Suppress("RedundantVisibilityModifier")
  public data class Data(
    public val byLimitTops: List<ByLimitTop?>?
  ) : Query.Data

  @Suppress("RedundantVisibilityModifier")
  public data class ByLimitTop(
    public val _id: Int?,
    public val artist: String?,
    public val title: String?,
    public val file_id: Int?,
    public val image: String,
    public val image_big: String?,
    public val image_large: String?,
    public val duration: Int?,
    public val play: String,
    public val download: String,
    public val chart_position: String,
    public val related: Any
  )

  public companion object {
    public const val OPERATION_ID: String =
        "552e3568b8e15712fccc302f16416d52417fa627b7aaede7b277b345f7f11c58"

    /**
     * ${'$'} inserts a literal dollar sign, so $limit stays a GraphQL variable instead of Kotlin
     * interpolation; the selected fields match ByLimitTop's properties.
     */
    public val OPERATION_DOCUMENT: String =
        "query TopsByLimit(${'$'}limit: Int!) { byLimitTops(limit: ${'$'}limit) { _id artist title file_id image image_big image_large duration play download chart_position related } }"

    public const val OPERATION_NAME: String = "TopsByLimit"
  }
}
