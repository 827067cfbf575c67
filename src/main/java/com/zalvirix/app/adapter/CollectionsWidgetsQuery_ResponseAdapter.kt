/*
 * Converts the JSON response of CollectionsWidgetsQuery to and from its Kotlin data classes. Data
 * reads the single top-level key and hands each array element to CollectionsWidget, which fills
 * six local variables by matching keys against RESPONSE_NAMES and then builds the widget. The
 * toJson methods write only names and values, and opening and closing each object is left to the
 * caller or to the obj() wrapper.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unchecked_cast",
  "SimplifyOperatorUsage",
  "IMPLICIT_COERCION_TO_ANY",
  "JSON_FORMAT_REDUNDANT",
  "PackageVisibilityChecker"
)

package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.CollectionsWidgetsQuery

public object CollectionsWidgetsQuery_ResponseAdapter {
  public object Data : Adapter<CollectionsWidgetsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches below must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collectionsWidgets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionsWidgetsQuery.Data {
      var _collectionsWidgets: List<CollectionsWidgetsQuery.CollectionsWidget?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the outside in: the whole list may be null, each element may be
          // null, and non-null elements are objects parsed by CollectionsWidget; for example,
          // [{...}, null] yields a two-item list whose second item is null.
          0 -> _collectionsWidgets = CollectionsWidget.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the key leaves the field null rather than failing.
      return CollectionsWidgetsQuery.Data(
        collectionsWidgets = _collectionsWidgets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsWidgetsQuery.Data) {
      writer.name("collectionsWidgets")
      CollectionsWidget.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collectionsWidgets)
    }
  }

  public object CollectionsWidget : Adapter<CollectionsWidgetsQuery.CollectionsWidget> {
    /**
     * "_id" is index 0 and "images" is index 5, so reordering this list would send values into the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionsWidgetsQuery.CollectionsWidget {
      var __id: Int? = null
      var title: String? = null
      var slug: String? = null
      var type: String? = null
      var image: String? = null
      var images: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps images as whatever maps, lists or scalars the JSON holds.
          5 -> images = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, so if any of the six keys never arrived, its !! throws
      // NullPointerException and the parse fails.
      return CollectionsWidgetsQuery.CollectionsWidget(
        _id = __id!!,
        title = title!!,
        slug = slug!!,
        type = type!!,
        image = image!!,
        images = images!!
      )
    }

    /**
     * Writes every field unconditionally, because none of them is nullable in this type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionsWidgetsQuery.CollectionsWidget) {
      writer.name("_id")
      IntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("images")
      AnyAdapter.toJson(writer, customScalarAdapters, value.images)
    }
  }
}
