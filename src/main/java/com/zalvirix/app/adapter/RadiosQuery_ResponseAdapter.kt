/*
 * Converts the JSON response of the radios query to and from typed objects, with one adapter
 * object for each level of nesting. Data reads the optional "radios" object through Radios, which
 * reads a list of Collection entries and a required PaginationInfo. Each fromJson loop uses
 * selectName to find which listed name comes next, stores the value in a local, and ends on any
 * other result; the fields that are not nullable are then checked with !!. Each toJson writes the
 * same names in a fixed order, using the same wrappers that the reader uses.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.RadiosQuery

public object RadiosQuery_ResponseAdapter {
  public object Data: Adapter<RadiosQuery.Data> {
    /**
     * The position of each name in this list is the index that the when branch below matches, so
     * the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("radios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadiosQuery.Data {
      var _radios: RadiosQuery.Radios? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null radios value instead of failing.
          0 -> _radios = Radios.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RadiosQuery.Data(
            radios = _radios
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RadiosQuery.Data) {
      writer.name("radios")
      // The nullable wrapper writes a JSON null when value.radios is null.
      Radios.obj().nullable().toJson(writer, customScalarAdapters, value.radios)
    }
  }

  public object Radios: Adapter<RadiosQuery.Radios> {
    /**
     * Index 0 reads collection and index 1 reads paginationInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collection", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadiosQuery.Radios {
      var _collection: List<RadiosQuery.Collection?>? = null
      var _paginationInfo: RadiosQuery.PaginationInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element may be null, and the list itself
          // may be null. For example, [null, {...}] becomes a list of two, and its first element
          // is null.
          0 -> _collection = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable wrapper here, so a JSON null for paginationInfo is not accepted.
          1 -> _paginationInfo = PaginationInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If paginationInfo never appeared in the object, the !! throws a NullPointerException.
      return RadiosQuery.Radios(
            collection = _collection,
            paginationInfo = _paginationInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RadiosQuery.Radios) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collection)
      writer.name("paginationInfo")
      PaginationInfo.obj().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }

  public object Collection: Adapter<RadiosQuery.Collection> {
    /**
     * The leading underscore in "_id" explains the double underscore on the local __id below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "image", "stream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadiosQuery.Collection {
      var __id: Int? = null
      var _title: String? = null
      var _image: String? = null
      var _stream: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _stream = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a response that lacks any one of them fails here with a
      // NullPointerException.
      return RadiosQuery.Collection(
            _id = __id!!,
            title = _title!!,
            image = _image!!,
            stream = _stream!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RadiosQuery.Collection) {
      writer.name("_id")
      // Fields are written in this fixed order, whatever order they were read in.
      IntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("stream")
      StringAdapter.toJson(writer, customScalarAdapters, value.stream)
    }
  }

  public object PaginationInfo: Adapter<RadiosQuery.PaginationInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("itemsPerPage", "lastPage", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadiosQuery.PaginationInfo {
      var _itemsPerPage: Int? = null
      var _lastPage: Int? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _itemsPerPage = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastPage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing itemsPerPage, lastPage or totalCount makes !! throw, so all three counts must be
      // present.
      return RadiosQuery.PaginationInfo(
            itemsPerPage = _itemsPerPage!!,
            lastPage = _lastPage!!,
            totalCount = _totalCount!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RadiosQuery.PaginationInfo) {
      // The output mirrors RESPONSE_NAMES, so JSON written here can be read back by fromJson
      // above.
      writer.name("itemsPerPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
      writer.name("lastPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
