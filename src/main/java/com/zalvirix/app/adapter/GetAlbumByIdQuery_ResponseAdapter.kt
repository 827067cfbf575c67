/*
 * Converts the JSON of an album lookup to and from GetAlbumByIdQuery model objects. Data reads the
 * optional getAlbums object through GetAlbums. GetAlbums reads five scalar fields plus the nested
 * image_info and release objects, which it hands to Image_info and Release. Unlike the outer
 * getAlbums field, every field inside an album is required: each inner fromJson ends by forcing
 * its locals with !!, so one missing field fails the whole parse.
 */
package com.zalvirix.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvirix.app.GetAlbumByIdQuery

object GetAlbumByIdQuery_ResponseAdapter {
    object Data : Adapter<GetAlbumByIdQuery.Data> {
        /**
         * The labelled break leaves the while loop once selectName no longer matches getAlbums, so
         * a response without that field yields Data with a null getAlbums.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumByIdQuery.Data {
            var getAlbums: GetAlbumByIdQuery.GetAlbums? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getAlbums = GetAlbums.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetAlbumByIdQuery.Data(getAlbums)
        }
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAlbumByIdQuery.Data
        ) {
            writer.name("getAlbums")
            GetAlbums.obj(false).nullable().toJson(writer, customScalarAdapters, value.getAlbums)
        }

        /**
         * This list is declared after the methods but is set up when the object is initialised,
         * before any method on it runs; index 0 is getAlbums.
         */
        val RESPONSE_NAMES: List<String> = listOf("getAlbums")
    }
    object GetAlbums : Adapter<GetAlbumByIdQuery.GetAlbums> {
        /**
         * No field here is wrapped in nullable, so a JSON null or an absent field ends in an
         * exception, either from the adapter or from the !! below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumByIdQuery.GetAlbums {
            var _id: Int? = null
            var title: String? = null
            var slug: String? = null
            var type: String? = null
            var image: String? = null
            var imageInfo: GetAlbumByIdQuery.Image_info? = null
            var release: GetAlbumByIdQuery.Release? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                    // image_info and release are wrapped only by obj, without nullable, so each
                    // must arrive as a JSON object.
                    5 -> imageInfo = Image_info.obj(false).fromJson(reader, customScalarAdapters)
                    6 -> release = Release.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The arguments are positional and must follow the constructor's parameter order; for
            // example, a response lacking slug throws a NullPointerException here even though
            // every other field was read.
            return GetAlbumByIdQuery.GetAlbums(_id!!, title!!, slug!!, type!!, image!!, imageInfo!!, release!!)
        }
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAlbumByIdQuery.GetAlbums
        ) {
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
            writer.name("image_info")
            // The model property is image_info while the local in fromJson is imageInfo; both map
            // to the JSON name image_info.
            Image_info.obj(false).toJson(writer, customScalarAdapters, value.image_info)
            writer.name("release")
            Release.obj(false).toJson(writer, customScalarAdapters, value.release)
        }

        val RESPONSE_NAMES: List<String> = listOf("_id", "title", "slug", "type", "image", "image_info", "release")
    }

    object Image_info : Adapter<GetAlbumByIdQuery.Image_info> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumByIdQuery.Image_info {
            // sizes is read with AnyAdapter, so its JSON value is kept as a generic Kotlin value,
            // such as maps, lists or primitives, rather than as a typed model.
            var sizes: Any? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sizes = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An image_info object that lacks sizes throws here.
            return GetAlbumByIdQuery.Image_info(sizes!!)
        }
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAlbumByIdQuery.Image_info
        ) {
            writer.name("sizes")
            AnyAdapter.toJson(writer, customScalarAdapters, value.sizes)
        }

        val RESPONSE_NAMES: List<String> = listOf("sizes")
    }

    object Release : Adapter<GetAlbumByIdQuery.Release> {
        /**
         * artist and title are both required strings, and the loop accepts them in either order;
         * for example, {"title":"T","artist":"A"} gives Release("A", "T").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumByIdQuery.Release {
            var artist: String? = null
            var title: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> artist = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetAlbumByIdQuery.Release(artist!!, title!!)
        }
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAlbumByIdQuery.Release
        ) {
            writer.name("artist")
            StringAdapter.toJson(writer, customScalarAdapters, value.artist)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        /**
         * Index 0 is artist and index 1 is title, matching the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("artist", "title")
    }
}
