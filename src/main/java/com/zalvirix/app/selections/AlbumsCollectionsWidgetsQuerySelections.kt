/*
 * Describes the selection tree for a widget list of albums. widgetAlbums takes four variables:
 * limit, only_top_list, order and top_list. It returns a page whose collection lists albums with
 * id, slug, type, title, image sizes, and release artist and title. Nested lists are built
 * bottom-up and attached through selections(), and only __root is exposed.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.AlbumsPageConnection
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Image
import com.zalvirix.app.type.Release

object AlbumsCollectionsWidgetsQuerySelections {
    /**
     * The Iterable type is written fully qualified because a bare Iterable would resolve to
     * Kotlin's own collection interface, which is imported by default.
     */
    private val __image_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sizes",
            type = com.zalvirix.app.type.Iterable.type.notNull()
        )
            .build()
    )

    /**
     * The release sub-object carries its own artist and title, separate from the album-level title
     * below.
     */
    private val __release: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artist",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Every album field here is notNull, unlike several track fields in the track queries.
     * image_info and release are object fields, so each carries its own nested selections.
     */
    private val __collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image_info",
            type = Image.type.notNull()
        )
            .selections(__image_info)
            .build(),
        CompiledField.Builder(
            name = "release",
            type = Release.type.notNull()
        )
            .selections(__release)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Neither the collection list nor its entries are marked notNull, so an empty or missing page
     * is allowed by the declared types.
     */
    private val __widgetAlbums: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "collection",
            type = Albums.type.list()
        )
            .selections(__collection)
            .build()
    )

    /**
     * All four arguments are bound to variables of the same names, and this object holds no values
     * for them. Declaration order again requires __root to come after every list it uses.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "widgetAlbums",
            type = AlbumsPageConnection.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "limit",
                        value = CompiledVariable("limit")
                    )
                        .build(),
                    CompiledArgument.Builder(
                        name = "only_top_list",
                        value = CompiledVariable("only_top_list")
                    )
                        .build(),
                    CompiledArgument.Builder(
                        name = "order",
                        value = CompiledVariable("order")
                    )
                        .build(),
                    CompiledArgument.Builder(
                        name = "top_list",
                        value = CompiledVariable("top_list")
                    )
                        .build()
                )
            )
            .selections(__widgetAlbums)
            .build()
    )
}
