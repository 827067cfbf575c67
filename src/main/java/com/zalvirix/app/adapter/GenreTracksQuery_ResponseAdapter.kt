/*
 * Converts the JSON of a genre-tracks response to and from GenreTracksQuery model objects, using
 * one adapter object for each nesting level. Reading starts in Data, which passes the getGenres
 * value to GetGenres. GetGenres passes tracks to Tracks, and Tracks reads the collection array
 * item by item through Collection. Writing walks the same chain in the same order. No adapter
 * holds state besides its fixed RESPONSE_NAMES list, so each result depends only on the reader or
 * writer and the value passed in.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.GenreTracksQuery

object GenreTracksQuery_ResponseAdapter {
  
  object Data : Adapter<GenreTracksQuery.Data> {
    
    /**
     * The position in this list is the number selectName returns, so index 0 in the when below
     * means getGenres; reordering the list without the branches would map fields wrongly.
     */
    val RESPONSE_NAMES: List<String> = listOf("getGenres")
    
    /**
     * Reads field names until selectName stops matching RESPONSE_NAMES. A getGenres field that
     * never appears leaves the local null, so the result is Data(getGenres = null) rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreTracksQuery.Data {
      var _getGenres: GenreTracksQuery.GetGenres? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj lets GetGenres open and close the nested JSON object, and nullable turns a JSON
          // null into null before GetGenres sees it.
          0 -> _getGenres = GetGenres.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenreTracksQuery.Data(getGenres = _getGenres)
    }
    
    /**
     * Writes only the name and value; the enclosing braces come from the obj wrapper that calls
     * this adapter, and getGenres is written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreTracksQuery.Data) {
      writer.name("getGenres")
      GetGenres.obj(false).nullable().toJson(writer, customScalarAdapters, value.getGenres)
    }
  }
  
  object GetGenres : Adapter<GenreTracksQuery.GetGenres> {
    
    val RESPONSE_NAMES: List<String> = listOf("tracks")
    
    /**
     * Same scheme as Data, one level down: tracks is optional, and a missing tracks field leaves
     * it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreTracksQuery.GetGenres {
      var _tracks: GenreTracksQuery.Tracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tracks = Tracks.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenreTracksQuery.GetGenres(tracks = _tracks)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreTracksQuery.GetGenres) {
      writer.name("tracks")
      Tracks.obj(false).nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }
  
  object Tracks : Adapter<GenreTracksQuery.Tracks> {
    
    val RESPONSE_NAMES: List<String> = listOf("collection")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreTracksQuery.Tracks {
      var _collection: List<GenreTracksQuery.Collection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array whose items are each a nullable object: for example, [{...},
          // null] gives a two-item list with a null second entry, while a JSON null for the whole
          // field gives a null list.
          0 -> _collection = Collection.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenreTracksQuery.Tracks(collection = _collection)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreTracksQuery.Tracks) {
      writer.name("collection")
      Collection.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }
  
  object Collection : Adapter<GenreTracksQuery.Collection> {
    
    /**
     * Holds eleven names, and the indexes 0 to 10 in fromJson follow this order; for example,
     * selectName returns 7 for duration.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "artist", "title", "file_id", "image", "image_big", "image_large", "duration", "play", "download", "chart_position")
    
    /**
     * Fields read with the Nullable adapters may be absent or null. image, play, download and
     * chart_position use StringAdapter and are forced with !! at the end, so a response missing
     * any of them throws a NullPointerException when the object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenreTracksQuery.Collection {
      var __id: Int? = null
      var _artist: String? = null
      var _title: String? = null
      var _file_id: Int? = null
      var _image: String? = null
      var _image_big: String? = null
      var _image_large: String? = null
      var _duration: Int? = null
      var _play: String? = null
      var _download: String? = null
      var _chart_position: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _file_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter makes image required: unlike image_big and image_large next to it, it
          // accepts no JSON null.
          4 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _image_big = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _image_large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _play = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _download = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _chart_position = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"_id":5,"image":"a.jpg","play":"p","download":"d","chart_position":"1"}, this builds
      // a Collection with artist, title, file_id, image_big, image_large and duration all null.
      return GenreTracksQuery.Collection(_id = __id, artist = _artist, title = _title, file_id = _file_id, image = _image!!, image_big = _image_big, image_large = _image_large,
          duration = _duration, play = _play!!, download = _download!!, chart_position = _chart_position!!)
    }
    
    /**
     * Writes all eleven fields in RESPONSE_NAMES order, nulls included, so fromJson can read this
     * output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenreTracksQuery.Collection) {
      writer.name("_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("artist")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.artist)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("file_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.file_id)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("image_big")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_big)
      writer.name("image_large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_large)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("play")
      StringAdapter.toJson(writer, customScalarAdapters, value.play)
      writer.name("download")
      StringAdapter.toJson(writer, customScalarAdapters, value.download)
      writer.name("chart_position")
      StringAdapter.toJson(writer, customScalarAdapters, value.chart_position)
    }
  }
}
