/*
 * Converts the JSON response of ArtistTracksQuery into its Kotlin model and back, with one nested
 * adapter per level. Data holds getArtists, GetArtists holds tracks, Tracks holds a list called
 * collection, and Collection holds each track's fields. Parsing descends through obj(), nullable()
 * and list() wrappers, so each nested adapter reads only the fields of an object whose braces the
 * wrapper consumes. Writing walks the same path and emits every field in a fixed order, nulls
 * included. The adapters keep no state between calls.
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
import com.zalvirix.app.ArtistTracksQuery

public object ArtistTracksQuery_ResponseAdapter {
  public object Data : Adapter<ArtistTracksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getArtists")

    /**
     * Reads names until selectName returns something other than an index into RESPONSE_NAMES;
     * getArtists stays null when the key is absent or its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistTracksQuery.Data {
      var getArtists_: ArtistTracksQuery.GetArtists? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces around GetArtists, and nullable() turns a JSON
          // null into a Kotlin null before GetArtists is ever called.
          0 -> getArtists_ =
              GetArtists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArtistTracksQuery.Data(
        getArtists = getArtists_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistTracksQuery.Data,
    ) {
      // Only the field name and value are written here; the enclosing braces come from whatever
      // obj() wrapper calls this adapter.
      writer.name("getArtists")
      GetArtists.obj().nullable().toJson(writer, customScalarAdapters,
          value.getArtists)
    }
  }

  public object GetArtists : Adapter<ArtistTracksQuery.GetArtists> {
    public val RESPONSE_NAMES: List<String> = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistTracksQuery.GetArtists {
      var tracks_: ArtistTracksQuery.Tracks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks_ = Tracks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // tracks is null when the key never appeared in the object.
      return ArtistTracksQuery.GetArtists(
        tracks = tracks_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistTracksQuery.GetArtists,
    ) {
      writer.name("tracks")
      Tracks.obj().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  public object Tracks : Adapter<ArtistTracksQuery.Tracks> {
    public val RESPONSE_NAMES: List<String> = listOf("collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistTracksQuery.Tracks {
      var collection_: List<ArtistTracksQuery.Collection?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an optional JSON array whose elements may each be null, so {"collection": [null,
          // {...}]} yields a two-element list whose first entry is null, while a missing key or a
          // null array leaves collection null.
          0 -> collection_ =
              Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArtistTracksQuery.Tracks(
        collection = collection_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistTracksQuery.Tracks,
    ) {
      writer.name("collection")
      Collection.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collection)
    }
  }

  public object Collection : Adapter<ArtistTracksQuery.Collection> {
    /**
     * The index of each name here is the branch number in fromJson below, so adding or reordering
     * names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "artist", "title", "file_id", "image", "image_big",
        "image_large", "duration", "play", "download", "chart_position")

    /**
     * Seven fields are read as nullable and four (image, play, download, chart_position) with
     * non-null adapters; those four must also be present, because the !! checks in the constructor
     * call throw when a key never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistTracksQuery.Collection {
      var id_: Int? = null
      var artist_: String? = null
      var title_: String? = null
      var fileId_: Int? = null
      var image_: kotlin.String? = null
      var imageBig_: String? = null
      var imageLarge_: String? = null
      var duration_: Int? = null
      var play_: kotlin.String? = null
      var download_: kotlin.String? = null
      var chartPosition_: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> artist_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fileId_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> image_ = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageBig_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> imageLarge_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> play_ = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> download_ = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> chartPosition_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"_id": 5, "image": "a", "play": "p", "download": "d", "chart_position": "3"} this
      // builds a track with _id 5 and artist, title, file_id, image_big, image_large and duration
      // all null; dropping "play" from that input makes play_!! throw.
      return ArtistTracksQuery.Collection(
        _id = id_,
        artist = artist_,
        title = title_,
        file_id = fileId_,
        image = image_!!,
        image_big = imageBig_,
        image_large = imageLarge_,
        duration = duration_,
        play = play_!!,
        download = download_!!,
        chart_position = chartPosition_!!
      )
    }

    /**
     * Writes all eleven keys in the order of RESPONSE_NAMES, emitting JSON null for absent
     * nullable values, so the output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistTracksQuery.Collection,
    ) {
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
