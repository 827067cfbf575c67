/*
 * Describes, as a tree of compiled Apollo selections, the fields requested when loading one
 * album's tracks. The root is getAlbums, chosen by the slug variable, and its tracks page is
 * chosen by the page variable. Each track gets a fixed set of scalar fields. The lists are built
 * from the leaves upward, and each nested list is passed to its parent field's selections(). Only
 * __root is public; the other lists are private building blocks.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.LinkedTracks
import com.zalvirix.app.type.LinkedTracksPageConnection

object AlbumTracksQuerySelections {
    /**
     * image, play, download and chart_position are marked notNull, so a null there breaks the
     * declared shape. The other seven fields may be null.
     */
    private val __collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "artist",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "file_id",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image_big",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "image_large",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "duration",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "play",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "download",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "chart_position",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * collection is a list of LinkedTracks, and each entry is read with the __collection fields
     * above.
     */
    private val __tracks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "collection",
            type = LinkedTracks.type.list()
        )
            .selections(__collection)
            .build()
    )

    /**
     * page is a CompiledVariable, so its value comes from the operation's variables when the query
     * runs, not from this object.
     */
    private val __getAlbums: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tracks",
            type = LinkedTracksPageConnection.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "page",
                        value = CompiledVariable("page")
                    )
                        .build()
                )
            )
            .selections(__tracks)
            .build()
    )

    /**
     * Object properties initialize in declaration order, so __root must stay below the lists it
     * references. Moved above them, it would read them before they are set.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getAlbums",
            type = Albums.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "slug",
                        value = CompiledVariable("slug")
                    )
                        .build()
                )
            )
            .selections(__getAlbums)
            .build()
    )
}
