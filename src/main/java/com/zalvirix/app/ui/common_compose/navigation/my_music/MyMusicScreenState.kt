/*
 * Names the destinations of the music section and builds route strings that match their patterns.
 * Each object's route is a pattern from the companion object. Objects whose pattern has
 * placeholders also get a builder that appends values after a private prefix, in placeholder
 * order. That prefix must equal the pattern's text before its first placeholder, or built routes
 * will not match. Values that may contain '/' or other reserved characters go through Uri.encode
 * so each fills exactly one segment.
 */
package com.zalvirix.app.ui.common_compose.navigation.my_music

import android.net.Uri
import androidx.compose.runtime.Stable
import com.google.gson.Gson
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.model.Playlist

@Stable
sealed class MyMusicScreenState(val route: String) {
    /**
     * This object and the next four take no arguments, so their route is the target itself.
     */
    data object MyMusicListScreen : MyMusicScreenState(
        route = ROUTE_MY_MUSIC_SCREEN
    )

    data object MyMusicPlaylistScreen : MyMusicScreenState(
        route = ROUTE_MY_PLAYLIST_SCREEN
    )

    data object MyRadioListScreen : MyMusicScreenState(
        route = ROUTE_MY_RADIO_LIST_SCREEN
    )

    data object MyMusicLocalTrackListScreen : MyMusicScreenState(
        route = ROUTE_MY_MUSIC_LOCAL_TRACK_LIST_SCREEN
    )

    data object CreatePlaylistScreen : MyMusicScreenState(
        route = ROUTE_CREATE_PLAYLIST_SCREEN
    )

    data object MyMusicTrackListScreen : MyMusicScreenState(
        route = ROUTE_MY_MUSIC_TRACK_LIST_SCREEN
    ) {
        @get:Stable
        private const val ROUTE_FOR_MY_MUSIC_TRACK_LIST_SCREEN =
            "my_music_track_list_screen"

        /**
         * The Boolean renders as text: offline = true gives my_music_track_list_screen/true,
         * filling {offline_state}.
         */
        fun getRouteForOfflineState(offline: Boolean) =
            "$ROUTE_FOR_MY_MUSIC_TRACK_LIST_SCREEN/$offline"

    }

    data object PlaylistTracksListScreen : MyMusicScreenState(
        route = ROUTE_PLAYLIST_TRACKS_LIST_SCREEN
    ) {
        @get:Stable
        private const val ROUTE_FOR_TRACK_LIST = "tracks_list_screen"

        fun getRouteForNode(playlist: Playlist): String {
            // The playlist is serialized to JSON and URI-encoded, so braces, quotes and any '/' in
            // its fields stay inside the single {playlist} segment. The receiving side has to
            // decode it and parse it back into the same shape.
            val node = Uri.encode(Gson().toJson(playlist))
            return "$ROUTE_FOR_TRACK_LIST/$node"
        }
    }

    data object TracksListScreen : MyMusicScreenState(
        route = ROUTE_TRACKS_LIST_SCREEN
    ) {
        @get:Stable
        private const val ROUTE_FOR_SEARCH_TRACK_LIST = "my_music_tracks_screen"

        fun getRouteForNode(
            node: Node, type: String
        ): String {
            // The node uses the same JSON-and-encode scheme, but type is appended raw. type must
            // hold no '/', '?' or '#', or the route splits into extra segments.
            val nodeRoute = Uri.encode(Gson().toJson(node))
            return "$ROUTE_FOR_SEARCH_TRACK_LIST/$nodeRoute/$type"
        }
    }

    data object CollectionsListScreen : MyMusicScreenState(
        route = ROUTE_COLLECTIONS_LIST_SCREEN
    ) {
        @get:Stable
        private const val ROUTE_FOR_TRACK_LIST = "my_music_collections_list_screen"

        fun getRouteForNode(id: String, slug: String, type: String): String {
            // id, slug and type go in unencoded, in {id}/{slug}/{type} order. For example, ("7",
            // "rock", "genre") gives my_music_collections_list_screen/7/rock/genre.
            return "${ROUTE_FOR_TRACK_LIST}/$id/$slug/$type"
        }
    }

    data object MyCollectionsScreen : MyMusicScreenState(
        route = ROUTE_MY_COLLECTIONS_SCREEN
    ) {
        @get:Stable
        private const val ROUTE_FOR_MY_COLLECTIONS = "my_collections_screen"

        fun getRouteForNode(type: String): String {
            // type fills the single {type} segment exactly as given, without encoding.
            return "${ROUTE_FOR_MY_COLLECTIONS}/$type"
        }
    }

    data object LocalFolderScreen : MyMusicScreenState(ROUTE_LOCAL_FOLDER_SCREEN) {
        @get:Stable
        private const val ROUTE_FOR_LOCAL_FOLDER = "local_folder_screen"

        fun getRouteForPath(path: String): String {
            // Paths are full of '/', so encoding is required here. /sdcard/Music becomes
            // %2Fsdcard%2FMusic and matches {path} as one segment.
            val encodedPath = Uri.encode(path)
            return "${ROUTE_FOR_LOCAL_FOLDER}/$encodedPath"
        }
    }

    data object RadioListScreen : MyMusicScreenState(ROUTE_RADIOS_LIST_SCREEN) {
        @get:Stable
        private const val ROUTE_FOR_RADIO_LIST = "my_music_radios_list_screen"

        /**
         * Works like CollectionsListScreen's builder: values are unencoded, in {id}/{slug}/{type}
         * order.
         */
        fun getRouteForNode(id: String, slug: String, type: String): String {
            return "${ROUTE_FOR_RADIO_LIST}/$id/$slug/$type"
        }
    }

    data object RadioScreen : MyMusicScreenState(ROUTE_RADIO_SCREEN) {
        @get:Stable
        private const val ROUTE_FOR_RADIO_SCREEN = "my_music_radio_screen"

        fun getRouteForRadio(id: String, title: String, image: String): String {
            // title is URI-encoded here and image by navigateToRadioScreen, so each stays one path
            // segment; id goes in unencoded and must hold no '/', '?' or '#', or the route will not
            // match {id}/{title}/{image}.
            return "${ROUTE_FOR_RADIO_SCREEN}/$id/${Uri.encode(title)}/$image"
        }
    }

    /**
     * The placeholder names in these patterns are the argument names the destinations receive.
     * Renaming one here requires renaming every lookup of that argument.
     */
    companion object {
        @get:Stable
        const val ROUTE_MY_MUSIC_SCREEN = "my_music_screen"

        @get:Stable
        const val ROUTE_MY_PLAYLIST_SCREEN = "my_playlist_screen"

        @get:Stable
        const val ROUTE_MY_RADIO_LIST_SCREEN = "my_radio_list_screen"

        @get:Stable
        const val ROUTE_MY_MUSIC_LOCAL_TRACK_LIST_SCREEN =
            "my_music_local_track_list_screen"

        @get:Stable
        const val ROUTE_CREATE_PLAYLIST_SCREEN = "create_playlist_screen"

        @get:Stable
        const val ROUTE_MY_MUSIC_TRACK_LIST_SCREEN = "my_music_track_list_screen/{offline_state}"

        @get:Stable
        const val ROUTE_TRACKS_LIST_SCREEN = "my_music_tracks_screen/{node}/{type}"

        @get:Stable
        const val ROUTE_PLAYLIST_TRACKS_LIST_SCREEN = "tracks_list_screen/{playlist}"

        @get:Stable
        const val ROUTE_RADIOS_LIST_SCREEN = "my_music_radios_list_screen/{id}/{slug}/{type}"

        @get:Stable
        const val ROUTE_RADIO_SCREEN = "my_music_radio_screen/{id}/{title}/{image}"

        @get:Stable
        const val ROUTE_COLLECTIONS_LIST_SCREEN = "my_music_collections_list_screen/{id}/{slug}/{type}"

        @get:Stable
        const val ROUTE_MY_COLLECTIONS_SCREEN = "my_collections_screen/{type}"

        @get:Stable
        const val ROUTE_LOCAL_FOLDER_SCREEN = "local_folder_screen/{path}"
    }
}
