/*
 * Turns user actions on the app's screens, dialogs and player into named analytics events and
 * sends them through one Amplitude client. Each public method fixes an event name, builds zero or
 * more key-value properties from its arguments and passes them to reportEvent. reportEvent adds
 * the app version and calls track on the client. initAmplitudeInstance builds that client with the
 * device id from DeviceIdentifierRepository, so it must run before any event is recorded; until
 * then amplitude is null and every report does nothing. Track-list popup methods go through
 * handlePopupItemClick, which uses getDataType to add a key for the list the track came from.
 */
package com.zalvirix.app.data.events.amplitude

import android.content.Context
import com.amplitude.core.Amplitude
import com.amplitude.core.Configuration
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.repository.DeviceIdentifierRepository
import com.zalvirix.app.tools.appVersion
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a Hilt singleton, so the client set by initAmplitudeInstance is the same one every
 * injected caller reports through. A second instance of this class would start with its own null
 * client and record nothing until initialized again.
 */
@Singleton
class AmplitudeAnalyticsManager @Inject constructor(
    private val deviceIdentifierRepository: DeviceIdentifierRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * Null until initAmplitudeInstance runs. reportEvent reaches it only through a safe call, so
     * events reported before initialization make no call and throw no exception; they are simply
     * not recorded.
     */
    private var amplitude: Amplitude? = null

    /**
     * Each call builds a fresh Amplitude client and replaces the stored reference. The device id
     * is read from the repository once, here, so a later change in the repository reaches this
     * client only if this method runs again.
     */
    fun initAmplitudeInstance() {
        // The client is configured with the repository's device id as deviceId, which ties every
        // event sent through this client to that id.
        amplitude = Amplitude(
            Configuration(
                apiKey = "YOUR_AMPLITUDE_API_KEY",
                deviceId = deviceIdentifierRepository.getIdDevice()
            )
        )
    }

    /**
     * isPlaying describes the state at the moment of the tap: true stores the id under
     * pause_track_id, false under play_track_id. One event name covers both taps, and the key
     * tells them apart. For example, topTracksCLick("7", true) sends top_tracks_home_screen_click
     * with pause_track_id=7 plus app_version.
     */
    fun topTracksCLick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "top_tracks_home_screen_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Uses the same play/pause key choice as topTracksCLick, under the new-tracks event name.
     */
    fun newTracksCLick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "new_tracks_home_screen_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Radio taps use their own key pair, pause_radio_id and play_radio_id, chosen by isPlaying in
     * the same way as the track keys.
     */
    fun radioHomeScreenClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "radio_home_screen_click",
            (if (isPlaying) "pause_radio_id" else "play_radio_id") to id
        )
    }

    /**
     * Carries no properties of its own. reportEvent still attaches app_version, so the event ends
     * up with exactly that one property. The same holds for every other method here that passes
     * only an event name.
     */
    fun allRadiosClick() {
        reportEvent(
            eventType = "all_radios_home_screen_click",
        )
    }

    fun allPopularCompilationsClick() {
        reportEvent(
            eventType = "all_popular_compilations_home_screen_click",
        )
    }

    fun allTopTracksClick() {
        reportEvent(
            eventType = "all_top_tracks_home_screen_click",
        )
    }

    fun allPopularAlbumsClick() {
        reportEvent(
            eventType = "all_popular_albums_home_screen_click",
        )
    }

    fun allNewTracksClick() {
        reportEvent(
            eventType = "all_new_tracks_home_screen_click",
        )
    }

    fun allNewCompilationsClick() {
        reportEvent(
            eventType = "all_new_compilations_home_screen_click",
        )
    }

    fun allGenresClick() {
        reportEvent(
            eventType = "all_genres_home_screen_click",
        )
    }

    fun allArtistsClick() {
        reportEvent(
            eventType = "all_artists_home_screen_click",
        )
    }

    /**
     * The id is stored under popular_compilation_id, a different key from the compilation_id used
     * by the My Music, collection and search compilation events. A query on one key does not match
     * the other.
     */
    fun openPopularCompilation(id: String) {
        reportEvent(
            eventType = "popular_compilation_home_screen_click",
            "popular_compilation_id" to id,
        )
    }

    /**
     * The id goes under popular_albums_id, not the albums_id key that the other album events in
     * this class use.
     */
    fun openPopularAlbum(id: String) {
        reportEvent(
            eventType = "popular_album_home_screen_click",
            "popular_albums_id" to id,
        )
    }

    fun openNewCompilation(id: String) {
        reportEvent(
            eventType = "new_compilation_home_screen_click",
            "new_compilation_id" to id,
        )
    }

    fun openGenre(id: String) {
        reportEvent(
            eventType = "genre_home_screen_click",
            "genre_id" to id,
        )
    }

    fun openArtist(id: String) {
        reportEvent(
            eventType = "artist_home_screen_click",
            "artist_id" to id,
        )
    }

    /**
     * Shares the artist_id key with openArtist. Only the event name separates the My Music screen
     * from the home screen.
     */
    fun openArtistMyMusic(id: String) {
        reportEvent(
            eventType = "artist_my_music_screen_click",
            "artist_id" to id,
        )
    }

    fun openAlbumMyMusic(id: String) {
        reportEvent(
            eventType = "album_my_music_screen_click",
            "albums_id" to id,
        )
    }

    fun openCompilationMyMusic(id: String) {
        reportEvent(
            eventType = "compilation_my_music_screen_click",
            "compilation_id" to id,
        )
    }

    /**
     * Collection-list events reuse the same id keys as the My Music events: compilation_id,
     * artist_id and albums_id. They differ only by event name.
     */
    fun openCompilationInCollection(id: String) {
        reportEvent(
            eventType = "compilation_collection_list_screen_click",
            "compilation_id" to id,
        )
    }

    fun openArtistInCollection(id: String) {
        reportEvent(
            eventType = "artist_collection_list_screen_click",
            "artist_id" to id,
        )
    }

    fun openAlbumInCollection(id: String) {
        reportEvent(
            eventType = "album_collection_list_screen_click",
            "albums_id" to id,
        )
    }

    /**
     * The four bottom-bar methods send no properties. Which tab was tapped is carried only in the
     * event name.
     */
    fun homeBottomBarClick() {
        reportEvent(eventType = "home_bottom_bar_click")
    }

    fun radioBottomBarClick() {
        reportEvent(eventType = "radio_bottom_bar_click")
    }

    fun searchBottomBarClick() {
        reportEvent(eventType = "search_bottom_bar_click")
    }

    fun myMusicBottomBarClick() {
        reportEvent(eventType = "my_music_bottom_bar_click")
    }


    /**
     * Preview-player and full-player events identify the track by track_id, except the two
     * play-button methods, which use the pause/play key pair.
     */
    fun previewPlayerClick(id: String) {
        reportEvent(
            eventType = "preview_player_click",
            "track_id" to id,
        )
    }

    fun hideFullPlayer(id: String) {
        reportEvent(
            eventType = "hide_full_player",
            "track_id" to id,
        )
    }

    /**
     * One event name serves both play and pause. For example, isPlaying=false with id "5" yields
     * play_track_id=5.
     */
    fun playPreviewPlayerClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "play_button_preview_player_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Same key choice as playPreviewPlayerClick, under the full-player event name.
     */
    fun playFullPlayerClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "play_button_full_player_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Sends only the track id under track_id; the direction of the swipe is not recorded.
     */
    fun swipingTrackInPreviewPlayer(id: String) {
        reportEvent(
            eventType = "swiping_track_preview_player",
            "track_id" to id,
        )
    }

    fun swipingTrackInFullPlayer(id: String) {
        reportEvent(
            eventType = "swiping_track_full_player",
            "track_id" to id,
        )
    }

    fun downloadTrackFullPlayerClick(id: String) {
        reportEvent(
            eventType = "download_track_full_player_click",
            "track_id" to id,
        )
    }

    /**
     * Adding and removing a favourite use two separate event names rather than one event with a
     * flag.
     */
    fun addToFavoritesTrackFullPlayer(id: String) {
        reportEvent(
            eventType = "add_track_to_favorites_full_player",
            "track_id" to id,
        )
    }

    fun removeFromFavoritesTrackFullPlayer(id: String) {
        reportEvent(
            eventType = "remove_track_from_favorites_full_player",
            "track_id" to id,
        )
    }

    /**
     * Radio favourite events use radio_id, while the track favourite events use track_id.
     */
    fun addRadioToFavoritesFullPlayer(id: String) {
        reportEvent(
            eventType = "add_radio_to_favorites_full_player",
            "radio_id" to id,
        )
    }

    fun removeRadioFromFavoritesFullPlayer(id: String) {
        reportEvent(
            eventType = "remove_radio_from_favorites_full_player",
            "radio_id" to id,
        )
    }

    /**
     * Repeat and shuffle each have distinct on and off event names and send no track id. The
     * caller must pick the method that matches the new mode.
     */
    fun onRepeatModeFullPlayer() {
        reportEvent(
            eventType = "on_repeat_mode_full_player",
        )
    }

    fun offRepeatModeFullPlayer() {
        reportEvent(
            eventType = "off_repeat_mode_full_player",
        )
    }

    fun onShuffleModeFullPlayer() {
        reportEvent(
            eventType = "on_shuffle_mode_full_player",
        )
    }

    fun offShuffleModeFullPlayer() {
        reportEvent(
            eventType = "off_shuffle_mode_full_player",
        )
    }


    /**
     * Each pop_up_*_click method records the opening of a track popup from a specific list. Only
     * the track_id is sent; the list is named in the event name.
     */
    fun popUpTopTracksHomeScreenClick(id: String) {
        reportEvent(
            eventType = "pop_up_top_tracks_home_screen_click",
            "track_id" to id,
        )
    }


    fun popUpNewTracksHomeScreenClick(id: String) {
        reportEvent(
            eventType = "pop_up_new_tracks_home_screen_click",
            "track_id" to id,
        )
    }


    /**
     * Favourite-track popups in My Music and in the all-favourites screen are separate events with
     * the same track_id property.
     */
    fun popUpFavouriteTracksInMyMusicClick(id: String) {
        reportEvent(
            eventType = "pop_up_favourite_tracks_in_my_music_click",
            "track_id" to id,
        )
    }


    fun popUpLocalTracksInMyMusicClick(id: String) {
        reportEvent(
            eventType = "pop_up_local_tracks_in_my_music_click",
            "track_id" to id,
        )
    }


    fun popUpFavouriteTracksInAllFavouritesClick(id: String) {
        reportEvent(
            eventType = "pop_up_favourite_track_in_all_favourites_click",
            "track_id" to id,
        )
    }

    /**
     * The search-result popups split by section: the top results and the full track list each have
     * their own event name.
     */
    fun popupTopTracksSearchResultClick(id: String) {
        reportEvent(
            eventType = "pop_up_top_tracks_search_result_click",
            "track_id" to id,
        )
    }

    fun popupAllTracksSearchResultsClick(id: String) {
        reportEvent(
            eventType = "pop_up_all_tracks_search_result_click",
            "track_id" to id,
        )
    }

    /**
     * Sends two properties besides app_version. The keys differ, so their order in the call does
     * not affect the resulting map.
     */
    fun popupCompilationClick(trackId: String, compilationId: String) {
        reportEvent(
            eventType = "pop_up_compilation_click",
            "compilation_id" to compilationId,
            "track_id" to trackId
        )

    }

    /**
     * Pairs the album under albums_id with the track under track_id, like the compilation, genre
     * and artist variants around it.
     */
    fun popupAlbumCLick(trackId: String, albumId: String) {
        reportEvent(
            eventType = "pop_up_album_click",
            "albums_id" to albumId,
            "track_id" to trackId
        )
    }

    fun popupGenreClick(trackId: String, genreId: String) {
        reportEvent(
            eventType = "pop_up_genre_click",
            "genre_id" to genreId,
            "track_id" to trackId
        )
    }

    fun popupArtistClick(trackId: String, artistId: String) {
        reportEvent(
            eventType = "pop_up_artist_click",
            "artist_id" to artistId,
            "track_id" to trackId
        )

    }

    /**
     * The local, new-tracks and top-tracks list popups send only the track id; the list itself is
     * named in the event name.
     */
    fun popupLocalListClick(trackId: String) {
        reportEvent(
            eventType = "pop_up_local_tracks_click",
            "track_id" to trackId
        )
    }

    fun popupNewTracksListClick(trackId: String) {
        reportEvent(
            eventType = "pop_up_new_track_list_click",
            "track_id" to trackId
        )
    }

    fun popupTopTracksListClick(trackId: String) {
        reportEvent(
            eventType = "pop_up_top_track_list_click",
            "track_id" to trackId
        )
    }

    /**
     * Playlists are keyed by their title in every event of this class; no playlist id is sent.
     */
    fun popupPlaylistClick(trackId: String, playlistTitle: String) {
        reportEvent(
            eventType = "pop_up_playlist_click",
            "playlist_title" to playlistTitle,
            "track_id" to trackId
        )
    }

    /**
     * The methods from here to addToPlaylistNewTrackHomeScreen report popup actions on home-screen
     * rows. Each action-and-row pair has its own event name, and each sends only track_id.
     */
    fun addToMyMusicTopTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "add_to_my_music_popup_top_track_home_screen",
            "track_id" to id,
        )

    }

    fun addToMyMusicNewTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "add_to_my_music_popup_new_track_home_screen",
            "track_id" to id,
        )

    }

    fun deleteFromMyMusicTopTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "delete_from_my_music_popup_top_track_home_screen",
            "track_id" to id,
        )

    }

    fun deleteFromMyMusicNewTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "delete_from_my_music_popup_new_track_home_screen",
            "track_id" to id,
        )

    }

    /**
     * Download and delete-from-device are separate events per row. The caller picks the one
     * matching the action taken.
     */
    fun downloadToDeviceTopTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "download_to_device_popup_top_track_home_screen",
            "track_id" to id,
        )

    }

    fun deleteFromDeviceTopTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "delete_from_device_popup_top_track_home_screen",
            "track_id" to id,
        )

    }

    fun downloadToDeviceNewTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "download_to_device_popup_new_track_home_screen",
            "track_id" to id,
        )

    }

    fun deleteFromDeviceNewTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "delete_from_device_popup_new_track_home_screen",
            "track_id" to id,
        )

    }

    /**
     * Records only that the add-to-playlist action was chosen for this track; the target playlist
     * is reported separately by the add-playlist screen methods.
     */
    fun addToPlaylistTopTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "add_to_playlist_popup_top_track_home_screen",
            "track_id" to id,
        )

    }

    fun addToPlaylistNewTrackHomeScreen(id: String) {
        reportEvent(
            eventType = "add_to_playlist_popup_new_track_home_screen",
            "track_id" to id,
        )
    }

    /**
     * Search-result popup actions mirror the home-screen set. The all-results list and the
     * top-results section each get distinct event names with track_id only.
     */
    fun addToMyMusicAllSearchResult(id: String) {
        reportEvent(
            eventType = "add_to_my_music_popup_all_search_result",
            "track_id" to id,
        )

    }

    fun addToMyMusicTopSearchResult(id: String) {
        reportEvent(
            eventType = "add_to_my_music_popup_top_search_result",
            "track_id" to id,
        )

    }

    fun deleteFromMyMusicAllSearchResult(id: String) {
        reportEvent(
            eventType = "delete_from_my_music_popup_all_search_result",
            "track_id" to id,
        )

    }

    fun deleteFromMyMusicTopSearchResult(id: String) {
        reportEvent(
            eventType = "delete_from_my_music_popup_top_search_result",
            "track_id" to id,
        )

    }

    fun downloadToDeviceAllSearchResult(id: String) {
        reportEvent(
            eventType = "download_to_device_popup_all_search_result",
            "track_id" to id,
        )

    }

    fun downloadToDeviceTopSearchResult(id: String) {
        reportEvent(
            eventType = "download_to_device_popup_top_search_result",
            "track_id" to id,
        )

    }

    fun deleteFromDeviceAllSearchResult(id: String) {
        reportEvent(
            eventType = "delete_from_device_popup_all_search_result",
            "track_id" to id,
        )

    }

    fun deleteFromDeviceTopSearchResult(id: String) {
        reportEvent(
            eventType = "delete_from_device_popup_top_search_result",
            "track_id" to id,
        )

    }

    /**
     * The add-to-playlist pair for search results follows the same all/top split as the other
     * search popup actions.
     */
    fun addToPlaylistAllSearchResult(id: String) {
        reportEvent(
            eventType = "add_to_playlist_popup_all_search_result",
            "track_id" to id,
        )

    }

    fun addToPlaylistTopSearchResult(id: String) {
        reportEvent(
            eventType = "add_to_playlist_popup_top_search_result",
            "track_id" to id,
        )

    }

    /**
     * Unlike the home and search popup methods, the track-list popup methods delegate to
     * handlePopupItemClick. That method adds a key naming the list the track came from when
     * dataType maps to one.
     */
    fun addToMyMusicTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("add_to_my_music_popup_track_list", dataType, trackId)
    }

    fun deleteFromMyMusicTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("delete_from_my_music_popup_track_list", dataType, trackId)
    }

    fun downloadToDeviceTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("download_to_device_popup_track_list", dataType, trackId)
    }

    fun deleteFromDeviceTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("delete_from_device_popup_track_list", dataType, trackId)

    }

    fun addToPlaylistTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("add_to_playlist_popup_track_list", dataType, trackId)
    }

    /**
     * Delete-from-index is a track-list popup action; its player-screen counterpart is
     * deleteTrackFromIndexFromPlayer.
     */
    fun deleteFromIndexTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("delete_from_index_popup_track_list", dataType, trackId)
    }

    /**
     * Goes through the same source-key logic as the other track-list actions. For example, with
     * dataType TracksDataType.From.Genre, genre_id is added next to track_id.
     */
    fun renameFileTrackList(trackId: String, dataType: TracksDataType) {
        handlePopupItemClick("rename_file_popup_track_list", dataType, trackId)
    }

    /**
     * topFavourite picks one of two event names: true gives the my_music variant and false gives
     * the all_favourites variant. The properties are the same either way.
     */
    fun deleteFromMyMusicInMyMusic(trackId: String, topFavourite: Boolean) {
        reportEvent(
            eventType = if (topFavourite) {
                "delete_from_my_music_favourite_track_popup_in_my_music"
            } else {
                "delete_from_my_music_favourite_track_popup_in_all_favourites"
            },
            "track_id" to trackId,
        )
    }

    /**
     * Same topFavourite switch between the my_music and all_favourites event names as
     * deleteFromMyMusicInMyMusic.
     */
    fun downloadToDeviceInMyMusicList(trackId: String, topFavourite: Boolean) {
        reportEvent(
            eventType = if (topFavourite) {
                "download_to_device_favourite_track_popup_in_my_music"
            } else {
                "download_to_device_favourite_track_popup_in_all_favourites"
            },
            "track_id" to trackId,
        )
    }

    /**
     * Uses the topFavourite switch with the delete-from-device event names.
     */
    fun deleteFromDeviceInMyMusicList(trackId: String, topFavourite: Boolean) {
        reportEvent(
            eventType = if (topFavourite) {
                "delete_from_device_favourite_track_popup_in_my_music"
            } else {
                "delete_from_device_favourite_track_popup_in_all_favourites"
            },
            "track_id" to trackId,
        )
    }

    /**
     * Uses the topFavourite switch with the add-to-playlist event names.
     */
    fun addToPlaylistInMyMusicList(trackId: String, topFavourite: Boolean) {
        reportEvent(
            eventType = if (topFavourite) {
                "add_to_playlist_favourite_track_popup_in_my_music"
            } else {
                "add_to_playlist_favourite_track_popup_in_all_favourites"
            },
            "track_id" to trackId,
        )
    }

    /**
     * Local-track popup actions in My Music have fixed event names with no flag and send track_id
     * only.
     */
    fun addToPlaylistLocalTrackInMyMusic(trackId: String) {
        reportEvent(
            eventType = "add_to_playlist_local_track_popup_in_my_music",
            "track_id" to trackId,
        )
    }

    fun renameLocalTrackInMyMusic(trackId: String) {
        reportEvent(
            eventType = "rename_local_track_popup_in_my_music",
            "track_id" to trackId,
        )
    }

    fun removeLocalTrackInMyMusic(trackId: String) {
        reportEvent(
            eventType = "remove_local_track_popup_in_my_music",
            "track_id" to trackId,
        )
    }

    /**
     * Reports closing the add-playlist sheet together with the track that was about to be added.
     */
    fun hideBottomSheetForAddPlaylist(id: String) {
        reportEvent(
            eventType = "hide_add_playlist_screen",
            "track_id" to id,
        )
    }

    fun addTrackToNewPlaylistInAddPlaylistScreen(id: String) {
        reportEvent(
            eventType = "add_track_to_new_playlist_in_add_playlist_screen",
            "track_id" to id,
        )
    }

    /**
     * Records both the chosen playlist's title and the track. For example, ("3", "Road") sends
     * playlist_title=Road and track_id=3.
     */
    fun addTrackToPlaylistInAddPlaylistScreen(trackId: String, playlistTitle: String) {
        reportEvent(
            eventType = "add_track_to_playlist_in_add_playlist_screen",
            "playlist_title" to playlistTitle,
            "track_id" to trackId
        )


    }

    /**
     * Radio list play buttons use the radio key pair. isPlaying=true stores the id under
     * pause_radio_id.
     */
    fun playButtonRadioListClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "play_button_radio_list_click",
            (if (isPlaying) "pause_radio_id" else "play_radio_id") to id
        )
    }

    /**
     * Same radio key choice, under the search-radio-list event name.
     */
    fun playButtonSearchRadioListClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "play_button_search_radio_list_click",
            (if (isPlaying) "pause_radio_id" else "play_radio_id") to id
        )
    }

    /**
     * The query text goes in as given under search_query; nothing here trims or shortens it, and
     * an empty query is sent as an empty value.
     */
    fun searchButtonInSearchScreenClick(query: String) {
        reportEvent(
            eventType = "search_button_in_search_screen_click",
            "search_query" to query,
        )
    }

    fun clearSearchQueryInSearchScreen() {
        reportEvent(
            eventType = "clear_search_query_in_search_screen",
        )
    }

    /**
     * Shares the search_query key with the search button event, so both can be grouped by query
     * text.
     */
    fun recentSearchQueryClick(query: String) {
        reportEvent(
            eventType = "recent_search_query_in_search_screen_click",
            "search_query" to query,
        )
    }

    /**
     * Sends only the compilation id; no query is attached to this event.
     */
    fun recentOftenCompilationClick(compilationId: String) {
        reportEvent(
            eventType = "recent_often_compilation_in_search_screen_click",
            "compilation_id" to compilationId,
        )
    }

    /**
     * The suggest-screen methods each use the id key of their content type: track_id, radio_id,
     * artist_id, albums_id or compilation_id.
     */
    fun trackClickSuggestScreen(trackId: String) {
        reportEvent(
            eventType = "track_click_in_suggest_screen",
            "track_id" to trackId,
        )
    }

    fun radioClickSuggestScreen(radioId: String) {
        reportEvent(
            eventType = "radio_click_in_suggest_screen",
            "radio_id" to radioId,
        )
    }

    fun artistClickSuggestScreen(artistId: String) {
        reportEvent(
            eventType = "artist_click_in_suggest_screen",
            "artist_id" to artistId,
        )
    }

    fun albumClickSuggestScreen(albumId: String) {
        reportEvent(
            eventType = "album_click_in_suggest_screen",
            "albums_id" to albumId,
        )
    }

    fun compilationClickSuggestScreen(compilationId: String) {
        reportEvent(
            eventType = "compilation_click_in_suggest_screen",
            "compilation_id" to compilationId,
        )
    }

    /**
     * The "all … search results" methods send only the query that produced the results, not any
     * item id.
     */
    fun allArtistsSearchResultsClick(searchQuery: String) {
        reportEvent(
            eventType = "all_artists_search_result_screen_click",
            "search_query" to searchQuery,
        )
    }

    fun allTracksSearchResultsClick(searchQuery: String) {
        reportEvent(
            eventType = "all_tracks_search_result_screen_click",
            "search_query" to searchQuery,
        )
    }

    fun allCompilationsSearchResultsClick(searchQuery: String) {
        reportEvent(
            eventType = "all_compilations_search_result_screen_click",
            "search_query" to searchQuery,
        )
    }

    fun allAlbumsSearchResultsClick(searchQuery: String) {
        reportEvent(
            eventType = "all_albums_search_result_screen_click",
            "search_query" to searchQuery,
        )
    }

    fun allRadiosSearchResultsClick(searchQuery: String) {
        reportEvent(
            eventType = "all_radios_search_result_screen_click",
            "search_query" to searchQuery,
        )
    }

    /**
     * Sends the query together with the play or pause key. For example, query "jazz", id "9" and
     * isPlaying=true give search_query=jazz and pause_track_id=9, plus app_version.
     */
    fun trackSearchResultCLick(searchQuery: String, id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_search_result_screen_click",
            "search_query" to searchQuery,
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Same layout as trackSearchResultCLick but with the radio key pair.
     */
    fun radioSearchResultCLick(searchQuery: String, id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "radio_search_result_screen_click",
            "search_query" to searchQuery,
            (if (isPlaying) "pause_radio_id" else "play_radio_id") to id
        )
    }

    /**
     * Artist, compilation and album result clicks send the query and the item's id; no play state
     * is recorded.
     */
    fun artistSearchResultCLick(searchQuery: String, artistId: String) {
        reportEvent(
            eventType = "artist_search_result_screen_click",
            "search_query" to searchQuery,
            "artist_id" to artistId,
        )
    }

    fun compilationSearchResultCLick(searchQuery: String, compilationId: String) {
        reportEvent(
            eventType = "compilation_search_result_screen_click",
            "search_query" to searchQuery,
            "compilation_id" to compilationId,
        )
    }

    fun albumSearchResultCLick(searchQuery: String, albumId: String) {
        reportEvent(
            eventType = "album_search_result_screen_click",
            "search_query" to searchQuery,
            "albums_id" to albumId,
        )
    }

    /**
     * Back-button events for the home-screen lists carry no properties beyond app_version.
     */
    fun backButtonCLickFromPopularCompilation() {
        reportEvent(
            eventType = "back_button_popular_compilation_list_click",
        )
    }

    fun backButtonCLickFromNewCompilation() {
        reportEvent(
            eventType = "back_button_new_compilation_list_click",
        )
    }

    fun backButtonCLickFromPopularAlbum() {
        reportEvent(
            eventType = "back_button_popular_albums_list_click",
        )
    }

    fun backButtonArtistListCLick() {
        reportEvent(
            eventType = "back_button_artist_list_click",
        )
    }

    fun backButtonGenreListCLick() {
        reportEvent(
            eventType = "back_button_genre_list_click",
        )
    }

    /**
     * Search-list back buttons include the query that was on screen, under search_query.
     */
    fun backButtonSearchAlbumListClick(query: String) {
        reportEvent(
            eventType = "back_button_search_album_list_screen_click",
            "search_query" to query,
        )
    }

    fun backButtonSearchCompilationClick(query: String) {
        reportEvent(
            eventType = "back_button_search_compilation_list_screen_click",
            "search_query" to query,
        )
    }

    fun backButtonSearchArtistClick(query: String) {
        reportEvent(
            eventType = "back_button_search_artist_list_screen_click",
            "search_query" to query,
        )
    }

    fun backButtonSearchRadioClick(query: String) {
        reportEvent(
            eventType = "back_button_search_radio_list_screen_click",
            "search_query" to query,
        )
    }

    /**
     * Carries no properties; the event name alone identifies the radio screen in My Music.
     */
    fun backButtonRadioMyMusicClick() {
        reportEvent(
            eventType = "back_button_click_from_radio_my_music",
        )
    }

    /**
     * Item clicks in the full lists send the id under the same keys used elsewhere for that
     * content type.
     */
    fun itemClickPopularCompilationList(compilationId: String) {
        reportEvent(
            eventType = "item_popular_compilation_list_screen_click",
            "compilation_id" to compilationId,
        )
    }

    fun itemClickPopularAlbumList(albumId: String) {
        reportEvent(
            eventType = "item_popular_album_list_screen_click",
            "albums_id" to albumId,
        )
    }

    fun itemClickNewCompilationList(compilationId: String) {
        reportEvent(
            eventType = "item_new_compilation_list_screen_click",
            "compilation_id" to compilationId,
        )
    }

    fun itemCLickArtistList(artistId: String) {
        reportEvent(
            eventType = "item_artist_list_screen_click",
            "artist_id" to artistId,
        )
    }

    fun itemCLickGenreList(genreId: String) {
        reportEvent(
            eventType = "item_genre_list_screen_click",
            "genre_id" to genreId,
        )
    }

    /**
     * Search-list item clicks send both the query and the chosen item's id.
     */
    fun itemCLickSearchArtistList(searchQuery: String, artistId: String) {
        reportEvent(
            eventType = "item_search_artist_list_screen_click",
            "search_query" to searchQuery,
            "artist_id" to artistId,
        )
    }

    fun itemCLickSearchCompilationList(searchQuery: String, compilationId: String) {
        reportEvent(
            eventType = "item_search_compilation_list_screen_click",
            "search_query" to searchQuery,
            "compilation_id" to compilationId,
        )

    }

    fun itemCLickSearchAlbumList(searchQuery: String, albumId: String) {
        reportEvent(
            eventType = "item_search_album_list_screen_click",
            "search_query" to searchQuery,
            "albums_id" to albumId,
        )
    }

    /**
     * Offline mode uses two distinct event names, one for enabling and one for disabling. The
     * caller must send the one matching the new state.
     */
    fun enabledOfflineMode() {
        reportEvent(
            eventType = "enabled_offline_mode_in_my_music_screen",
        )
    }

    fun disabledOfflineMode() {
        reportEvent(
            eventType = "disabled_offline_mode_in_my_music_screen",
        )
    }

    /**
     * The folder-mode pair follows the same on/off naming pattern and sends no properties.
     */
    fun showFolderMode() {
        reportEvent(eventType = "show_folder_mode_in_my_local_music_screen")
    }

    fun hideFolderMode() {
        reportEvent(
            eventType = "hide_folder_mode_in_my_local_music_screen",
        )
    }

    /**
     * The find and rescan actions on the local-music screen carry only app_version.
     */
    fun findMusicInDeviceClick() {
        reportEvent(
            eventType = "find_music_in_device_button_click_in_my_local_screen",
        )
    }

    fun refreshIconClickForRescan() {
        reportEvent(
            eventType = "refresh_music_from_device_icon_click_in_my_local_screen",
        )
    }

    /**
     * The "all …" shortcuts in My Music each have one event name and no properties.
     */
    fun clickAllFavouriteTracks() {
        reportEvent(
            eventType = "all_favourite_tracks_in_my_music_click",
        )
    }

    fun clickAllPlaylists() {
        reportEvent(
            eventType = "all_playlists_in_my_music_click",
        )
    }

    fun clickAllCompilationsInMyMusic() {
        reportEvent(
            eventType = "all_compilations_in_my_music_click",
        )
    }

    fun clickAllArtistsInMyMusic() {
        reportEvent(
            eventType = "all_artists_in_my_music_click",
        )
    }

    fun clickAllAlbumsInMyMusic() {
        reportEvent(
            eventType = "all_albums_in_my_music_click",
        )
    }

    fun clickAllLocalTracks() {
        reportEvent(
            eventType = "all_local_tracks_in_my_music_click",
        )
    }

    fun clickAllRadios() {
        reportEvent(
            eventType = "all_radios_in_my_music_click",
        )
    }

    fun favouriteTrackInMyMusicClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "favourite_track_in_my_music_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    fun localTrackInMyMusicClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "local_track_in_my_music_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    fun radioInMyMusicClick(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "radio_in_my_music_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    fun playButtonRadiosListMyMusic(id: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "play_button_radio_list_my_music_click",
            (if (isPlaying) "pause_track_id" else "play_track_id") to id
        )
    }

    /**
     * Carries no properties, since no playlist exists yet at this point.
     */
    fun createPlaylistClick() {
        reportEvent(
            eventType = "create_playlist_click_in_playlists_screen",
        )
    }

    /**
     * The tapped playlist is identified by its title.
     */
    fun clickToPlaylist(title: String) {
        reportEvent(
            eventType = "click_to_playlist_in_playlists_screen",
            "playlist_title" to title,
        )
    }

    /**
     * The query typed while building a playlist is sent as search_query, like the main search
     * screen events.
     */
    fun searchTracksInCreatePlaylist(query: String) {
        reportEvent(
            eventType = "search_tracks_in_create_playlist_screen",
            "search_query" to query,
        )
    }

    fun clearSearchQueryInCreatePlaylist() {
        reportEvent(
            eventType = "clear_search_query_in_create_playlist_screen",
        )
    }

    /**
     * Selecting and unselecting tracks are separate events, and create and modify screens have
     * separate names. That gives four methods with the same single track_id property.
     */
    fun selectedTrackCreatePlaylist(trackId: String) {
        reportEvent(
            eventType = "selected_track_in_create_playlist_screen",
            "track_id" to trackId,
        )
    }

    fun selectedTrackModifyPlaylist(trackId: String) {
        reportEvent(
            eventType = "selected_track_in_modify_playlist_screen",
            "track_id" to trackId,
        )
    }

    fun unselectedTrackCreatePlaylist(trackId: String) {
        reportEvent(
            eventType = "unselected_track_in_create_playlist_screen",
            "track_id" to trackId,
        )
    }

    fun unselectedTrackModifyPlaylist(trackId: String) {
        reportEvent(
            eventType = "unselected_track_in_modify_playlist_screen",
            "track_id" to trackId,
        )
    }

    /**
     * Each track id becomes its own property keyed by its list position. For example, title "Mix"
     * with ["a", "b"] sends playlist_title=Mix, track_id_0=a and track_id_1=b. An empty list adds
     * no track keys, and repeated ids still get distinct keys.
     */
    fun doneIconClickInCreatePlaylist(titlePlaylist: String, trackIds: List<String>) {
        reportEvent(
            eventType = "done_icon_click_in_create_playlist_screen",
            "playlist_title" to titlePlaylist,
            *trackIds.mapIndexed { i, id -> "track_id_$i" to id }.toTypedArray()
        )
    }

    /**
     * Same indexed track_id_N expansion as doneIconClickInCreatePlaylist, under the modify-screen
     * event name.
     */
    fun doneIconClickInModifyPlaylist(titlePlaylist: String, trackIds: List<String>) {
        reportEvent(
            eventType = "done_icon_click_in_modify_playlist_screen",
            "playlist_title" to titlePlaylist,
            *trackIds.mapIndexed { i, id -> "track_id_$i" to id }.toTypedArray()
        )
    }

    /**
     * Add-button events use the same title-plus-indexed-ids layout as the done-icon events.
     */
    fun addButtonClickInCreatePlaylist(titlePlaylist: String, trackIds: List<String>) {
        reportEvent(
            eventType = "add_button_click_in_create_playlist_screen",
            "playlist_title" to titlePlaylist,
            *trackIds.mapIndexed { i, id -> "track_id_$i" to id }.toTypedArray()
        )
    }

    /**
     * Same layout as addButtonClickInCreatePlaylist, for the modify screen.
     */
    fun addButtonClickInModifyPlaylist(titlePlaylist: String, trackIds: List<String>) {
        reportEvent(
            eventType = "add_button_click_in_modify_playlist_screen",
            "playlist_title" to titlePlaylist,
            *trackIds.mapIndexed { i, id -> "track_id_$i" to id }.toTypedArray()
        )
    }

    /**
     * Track taps inside the playlist editors use the play/pause key pair chosen by isPlaying.
     */
    fun trackClickCreatePlaylist(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_create_playlist_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickModifyPlaylist(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_modify_playlist_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    /**
     * Header play buttons for fixed lists (top, favourite, new and local tracks) send no list id.
     */
    fun playHeaderButtonClickTopTracks() {
        reportEvent(
            eventType = "play_header_button_top_tracks"
        )
    }

    fun playHeaderButtonFavouriteTracks() {
        reportEvent(
            eventType = "play_header_button_favourite_tracks"
        )
    }

    fun playHeaderButtonClickNewTracks() {
        reportEvent(
            eventType = "play_header_button_new_tracks"
        )
    }

    fun playHeaderButtonClickLocalTracks() {
        reportEvent(
            eventType = "play_header_button_local_tracks"
        )
    }

    /**
     * Header play buttons for a specific list send that list's identifier: a title for playlists
     * and an id key for albums, artists, compilations and genres.
     */
    fun playHeaderButtonClickPlaylist(playlistTitle: String) {
        reportEvent(
            eventType = "play_header_button_playlist_tracks",
            "playlist_title" to playlistTitle,
        )
    }

    fun playHeaderButtonClickAlbumTracks(albumId: String) {
        reportEvent(
            eventType = "play_header_button_album_tracks",
            "albums_id" to albumId,
        )
    }

    fun playHeaderButtonClickArtistTracks(artistId: String) {
        reportEvent(
            eventType = "play_header_button_artist_tracks",
            "artist_id" to artistId,
        )
    }

    fun playHeaderButtonClickCompilations(compilationId: String) {
        reportEvent(
            eventType = "play_header_button_compilation_tracks",
            "compilation_id" to compilationId,
        )
    }

    fun playHeaderButtonClickGenreTracks(genreId: String) {
        reportEvent(
            eventType = "play_header_button_genre_tracks",
            "genre_id" to genreId,
        )
    }

    /**
     * For search results the list is identified by the query text rather than an id.
     */
    fun playHeaderButtonClickSearchResultTracks(query: String) {
        reportEvent(
            eventType = "play_header_button_search_result_tracks",
            "search_query" to query,
        )
    }

    /**
     * change_playlist_click and change_playlist_popup_click are distinct events that both carry
     * only the playlist title.
     */
    fun changePlaylistClick(playlistTitle: String) {
        reportEvent(
            eventType = "change_playlist_click",
            "playlist_title" to playlistTitle,
        )
    }

    fun changePlaylistPopupClick(playlistTitle: String) {
        reportEvent(
            eventType = "change_playlist_popup_click",
            "playlist_title" to playlistTitle,
        )
    }

    /**
     * Records choosing delete from the popup. The later dialog choice is reported by
     * deleteConfirmedPlaylistClick or cancelDeletingPlaylistClick.
     */
    fun deletePlaylistPopupClick(playlistTitle: String) {
        reportEvent(
            eventType = "delete_playlist_popup_click",
            "playlist_title" to playlistTitle
        )
    }

    /**
     * Track taps in the fixed lists send only the play/pause key; the list is named in the event
     * name.
     */
    fun trackClickTopTrackList(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_top_track_list_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickNewTrackList(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_new_track_list_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickLocalTrackList(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_local_track_list_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    /**
     * Track taps in an identified list add the list's key next to the play/pause key. For example,
     * playlist "Run", track "4" and isPlaying=false give playlist_title=Run and play_track_id=4.
     */
    fun trackClickPlaylistTrackList(trackId: String, playlistTitle: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_playlist_track_list_screen",
            "playlist_title" to playlistTitle,
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    /**
     * Same layout as trackClickPlaylistTrackList, with genre_id as the list key.
     */
    fun trackClickGenreTrackList(trackId: String, genreId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_genre_track_list_screen",
            "genre_id" to genreId,
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickArtistTrackList(trackId: String, artistId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_artist_track_list_screen",
            "artist_id" to artistId,
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickAlbumTrackList(trackId: String, albumId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_album_track_list_screen",
            "albums_id" to albumId,
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickCompilationTrackList(trackId: String, compilationId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_compilation_track_list_screen",
            "compilation_id" to compilationId,
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    /**
     * No query is attached here, unlike the search-result screen events that take searchQuery.
     */
    fun trackClickSearchResultTrackList(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_search_result_track_list_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    fun trackClickFavouriteTracks(trackId: String, isPlaying: Boolean) {
        reportEvent(
            eventType = "track_click_in_favourite_track_list_screen",
            (if (isPlaying) "pause_track_id" else "play_track_id") to trackId
        )
    }

    /**
     * The search-result back button carries the query so it can be matched with the search that
     * opened the list.
     */
    fun backButtonClickFromSearchResultTracks(query: String) {
        reportEvent(
            eventType = "back_button_click_from_search_result_track_list",
            "search_query" to query
        )
    }

    /**
     * Back buttons from the fixed lists send no properties.
     */
    fun backButtonClickFromTopTracks() {
        reportEvent(
            eventType = "back_button_click_from_top_track_list"
        )
    }

    fun backButtonClickFromRadioCollections() {
        reportEvent(
            eventType = "back_button_click_from_radio_collections"
        )
    }

    fun backButtonClickFromFavouriteTracks() {
        reportEvent(
            eventType = "back_button_click_from_favourite_track_list"
        )
    }

    fun backButtonClickFromNewTracks() {
        reportEvent(
            eventType = "back_button_click_from_new_track_list"
        )
    }

    fun backButtonClickFromLocalTracks() {
        reportEvent(
            eventType = "back_button_click_from_local_track_list"
        )
    }

    /**
     * Back buttons from identified lists send the list's id or title under the usual key for that
     * type.
     */
    fun backButtonClickFromArtistTracks(artistId: String) {
        reportEvent(
            eventType = "back_button_click_from_artist_track_list",
            "artist_id" to artistId
        )
    }

    fun backButtonClickFromGenreTracks(genreId: String) {
        reportEvent(
            eventType = "back_button_click_from_genre_track_list",
            "genre_id" to genreId
        )
    }

    fun backButtonClickFromAlbumTracks(albumId: String) {
        reportEvent(
            eventType = "back_button_click_from_album_track_list",
            "albums_id" to albumId
        )
    }

    fun backButtonClickFromCompilationTracks(compilationId: String) {
        reportEvent(
            eventType = "back_button_click_from_compilation_track_list",
            "compilation_id" to compilationId
        )
    }

    fun backButtonClickFromCreatePlaylistTracks() {
        reportEvent(
            eventType = "back_button_click_from_create_playlist_track_list"
        )
    }

    /**
     * The modify and read playlist screens are separate back-button events, both keyed by playlist
     * title.
     */
    fun backButtonClickFromModifyPlaylistTracks(title: String) {
        reportEvent(
            eventType = "back_button_click_from_modify_playlist_track_list",
            "playlist_title" to title
        )
    }

    fun backButtonClickFromReadPlaylistTracks(title: String) {
        reportEvent(
            eventType = "back_button_click_from_read_playlist_track_list",
            "playlist_title" to title
        )
    }

    fun backButtonClickFromPlaylists() {
        reportEvent(
            eventType = "back_button_click_from_all_playlists"
        )
    }

    fun backButtonClickFromCompilationsMyMusic() {
        reportEvent(
            eventType = "back_button_click_from_compilations_my_music"
        )
    }

    fun backButtonClickFromArtistsMyMusic() {
        reportEvent(
            eventType = "back_button_click_from_artists_my_music"
        )
    }

    fun backButtonClickFromAlbumsMyMusic() {
        reportEvent(
            eventType = "back_button_click_from_albums_my_music"
        )
    }

    /**
     * The confirm and cancel choices of the delete dialog are separate events with the playlist
     * title.
     */
    fun deleteConfirmedPlaylistClick(title: String) {
        reportEvent(
            eventType = "delete_confirmed_playlist_click_in_dialog",
            "playlist_title" to title
        )
    }

    fun cancelDeletingPlaylistClick(title: String) {
        reportEvent(
            eventType = "cancel_deleting_playlist_click_in_dialog",
            "playlist_title" to title
        )
    }

    /**
     * The settings dialog's two buttons map to two events with no properties.
     */
    fun openAndroidSettings() {
        reportEvent(
            eventType = "open_android_settings_in_dialog"
        )
    }

    fun cancelOpeningAndroidSettings() {
        reportEvent(
            eventType = "cancel_opening_android_settings_in_dialog"
        )
    }

    /**
     * The refresh dialog follows the same two-event pattern as the settings dialog.
     */
    fun refreshAppClick() {
        reportEvent(
            eventType = "refresh_app_click_in_dialog"
        )
    }

    fun cancelRefreshingApp() {
        reportEvent(
            eventType = "cancel_refreshing_app_click_in_dialog"
        )
    }

    /**
     * Adding to My Music sends the item's id under its type's key. The top and new track lists are
     * added as a whole and send no id.
     */
    fun addCompilationToMyMusic(compilationId: String) {
        reportEvent(
            eventType = "add_compilation_in_my_music",
            "compilation_id" to compilationId
        )
    }

    /**
     * No id is sent, since the whole top-tracks list is added at once.
     */
    fun addTopTracksToMyMusic() {
        reportEvent(
            eventType = "add_top_tracks_in_my_music"
        )
    }

    fun addNewTracksToMyMusic() {
        reportEvent(
            eventType = "add_new_tracks_in_my_music"
        )
    }

    fun addAlbumsToMyMusic(albumId: String) {
        reportEvent(
            eventType = "add_album_in_my_music",
            "albums_id" to albumId
        )
    }

    fun addArtistToMyMusic(artistId: String) {
        reportEvent(
            eventType = "add_artist_in_my_music",
            "artist_id" to artistId
        )
    }

    /**
     * The remove events mirror the add events name for name, using the same id keys.
     */
    fun removeCompilationFromMyMusic(compilationId: String) {
        reportEvent(
            eventType = "remove_compilation_from_my_music",
            "compilation_id" to compilationId
        )
    }

    fun removeTopTracksFromMyMusic() {
        reportEvent(
            eventType = "remove_top_tracks_from_my_music"
        )
    }

    fun removeNewTracksFromMyMusic() {
        reportEvent(
            eventType = "remove_new_tracks_from_my_music"
        )
    }

    fun removeAlbumsFromMyMusic(albumId: String) {
        reportEvent(
            eventType = "remove_album_from_my_music",
            "albums_id" to albumId
        )
    }

    fun removeArtistFromMyMusic(artistId: String) {
        reportEvent(
            eventType = "remove_artist_from_my_music",
            "artist_id" to artistId
        )
    }

    /**
     * The Android Auto control methods each send the current track id only, one event name per
     * control.
     */
    fun playButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "play_button_android_auto_click",
            "track_id" to trackId
        )
    }

    fun pauseButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "pause_button_android_auto_click",
            "track_id" to trackId
        )
    }

    fun stopButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "stop_button_android_auto_click",
            "track_id" to trackId
        )
    }

    /**
     * Records only which track was playing; the seek position is not part of the event.
     */
    fun seekToButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "seek_to_button_android_auto_click",
            "track_id" to trackId
        )
    }

    fun skipToNextButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "skip_to_next_button_android_auto_click",
            "track_id" to trackId
        )
    }

    fun skipToPreviousButtonAndroidAutoClick(trackId: String) {
        reportEvent(
            eventType = "skip_to_previous_button_android_auto_click",
            "track_id" to trackId
        )
    }

    /**
     * Player popup actions mirror the track-list popup set. Because no TracksDataType is passed,
     * they carry track_id alone.
     */
    fun addTrackToMyMusicFromPlayer(trackId: String) {
        reportEvent(
            eventType = "add_to_my_music_popup_from_player",
            "track_id" to trackId
        )
    }

    fun deleteTrackFromMyMusicFromPlayer(trackId: String) {
        reportEvent(
            eventType = "delete_from_my_music_popup_from_player",
            "track_id" to trackId
        )
    }

    fun downloadTrackToDeviceFromPlayer(trackId: String) {
        reportEvent(
            eventType = "download_to_device_popup_from_player",
            "track_id" to trackId
        )
    }

    fun deleteTrackFromDeviceFromPlayer(trackId: String) {
        reportEvent(
            eventType = "delete_from_device_popup_from_player",
            "track_id" to trackId
        )
    }

    fun addTrackToPlaylistFromPlayer(trackId: String) {
        reportEvent(
            eventType = "add_to_playlist_popup_from_player",
            "track_id" to trackId
        )
    }

    /**
     * The player's delete-from-index and rename actions use distinct event names from their
     * track-list counterparts.
     */
    fun deleteTrackFromIndexFromPlayer(trackId: String) {
        reportEvent(
            eventType = "delete_from_index_popup_from_player",
            "track_id" to trackId
        )
    }

    fun renameTrackFromPlayer(trackId: String) {
        reportEvent(
            eventType = "rename_file_popup_from_player",
            "track_id" to trackId
        )
    }

    /**
     * Shared by the track-list popup methods. The event name comes from the caller, and the extra
     * source key comes from getDataType.
     */
    private fun handlePopupItemClick(
        eventType: String,
        dataType: TracksDataType,
        trackId: String
    ) {
        // If getDataType returns a pair, the array holds it and the track pair; otherwise it holds
        // only the track pair, and the spread passes it as the varargs. For example, From.Album
        // with id "12" and track "3" sends albums_id=12 and track_id=3, while any unmapped type
        // sends just track_id=3.
        reportEvent(
            eventType = eventType,
            *getDataType(dataType)?.let { arrayOf(it, "track_id" to trackId) }
                ?: arrayOf("track_id" to trackId)
        )
    }

    /**
     * @param eventType event name.
     * @param properties event parameters as key-value pairs, sent together with the app version.
     */
    private fun reportEvent(eventType: String, vararg properties: Pair<String, Any>) {
        // Seeds the map with the app version before the caller's properties. Values are typed Any?
        // so the entry is accepted whatever the nullability of appVersion.
        val eventProperties = mutableMapOf<String, Any?>(
            "app_version" to context.appVersion
        )

        // Added after app_version, so a caller property with that same key would replace it. Among
        // the caller's own pairs, a repeated key keeps the last value given.
        eventProperties.putAll(properties)
        // When initAmplitudeInstance has not run, the safe call skips track entirely and the event
        // is lost without error.
        amplitude?.track(
            eventType,
            eventProperties
        )
    }

    /**
     * Maps the source of a track list to one property: album, artist, genre and compilation
     * sources give their id, and a read playlist gives its title. For example, From.Artist with id
     * "8" gives artist_id to 8.
     */
    private fun getDataType(dataType: TracksDataType): Pair<String, String>? {
        // Any TracksDataType not matched by the branches below falls to else and yields null.
        // handlePopupItemClick then sends only the track id.
        return when (dataType) {
            is TracksDataType.From.Album -> "albums_id" to dataType.id
            is TracksDataType.From.Artist -> "artist_id" to dataType.id
            is TracksDataType.From.Genre -> "genre_id" to dataType.id
            is TracksDataType.From.Compilation -> "compilation_id" to dataType.id
            is TracksDataType.Playlist.Read -> "playlist_title" to dataType.playlist.title
            else -> null
        }
    }
}
