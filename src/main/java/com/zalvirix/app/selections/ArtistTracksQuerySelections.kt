/*
 * Describes the selection tree for loading one artist's tracks. The root is getArtists, chosen by
 * the slug variable, and its tracks page is chosen by the page variable. Each track gets the same
 * eleven scalar fields that AlbumTracksQuerySelections requests. The two objects differ only in
 * the root field name and its Artists type.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Artists
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.LinkedTracks
import com.zalvirix.app.type.LinkedTracksPageConnection

object ArtistTracksQuerySelections {
    /**
     * Four fields are notNull: image, play, download and chart_position. The other seven accept
     * null, and the field list matches the album variant entry for entry.
     */
    private val __collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "artist", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "file_id", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(name = "image_big", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "image_large", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "duration", type = GraphQLInt.type)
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
            .build()
    )

    /**
     * Wraps the track fields in a list-typed collection of LinkedTracks. Neither the list nor its
     * entries are marked notNull.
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
     * tracks is paged, and its page argument is read from the operation's variables when the query
     * runs.
     */
    private val __getArtists: List<CompiledSelection> = listOf(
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
     * slug selects the artist. __root is declared last so that the private lists above are already
     * initialized when it is built.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getArtists",
            type = Artists.type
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
            .selections(__getArtists)
            .build()
    )
}
