/*
 * Describes a GraphQL query that fetches one genre by its numeric id, for an Apollo client to run.
 * The client reads the operation id, text and name from the companion constants and serializes id
 * as the only variable through the variables adapter. It decodes the reply into Data with the
 * response adapter, and rootField supplies the selections from the schema's Query type for the
 * cache.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.GenreByIdQuery_ResponseAdapter
import com.zalvirix.app.adapter.GenreByIdQuery_VariablesAdapter
import com.zalvirix.app.selections.GenreByIdQuerySelections

/**
 * id is a plain Int with no Optional wrapper because the query text declares $id as Int!, so it
 * must always be sent.
 */
public data class GenreByIdQuery(
  public val id: Int,
) : Query<GenreByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GenreByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GenreByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvirix.app.type.Query.type
  ).selections(GenreByIdQuerySelections.__root).build()

  /**
   * getGenres is nullable, unlike every field inside GetGenres, so callers check it before reading
   * title, slug, _id or image.
   */
  public data class Data(
    public val getGenres: GetGenres?,
  ) : Query.Data

  public data class GetGenres(
    public val title: String,
    public val slug: String,
    public val _id: Int,
    public val image: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9c9a3a4502324348b3564e8c338eb24b382bb902eee531be98f4748e967937f0"

    public val OPERATION_DOCUMENT: String
      get() = "query GenreById(\$id: Int!) { getGenres(id: \$id) { title slug _id image } }"

    public const val OPERATION_NAME: String = "GenreById"
  }
}
