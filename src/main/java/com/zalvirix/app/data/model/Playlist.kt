/*
 * Describes a playlist by title, optional image and creation timestamp, and the timestamp also
 * sets its kind. The reserved values 1 to 4 mark the favourites, new, history and top lists, and
 * any other value means a regular playlist. The factory methods build each special list with a
 * localized title and its reserved timestamp, and type then picks the placeholder icon. toNode and
 * fromNode convert to and from Node, keeping the timestamp in the id after "###" so that type
 * survives the round trip.
 */
package com.zalvirix.app.data.model

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistFav
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistHistory
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistNew
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistRegular
import com.zalvirix.app.ui.common_compose.icons.PhPlaylistTop
import java.io.Serializable

data class Playlist(
    val title: String,
    val imageUri: String?,
    val creationTimestamp: Long
) : Serializable {

    sealed interface Type {
        object Regular : Type
        enum class Special : Type {
            Fav, New, History, Top
        }
    }

    /**
     * Any playlist whose timestamp equals 1, 2, 3 or 4 counts as special. For example,
     * creationTimestamp 3 gives History, while 1700 gives Regular.
     */
    val type: Type
        get() = when (creationTimestamp) {
            TIMESTAMP_ID_FAV -> Type.Special.Fav
            TIMESTAMP_ID_NEW -> Type.Special.New
            TIMESTAMP_ID_HISTORY -> Type.Special.History
            TIMESTAMP_ID_TOP -> Type.Special.Top
            else -> Type.Regular
        }

    val isRegular: Boolean get() = type == Type.Regular
    val placeholderId: ImageVector
        get() = when (type) {
            Type.Regular -> PhPlaylistRegular
            Type.Special.Fav -> PhPlaylistFav
            Type.Special.New -> PhPlaylistNew
            Type.Special.History -> PhPlaylistHistory
            Type.Special.Top -> PhPlaylistTop
        }

    /**
     * The id joins title, "###" and timestamp, as in "Rock###1700", which is the form fromNode
     * parses. The slug uses a single "#" instead. A null image becomes an empty string.
     */
    fun toNode() = Node(
        id = title + ID_SEPARATOR + creationTimestamp,
        title = title,
        slug = "${title}#${creationTimestamp}",
        type = CollectionType.Playlists.simpleName(),
        image = imageUri.orEmpty(),
        placeholderId = placeholderId
    )

    companion object {

        private const val ID_SEPARATOR = "###"
        private const val TIMESTAMP_ID_FAV = 1L
        private const val TIMESTAMP_ID_NEW = 2L
        private const val TIMESTAMP_ID_HISTORY = 3L
        private const val TIMESTAMP_ID_TOP = 4L

        // The title comes from string resources, so it follows the device locale. The type is
        // identified only by the reserved timestamp.
        fun favourites(context: Context): Playlist =
            Playlist(
                title = context.getString(R.string.playlist_fav_title),
                imageUri = null,
                creationTimestamp = TIMESTAMP_ID_FAV
            )

        fun history(context: Context): Playlist =
            Playlist(
                title = context.getString(R.string.playlist_history_title),
                imageUri = null,
                creationTimestamp = TIMESTAMP_ID_HISTORY
            )

        fun top(context: Context): Playlist =
            Playlist(
                title = context.getString(R.string.playlist_top_title),
                imageUri = null,
                creationTimestamp = TIMESTAMP_ID_TOP
            )

        fun new(context: Context): Playlist =
            Playlist(
                title = context.getString(R.string.playlist_new_title),
                imageUri = null,
                creationTimestamp = TIMESTAMP_ID_NEW
            )

        // substringAfterLast keeps titles that contain "###" parseable: "a###b###5" yields 5. A
        // non-numeric suffix throws NumberFormatException. An empty image turns back into null,
        // mirroring orEmpty in toNode.
        fun fromNode(node: Node) = Playlist(
            title = node.title,
            imageUri = node.image.ifEmpty { null },
            creationTimestamp = node.id.substringAfterLast(ID_SEPARATOR).toLong()
        )
    }
}
