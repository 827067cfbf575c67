/*
 * Converts the JSON response of AlbumsCollectionsWidgetsQuery to and from its Kotlin classes using
 * Apollo adapters, with one adapter per response level. Reading starts at Data, which hands the
 * widgetAlbums object to WidgetAlbums. WidgetAlbums reads a list of Collection entries, and each
 * Collection passes its nested objects to Image_info and Release. Each fromJson matches the
 * current object's keys against its RESPONSE_NAMES through selectName, and each toJson writes the
 * same keys in list order. The obj() wrapper opens and closes the JSON object around a nested
 * adapter, so each adapter expects its reader or writer to be inside an object already opened by
 * its caller.
 */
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
import com.zalvirix.app.AlbumsCollectionsWidgetsQuery

object AlbumsCollectionsWidgetsQuery_ResponseAdapter {
    /**
     * @see [com.zalvirix.app.AlbumsCollectionsWidgetsQuery.Data]
     */
    object Data : Adapter<AlbumsCollectionsWidgetsQuery.Data> {
        /**
         * Position in this list fixes the index selectName returns, and "widgetAlbums" is 0 to
         * match the when branch, so reordering the names means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "widgetAlbums"
        )
    
        /**
         * Keys not in RESPONSE_NAMES are passed over by the reader, and the loop ends when
         * selectName reports no further listed key. A missing widgetAlbums key leaves the field
         * null and does not fail.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery.Data {
            var _widgetAlbums: AlbumsCollectionsWidgetsQuery.WidgetAlbums? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null yields null through nullable(); otherwise obj() opens the nested
                    // object, WidgetAlbums reads its keys, and the object is closed. A repeated
                    // key overwrites the earlier value.
                    0 -> _widgetAlbums = AlbumsCollectionsWidgetsQuery_ResponseAdapter.WidgetAlbums.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AlbumsCollectionsWidgetsQuery.Data(
                widgetAlbums = _widgetAlbums
            )
        }
    
        /**
         * Only the field name and value are written here, because the enclosing object's braces
         * come from the caller. A null widgetAlbums is written as JSON null and is not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery.Data) {
            writer.name("widgetAlbums")
            AlbumsCollectionsWidgetsQuery_ResponseAdapter.WidgetAlbums.obj().nullable().toJson(writer, customScalarAdapters, value.widgetAlbums)
        }
    }

    /**
     * @see [com.zalvirix.app.AlbumsCollectionsWidgetsQuery.WidgetAlbums]
     */
    object WidgetAlbums : Adapter<AlbumsCollectionsWidgetsQuery.WidgetAlbums> {
        val RESPONSE_NAMES: List<String> = listOf(
            "collection"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery.WidgetAlbums {
            var _collection: List<AlbumsCollectionsWidgetsQuery.Collection?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters compose from the inside out: each element may be null, and the
                    // array itself may be null. For example "collection": [null, {...}] gives a
                    // two-item list whose first item is null, while "collection": null gives null.
                    0 -> _collection = AlbumsCollectionsWidgetsQuery_ResponseAdapter.Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AlbumsCollectionsWidgetsQuery.WidgetAlbums(
                collection = _collection
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery.WidgetAlbums) {
            writer.name("collection")
            AlbumsCollectionsWidgetsQuery_ResponseAdapter.Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collection)
        }
    }

    /**
     * @see [com.zalvirix.app.AlbumsCollectionsWidgetsQuery.Collection]
     */
    object Collection : Adapter<AlbumsCollectionsWidgetsQuery.Collection> {
        val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "slug",
            "type",
            "image_info",
            "release",
            "title"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery.Collection {
            // Fields may arrive in any order, so each one stays in a nullable local until the loop
            // has seen the whole object.
            var __id: Int? = null
            var _slug: String? = null
            var _type: String? = null
            var _image_info: AlbumsCollectionsWidgetsQuery.Image_info? = null
            var _release: AlbumsCollectionsWidgetsQuery.Release? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Following RESPONSE_NAMES, a key "type" returns index 2 and is read by
                    // StringAdapter, and "image_info" returns 3 and is read as a nested object.
                    0 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _image_info = AlbumsCollectionsWidgetsQuery_ResponseAdapter.Image_info.obj().fromJson(reader, customScalarAdapters)
                    4 -> _release = AlbumsCollectionsWidgetsQuery_ResponseAdapter.Release.obj().fromJson(reader, customScalarAdapters)
                    5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All six fields are required: if a key never appeared, its local is still null and !!
            // throws NullPointerException, so a partial Collection is never built. Unlike
            // widgetAlbums and collection, image_info and release use obj() without nullable().
            return AlbumsCollectionsWidgetsQuery.Collection(
                _id = __id!!,
                slug = _slug!!,
                type = _type!!,
                image_info = _image_info!!,
                release = _release!!,
                title = _title!!
            )
        }
    
        /**
         * Keys are written in RESPONSE_NAMES order. The reader matches by name, so it does not
         * depend on this order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery.Collection) {
            writer.name("_id")
            IntAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("image_info")
            AlbumsCollectionsWidgetsQuery_ResponseAdapter.Image_info.obj().toJson(writer, customScalarAdapters, value.image_info)
            writer.name("release")
            AlbumsCollectionsWidgetsQuery_ResponseAdapter.Release.obj().toJson(writer, customScalarAdapters, value.release)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * @see [com.zalvirix.app.AlbumsCollectionsWidgetsQuery.Release]
     */
    object Release : Adapter<AlbumsCollectionsWidgetsQuery.Release> {
        val RESPONSE_NAMES: List<String> = listOf(
            "artist",
            "title"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery.Release {
            var _artist: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _artist = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both artist and title must have been read, or !! throws.
            return AlbumsCollectionsWidgetsQuery.Release(
                artist = _artist!!,
                title = _title!!
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery.Release) {
            writer.name("artist")
            StringAdapter.toJson(writer, customScalarAdapters, value.artist)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * @see [com.zalvirix.app.AlbumsCollectionsWidgetsQuery.Image_info]
     */
    object Image_info : Adapter<AlbumsCollectionsWidgetsQuery.Image_info> {
        val RESPONSE_NAMES: List<String> = listOf(
            "sizes"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumsCollectionsWidgetsQuery.Image_info {
            // sizes has no fixed shape here: AnyAdapter reads whatever JSON value appears, such as
            // an object or an array, into a plain Kotlin value.
            var _sizes: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _sizes = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing sizes key fails here through !!.
            return AlbumsCollectionsWidgetsQuery.Image_info(
                sizes = _sizes!!
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumsCollectionsWidgetsQuery.Image_info) {
            writer.name("sizes")
            // AnyAdapter writes the stored value back as JSON, so sizes is written out in the same
            // structure it was read with.
            AnyAdapter.toJson(writer, customScalarAdapters, value.sizes)
        }
    }
}
