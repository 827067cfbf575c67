/*
 * Describes a GraphQL query without variables that asks the server for the app's current version
 * number and a URL, returning them as Data holding an optional InfoApp. Apollo takes the id, text
 * and name from the companion constants and writes no variables. It parses the reply through
 * CheckUpdateQuery_ResponseAdapter, following CheckUpdateQuerySelections.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.adapter.CheckUpdateQuery_ResponseAdapter
import com.zalvirix.app.selections.CheckUpdateQuerySelections

class CheckUpdateQuery : Query<CheckUpdateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no state, any two CheckUpdateQuery instances are equal, and hashing the class keeps
   * hashCode consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CheckUpdateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.zalvirix.app.type.Query.type
      )
      .selections(CheckUpdateQuerySelections.__root)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The query has no variables to write.
  }

  data class Data(
    val infoApp: InfoApp?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      if (infoApp != other.infoApp) return false

      return true
    }

    override fun hashCode(): Int {
      // A null infoApp hashes to 0 through Kotlin's nullable hashCode.
      return infoApp.hashCode()
    }
  }

  /**
   * version and url are non-null, unlike the infoApp that wraps them.
   */
  data class InfoApp(
    val version: Int,
    val url: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as InfoApp

      if (version != other.version) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      // Seeds the result with version itself, then mixes in the url hash; for example, version 3
      // gives 93 + url.hashCode().
      var result = version
      result = 31 * result + url.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "047fd2da35fb77356bf8019070e5f385a5333e1eaae933109c5003ebab448434"

    /**
     * Selects only version and url under infoApp, matching InfoApp's two fields.
     */
    val OPERATION_DOCUMENT: String = "query CheckUpdate { infoApp { version url } }"

    const val OPERATION_NAME: String = "CheckUpdate"
  }
}
