/*
 * Holds fixed event-name strings for user actions, grouped by the screen, dialog or player surface
 * where each action happens. Every member is a const val String, so the Kotlin compiler copies the
 * literal into each call site. Code that reads these constants never touches the object at run
 * time, and a changed value reaches a caller only after that caller is recompiled. The object has
 * no state and no methods, so no call order applies. A caller that passes one of these on hands
 * over only the string value, so the value, not the constant name, is what other code sees.
 */
package com.zalvirix.app.data.events.amplitude

/**
 * Because every member is a const val, each one is a plain String. It can serve as an annotation
 * argument or a when branch with no conversion step of the kind an enum's name would need.
 */
object AmplitudeEventType {

    /**
     * This sits apart from the play-button group below, whose preview variant is
     * play_button_preview_player_click. Tapping the preview player and tapping its play button
     * therefore yield different strings.
     */
    const val PREVIEW_PLAYER_CLICK = "preview_player_click"

    /**
     * There is one play-button value per surface, and each ends in _click. The surface is encoded
     * inside the string rather than passed as a separate field, so a new surface means a new
     * constant.
     */
    const val PLAY_BUTTON_RADIO_LIST_MY_MUSIC_CLICK = "play_button_radio_list_my_music_click"
    const val PLAY_BUTTON_RADIO_LIST_CLICK = "play_button_radio_list_click"
    const val PLAY_BUTTON_SEARCH_RADIO_LIST_CLICK = "play_button_search_radio_list_click"
    const val PLAY_BUTTON_PREVIEW_PLAYER_CLICK = "play_button_preview_player_click"
    const val PLAY_BUTTON_FULL_PLAYER_CLICK = "play_button_full_player_click"
    /**
     * Shuffle and repeat state is carried by choosing between an on_ and an off_ constant. No
     * value here holds a boolean, so code reporting a toggle must pick the string that matches the
     * mode it records.
     */
    const val ON_SHUFFLE_MODE_FULL_PLAYER = "on_shuffle_mode_full_player"
    const val OFF_SHUFFLE_MODE_FULL_PLAYER = "off_shuffle_mode_full_player"
    const val ON_REPEAT_MODE_FULL_PLAYER = "on_repeat_mode_full_player"
    const val OFF_REPEAT_MODE_FULL_PLAYER = "off_repeat_mode_full_player"
    /**
     * Swipe values drop the _click suffix used by the neighbouring events, so a filter on names
     * ending in _click will not match them.
     */
    const val SWIPING_TRACK_PREVIEW_PLAYER = "swiping_track_preview_player"
    const val SWIPING_TRACK_FULL_PLAYER = "swiping_track_full_player"

    /**
     * Each value in this group contains a _popup_ segment that its constant name omits. For
     * example, ADD_TO_PLAYLIST_FROM_PLAYER yields add_to_playlist_popup_from_player, so look
     * events up by the value, not the name.
     */
    const val ADD_TO_MY_MUSIC_FROM_PLAYER = "add_to_my_music_popup_from_player"
    const val DELETE_FROM_MY_MUSIC_FROM_PLAYER = "delete_from_my_music_popup_from_player"
    const val RENAME_FILE_FROM_PLAYER = "rename_file_popup_from_player"
    const val DELETE_FROM_DEVICE_FROM_PLAYER = "delete_from_device_popup_from_player"
    const val ADD_TO_PLAYLIST_FROM_PLAYER = "add_to_playlist_popup_from_player"
    const val DOWNLOAD_TO_DEVICE_FROM_PLAYER = "download_to_device_popup_from_player"
    const val DELETE_FROM_INDEX_FROM_PLAYER = "delete_from_index_popup_from_player"
    /**
     * Unlike the seven popup entries above, this value has no _popup_ segment and ends in _click.
     */
    const val DOWNLOAD_TRACK_FULL_PLAYER_CLICK = "download_track_full_player_click"

    /**
     * There are four bottom-bar tabs with one value each, and all four values end in
     * _bottom_bar_click.
     */
    const val HOME_BOTTOM_BAR_CLICK = "home_bottom_bar_click"
    const val MY_MUSIC_BOTTOM_BAR_CLICK = "my_music_bottom_bar_click"
    const val RADIO_BOTTOM_BAR_CLICK = "radio_bottom_bar_click"
    const val SEARCH_BOTTOM_BAR_CLICK = "search_bottom_bar_click"

    /**
     * The album, artist and compilation values share the suffix _collection_list_screen_click.
     */
    const val ALBUM_COLLECTION_LIST_SCREEN_CLICK = "album_collection_list_screen_click"
    const val ARTIST_COLLECTION_LIST_SCREEN_CLICK = "artist_collection_list_screen_click"
    const val COMPILATION_COLLECTION_LIST_SCREEN_CLICK = "compilation_collection_list_screen_click"

    /**
     * Names and values diverge in this group. BACK_BUTTON_ARTIST_LIST_SCREEN_CLICK gives
     * back_button_artist_list_click with no screen segment, while
     * ITEM_POPULAR_COMPILATION_LIST_CLICK gives a value that does contain _screen_, so match on
     * the literal strings.
     */
    const val BACK_BUTTON_ARTIST_LIST_SCREEN_CLICK = "back_button_artist_list_click"
    const val ITEM_ARTIST_LIST_SCREEN_CLICK = "item_artist_list_screen_click"
    const val BACK_BUTTON_GENRE_LIST_SCREEN_CLICK = "back_button_genre_list_click"
    const val ITEM_GENRE_LIST_SCREEN_CLICK = "item_genre_list_screen_click"
    const val BACK_BUTTON_POPULAR_COMPILATION_LIST_CLICK = "back_button_popular_compilation_list_click"
    const val ITEM_POPULAR_COMPILATION_LIST_CLICK = "item_popular_compilation_list_screen_click"
    const val BACK_BUTTON_NEW_COMPILATION_LIST_CLICK = "back_button_new_compilation_list_click"
    const val ITEM_NEW_COMPILATION_LIST_CLICK = "item_new_compilation_list_screen_click"
    const val BACK_BUTTON_POPULAR_ALBUMS_LIST_CLICK = "back_button_popular_albums_list_click"
    const val ITEM_POPULAR_ALBUM_LIST_CLICK = "item_popular_album_list_screen_click"

    /**
     * RADIO_IN_MY_MUSIC_CLICK uses in_my_music wording instead of the _my_music_screen_click
     * pattern of the three values before it.
     */
    const val ALBUM_MY_MUSIC_SCREEN_CLICK = "album_my_music_screen_click"
    const val ARTIST_MY_MUSIC_SCREEN_CLICK = "artist_my_music_screen_click"
    const val COMPILATION_MY_MUSIC_SCREEN_CLICK = "compilation_my_music_screen_click"
    const val RADIO_IN_MY_MUSIC_CLICK = "radio_in_my_music_click"

    /**
     * The all_ prefix marks opening a full list, as against the single-item clicks just above. For
     * example, all_albums_in_my_music_click stands against album_my_music_screen_click.
     */
    const val ALL_ALBUMS_IN_MY_MUSIC_CLICK = "all_albums_in_my_music_click"
    const val ALL_ARTISTS_IN_MY_MUSIC_CLICK = "all_artists_in_my_music_click"
    const val ALL_COMPILATIONS_IN_MY_MUSIC_CLICK = "all_compilations_in_my_music_click"
    const val ALL_PLAYLISTS_IN_MY_MUSIC_CLICK = "all_playlists_in_my_music_click"
    const val ALL_RADIOS_IN_MY_MUSIC_CLICK = "all_radios_in_my_music_click"

    /**
     * Local and favourite tracks each come as a pair: a single-item value and an all_ value.
     */
    const val LOCAL_TRACK_IN_MY_MUSIC_CLICK = "local_track_in_my_music_click"
    const val ALL_LOCAL_TRACKS_IN_MY_MUSIC_CLICK = "all_local_tracks_in_my_music_click"
    const val FAVOURITE_TRACK_IN_MY_MUSIC_CLICK = "favourite_track_in_my_music_click"
    const val ALL_FAVOURITE_TRACKS_IN_MY_MUSIC_CLICK =
        "all_favourite_tracks_in_my_music_click"

    /**
     * From here on, back-button values use the prefix back_button_click_from_. The list-screen
     * group above instead puts back_button first and _click last, so a query for one pattern
     * misses the other.
     */
    const val BACK_BUTTON_CLICK_FROM_MODIFY_PLAYLIST_TRACK_LIST =
        "back_button_click_from_modify_playlist_track_list"

    const val BACK_BUTTON_CLICK_FROM_READ_PLAYLIST_TRACK_LIST =
        "back_button_click_from_read_playlist_track_list"

    const val BACK_BUTTON_CLICK_FROM_COMPILATIONS_MY_MUSIC =
        "back_button_click_from_compilations_my_music"

    const val BACK_BUTTON_CLICK_FROM_ARTISTS_MY_MUSIC =
        "back_button_click_from_artists_my_music"

    const val BACK_BUTTON_CLICK_FROM_FAVOURITE_TRACK_LIST =
        "back_button_click_from_favourite_track_list"

    const val BACK_BUTTON_CLICK_FROM_COMPILATION_TRACK_LIST =
        "back_button_click_from_compilation_track_list"

    const val BACK_BUTTON_CLICK_FROM_ALBUMS_MY_MUSIC = "back_button_click_from_albums_my_music"

    const val BACK_BUTTON_CLICK_FROM_CREATE_PLAYLIST_TRACK_LIST =
        "back_button_click_from_create_playlist_track_list"

    const val BACK_BUTTON_CLICK_FROM_ALL_PLAYLISTS = "back_button_click_from_all_playlists"
    const val BACK_BUTTON_CLICK_FROM_RADIO_COLLECTIONS = "back_button_click_from_radio_collections"
    const val BACK_BUTTON_CLICK_FROM_RADIO_MY_MUSIC = "back_button_click_from_radio_my_music"
    const val BACK_BUTTON_CLICK_FROM_LOCAL_TRACK_LIST = "back_button_click_from_local_track_list"

    const val BACK_BUTTON_CLICK_FROM_NEW_TRACK_LIST = "back_button_click_from_new_track_list"
    const val BACK_BUTTON_CLICK_FROM_TOP_TRACK_LIST = "back_button_click_from_top_track_list"

    const val BACK_BUTTON_CLICK_FROM_GENRE_TRACK_LIST = "back_button_click_from_genre_track_list"
    const val BACK_BUTTON_CLICK_FROM_ARTIST_TRACK_LIST = "back_button_click_from_artist_track_list"
    const val BACK_BUTTON_CLICK_FROM_ALBUM_TRACK_LIST = "back_button_click_from_album_track_list"
    const val BACK_BUTTON_CLICK_FROM_SEARCH_RESULT_TRACK_LIST =
        "back_button_click_from_search_result_track_list"

    /**
     * Search-result list screens return to the back_button_..._click pattern rather than the
     * back_button_click_from_ prefix used just above.
     */
    const val BACK_BUTTON_SEARCH_ALBUM_LIST_SCREEN_CLICK =
        "back_button_search_album_list_screen_click"
    const val ITEM_SEARCH_ALBUM_LIST_SCREEN_CLICK = "item_search_album_list_screen_click"
    const val BACK_BUTTON_SEARCH_ARTIST_LIST_SCREEN_CLICK =
        "back_button_search_artist_list_screen_click"
    const val ITEM_SEARCH_ARTIST_LIST_SCREEN_CLICK = "item_search_artist_list_screen_click"

    const val BACK_BUTTON_SEARCH_RADIO_LIST_SCREEN_CLICK =
        "back_button_search_radio_list_screen_click"
    const val BACK_BUTTON_SEARCH_COMPILATION_LIST_SCREEN_CLICK =
        "back_button_search_compilation_list_screen_click"
    const val ITEM_SEARCH_COMPILATION_LIST_SCREEN_CLICK =
        "item_search_compilation_list_screen_click"

    /**
     * Cancel and confirm in the delete-playlist dialog are separate values, so both outcomes of
     * the same dialog stay distinguishable.
     */
    const val CANCEL_DELETING_PLAYLIST_CLICK_IN_DIALOG = "cancel_deleting_playlist_click_in_dialog"
    const val DELETE_CONFIRMED_PLAYLIST_CLICK_IN_DIALOG =
        "delete_confirmed_playlist_click_in_dialog"
    const val CLICK_TO_PLAYLIST_IN_PLAYLISTS_SCREEN = "click_to_playlist_in_playlists_screen"
    const val CREATE_PLAYLIST_CLICK_IN_PLAYLISTS_SCREEN =
        "create_playlist_click_in_playlists_screen"

    /**
     * In the create-playlist group, the selected and unselected values form a pair, so selection
     * state is carried by which constant is chosen.
     */
    const val DONE_ICON_CLICK_IN_CREATE_PLAYLIST_SCREEN =
        "done_icon_click_in_create_playlist_screen"
    const val SEARCH_TRACKS_IN_CREATE_PLAYLIST_SCREEN = "search_tracks_in_create_playlist_screen"
    /**
     * These two values name an add_playlist screen, which differs from the create_playlist wording
     * around them. The two values themselves differ only by the word new_.
     */
    const val ADD_TRACK_TO_NEW_PLAYLIST_IN_ADD_PLAYLIST_SCREEN =
        "add_track_to_new_playlist_in_add_playlist_screen"
    const val ADD_TRACK_TO_PLAYLIST_IN_ADD_PLAYLIST_SCREEN =
        "add_track_to_playlist_in_add_playlist_screen"

    const val TRACK_CLICK_IN_CREATE_PLAYLIST_SCREEN = "track_click_in_create_playlist_screen"
    const val SELECTED_TRACK_IN_CREATE_PLAYLIST_SCREEN =
        "selected_track_in_create_playlist_screen"
    const val UNSELECTED_TRACK_IN_CREATE_PLAYLIST_SCREEN =
        "unselected_track_in_create_playlist_screen"
    const val CLEAR_SEARCH_QUERY_IN_CREATE_PLAYLIST_SCREEN =
        "clear_search_query_in_create_playlist_screen"
    const val ADD_BUTTON_CLICK_IN_CREATE_PLAYLIST_SCREEN =
        "add_button_click_in_create_playlist_screen"

    /**
     * The modify-playlist values mirror the create-playlist ones for done, add, track click,
     * selected and unselected, with modify_playlist in place of create_playlist.
     */
    const val DONE_ICON_CLICK_IN_MODIFY_PLAYLIST_SCREEN =
        "done_icon_click_in_modify_playlist_screen"
    const val ADD_BUTTON_CLICK_IN_MODIFY_PLAYLIST_SCREEN =
        "add_button_click_in_modify_playlist_screen"
    const val TRACK_CLICK_IN_MODIFY_PLAYLIST_SCREEN = "track_click_in_modify_playlist_screen"
    const val SELECTED_TRACK_IN_MODIFY_PLAYLIST_SCREEN =
        "selected_track_in_modify_playlist_screen"
    const val UNSELECTED_TRACK_IN_MODIFY_PLAYLIST_SCREEN =
        "unselected_track_in_modify_playlist_screen"

    /**
     * Each of the two dialogs below has one value for accepting and one for cancelling.
     */
    const val CANCEL_OPENING_ANDROID_SETTINGS_IN_DIALOG =
        "cancel_opening_android_settings_in_dialog"
    const val OPEN_ANDROID_SETTINGS_IN_DIALOG = "open_android_settings_in_dialog"

    const val REFRESH_APP_CLICK_IN_DIALOG = "refresh_app_click_in_dialog"
    const val CANCEL_REFRESHING_APP_CLICK_IN_DIALOG = "cancel_refreshing_app_click_in_dialog"

    /**
     * Hide values carry no _click suffix and name no control.
     */
    const val HIDE_FULL_PLAYER = "hide_full_player"
    const val HIDE_ADD_PLAYLIST_SCREEN = "hide_add_playlist_screen"

    const val FIND_MUSIC_IN_DEVICE_BUTTON_CLICK_IN_MY_LOCAL_SCREEN =
        "find_music_in_device_button_click_in_my_local_screen"

    const val REFRESH_MUSIC_FROM_DEVICE_ICON_CLICK_IN_MY_LOCAL_SCREEN =
        "refresh_music_from_device_icon_click_in_my_local_screen"

    /**
     * Folder mode is reported as show_ versus hide_, and offline mode below as enabled_ versus
     * disabled_, so the two toggles use different verb pairs.
     */
    const val SHOW_FOLDER_MODE_IN_MY_LOCAL_MUSIC_SCREEN =
        "show_folder_mode_in_my_local_music_screen"

    const val HIDE_FOLDER_MODE_IN_MY_LOCAL_MUSIC_SCREEN =
        "hide_folder_mode_in_my_local_music_screen"

    const val DISABLED_OFFLINE_MODE_IN_MY_MUSIC_SCREEN =
        "disabled_offline_mode_in_my_music_screen"

    const val ENABLED_OFFLINE_MODE_IN_MY_MUSIC_SCREEN = "enabled_offline_mode_in_my_music_screen"

    /**
     * The suggest screen has one click value per result kind: artist, album, compilation, radio
     * and track.
     */
    const val ARTIST_CLICK_IN_SUGGEST_SCREEN = "artist_click_in_suggest_screen"
    const val ALBUM_CLICK_IN_SUGGEST_SCREEN = "album_click_in_suggest_screen"
    const val COMPILATION_CLICK_IN_SUGGEST_SCREEN = "compilation_click_in_suggest_screen"
    const val RADIO_CLICK_IN_SUGGEST_SCREEN = "radio_click_in_suggest_screen"
    const val TRACK_CLICK_IN_SUGGEST_SCREEN = "track_click_in_suggest_screen"

    /**
     * Generic pop_up_ values carry only the collection kind and no screen; the screen-specific
     * pop_up_ values further down add the screen.
     */
    const val POP_UP_ALBUM_CLICK = "pop_up_album_click"
    const val POP_UP_COMPILATION_CLICK = "pop_up_compilation_click"
    const val POP_UP_ARTIST_CLICK = "pop_up_artist_click"
    const val POP_UP_GENRE_CLICK = "pop_up_genre_click"
    const val POP_UP_LOCAL_TRACKS_CLICK = "pop_up_local_tracks_click"
    const val POP_UP_PLAYLIST_CLICK = "pop_up_playlist_click"

    /**
     * These are the same seven actions as the from_player group, with _track_list in place of
     * _from_player. The order differs from that group, so match actions by value, not by position.
     */
    const val ADD_TO_PLAYLIST_TRACK_LIST = "add_to_playlist_popup_track_list"
    const val ADD_TO_MY_MUSIC_TRACK_LIST = "add_to_my_music_popup_track_list"
    const val DELETE_FROM_MY_MUSIC_TRACK_LIST = "delete_from_my_music_popup_track_list"
    const val RENAME_FILE_TRACK_LIST = "rename_file_popup_track_list"
    const val DELETE_FROM_DEVICE_TRACK_LIST = "delete_from_device_popup_track_list"
    const val DOWNLOAD_TO_DEVICE_TRACK_LIST = "download_to_device_popup_track_list"
    const val DELETE_FROM_INDEX_TRACK_LIST = "delete_from_index_popup_track_list"

    const val CLEAR_SEARCH_QUERY_IN_SEARCH_SCREEN = "clear_search_query_in_search_screen"
    const val RECENT_SEARCH_QUERY_IN_SEARCH_SCREEN_CLICK =
        "recent_search_query_in_search_screen_click"
    const val RECENT_OFTEN_COMPILATION_IN_SEARCH_SCREEN_CLICK =
        "recent_often_compilation_in_search_screen_click"
    const val SEARCH_BUTTON_IN_SEARCH_SCREEN_CLICK = "search_button_in_search_screen_click"

    /**
     * CHANGE_PLAYLIST_POPUP_CLICK and CHANGE_PLAYLIST_CLICK are different strings that differ only
     * by the _popup segment.
     */
    const val CHANGE_PLAYLIST_POPUP_CLICK = "change_playlist_popup_click"
    const val DELETE_PLAYLIST_POPUP_CLICK = "delete_playlist_popup_click"
    const val CHANGE_PLAYLIST_CLICK = "change_playlist_click"

    /**
     * Only the artist home-screen value sits in this search-result group; the other home-screen
     * clicks start at RADIO_HOME_SCREEN_CLICK.
     */
    const val ARTIST_HOME_SCREEN_CLICK = "artist_home_screen_click"
    const val ALBUM_SEARCH_RESULT_SCREEN_CLICK = "album_search_result_screen_click"
    const val ARTIST_SEARCH_RESULT_SCREEN_CLICK = "artist_search_result_screen_click"
    const val COMPILATION_SEARCH_RESULT_SCREEN_CLICK = "compilation_search_result_screen_click"
    const val TRACK_SEARCH_RESULT_SCREEN_CLICK = "track_search_result_screen_click"
    const val RADIO_SEARCH_RESULT_SCREEN_CLICK = "radio_search_result_screen_click"

    /**
     * There are ten play_header_button_ values, one per track-list source. The same ten sources
     * appear in the track_click_in_..._track_list_screen group below, and keeping the two groups
     * in step keeps the sources comparable.
     */
    const val PLAY_HEADER_BUTTON_ALBUM_TRACKS = "play_header_button_album_tracks"
    const val PLAY_HEADER_BUTTON_ARTIST_TRACKS = "play_header_button_artist_tracks"
    const val PLAY_HEADER_BUTTON_LOCAL_TRACKS = "play_header_button_local_tracks"
    const val PLAY_HEADER_BUTTON_COMPILATION_TRACKS = "play_header_button_compilation_tracks"
    const val PLAY_HEADER_BUTTON_GENRE_TRACKS = "play_header_button_genre_tracks"
    const val PLAY_HEADER_BUTTON_NEW_TRACKS = "play_header_button_new_tracks"
    const val PLAY_HEADER_BUTTON_TOP_TRACKS = "play_header_button_top_tracks"
    const val PLAY_HEADER_BUTTON_FAVOURITE_TRACKS = "play_header_button_favourite_tracks"
    const val PLAY_HEADER_BUTTON_PLAYLIST_TRACKS = "play_header_button_playlist_tracks"
    const val PLAY_HEADER_BUTTON_SEARCH_RESULT_TRACKS = "play_header_button_search_result_tracks"

    /**
     * Home-screen sections mostly come as a single-item value and an all_ value, for example
     * genre_home_screen_click and all_genres_home_screen_click.
     */
    const val RADIO_HOME_SCREEN_CLICK = "radio_home_screen_click"
    const val POPULAR_COMPILATION_HOME_SCREEN_CLICK = "popular_compilation_home_screen_click"
    const val ALL_POPULAR_COMPILATIONS_HOME_SCREEN_CLICK =
        "all_popular_compilations_home_screen_click"
    const val NEW_COMPILATION_HOME_SCREEN_CLICK = "new_compilation_home_screen_click"
    const val ALL_NEW_COMPILATIONS_HOME_SCREEN_CLICK = "all_new_compilations_home_screen_click"
    const val GENRE_HOME_SCREEN_CLICK = "genre_home_screen_click"
    const val ALL_GENRES_HOME_SCREEN_CLICK = "all_genres_home_screen_click"
    const val POPULAR_ALBUM_HOME_SCREEN_CLICK = "popular_album_home_screen_click"
    const val ALL_POPULAR_ALBUMS_HOME_SCREEN_CLICK = "all_popular_albums_home_screen_click"
    const val NEW_TRACKS_HOME_SCREEN_CLICK = "new_tracks_home_screen_click"
    const val ALL_NEW_TRACKS_HOME_SCREEN_CLICK = "all_new_tracks_home_screen_click"
    const val TOP_TRACKS_HOME_SCREEN_CLICK = "top_tracks_home_screen_click"
    const val ALL_TOP_TRACKS_HOME_SCREEN_CLICK = "all_top_tracks_home_screen_click"
    const val ALL_ARTISTS_HOME_SCREEN_CLICK = "all_artists_home_screen_click"
    const val ALL_RADIOS_HOME_SCREEN_CLICK = "all_radios_home_screen_click"

    /**
     * This group covers track taps in the ten track-list screens, matching the play-header
     * sources: album, artist, compilation, favourite, playlist, local, new, top, genre and search
     * result.
     */
    const val TRACK_CLICK_IN_ALBUM_TRACK_LIST_SCREEN =
        "track_click_in_album_track_list_screen"

    const val TRACK_CLICK_IN_ARTIST_TRACK_LIST_SCREEN =
        "track_click_in_artist_track_list_screen"

    const val TRACK_CLICK_IN_COMPILATION_TRACK_LIST_SCREEN =
        "track_click_in_compilation_track_list_screen"

    const val TRACK_CLICK_IN_FAVOURITE_TRACK_LIST_SCREEN =
        "track_click_in_favourite_track_list_screen"

    const val TRACK_CLICK_IN_PLAYLIST_TRACK_LIST_SCREEN =
        "track_click_in_playlist_track_list_screen"

    const val TRACK_CLICK_IN_LOCAL_TRACK_LIST_SCREEN =
        "track_click_in_local_track_list_screen"

    const val TRACK_CLICK_IN_NEW_TRACK_LIST_SCREEN =
        "track_click_in_new_track_list_screen"

    const val TRACK_CLICK_IN_TOP_TRACK_LIST_SCREEN =
        "track_click_in_top_track_list_screen"

    const val TRACK_CLICK_IN_GENRE_TRACK_LIST_SCREEN =
        "track_click_in_genre_track_list_screen"

    const val TRACK_CLICK_IN_SEARCH_RESULT_TRACK_LIST_SCREEN =
        "track_click_in_search_result_track_list_screen"

    /**
     * These pop_up_ values add the screen or list to the pop-up event, unlike the generic pop_up_
     * values above.
     */
    const val POP_UP_LOCAL_TRACKS_IN_MY_MUSIC_CLICK = "pop_up_local_tracks_in_my_music_click"
    const val POP_UP_FAVOURITE_TRACKS_IN_MY_MUSIC_CLICK =
        "pop_up_favourite_tracks_in_my_music_click"
    /**
     * The name says TRACKS but the value uses the singular form:
     * pop_up_favourite_track_in_all_favourites_click.
     */
    const val POP_UP_FAVOURITE_TRACKS_IN_ALL_FAVOURITES_CLICK =
        "pop_up_favourite_track_in_all_favourites_click"
    const val POP_UP_TOP_TRACKS_HOME_SCREEN_CLICK = "pop_up_top_tracks_home_screen_click"
    const val POP_UP_NEW_TRACKS_HOME_SCREEN_CLICK = "pop_up_new_tracks_home_screen_click"
    const val POP_UP_TOP_TRACK_LIST_CLICK = "pop_up_top_track_list_click"
    const val POP_UP_NEW_TRACK_LIST_CLICK = "pop_up_new_track_list_click"
    const val POP_UP_ALL_TRACKS_SEARCH_RESULT_CLICK = "pop_up_all_tracks_search_result_click"
    const val POP_UP_TOP_TRACKS_SEARCH_RESULT_CLICK = "pop_up_top_tracks_search_result_click"

    /**
     * Five popup actions (add to my music, delete from my music, add to playlist, download to
     * device, delete from device) across two home lists, new and top, give 5 × 2 = 10 values.
     */
    const val ADD_TO_MY_MUSIC_NEW_TRACK_HOME_SCREEN =
        "add_to_my_music_popup_new_track_home_screen"

    const val ADD_TO_MY_MUSIC_TOP_TRACK_HOME_SCREEN =
        "add_to_my_music_popup_top_track_home_screen"

    const val DELETE_FROM_MY_MUSIC_NEW_TRACK_HOME_SCREEN =
        "delete_from_my_music_popup_new_track_home_screen"

    const val DELETE_FROM_MY_MUSIC_TOP_TRACK_HOME_SCREEN =
        "delete_from_my_music_popup_top_track_home_screen"

    const val ADD_TO_PLAYLIST_NEW_TRACK_HOME_SCREEN =
        "add_to_playlist_popup_new_track_home_screen"

    const val ADD_TO_PLAYLIST_TOP_TRACK_HOME_SCREEN =
        "add_to_playlist_popup_top_track_home_screen"

    const val DOWNLOAD_TO_DEVICE_NEW_TRACK_HOME_SCREEN =
        "download_to_device_popup_new_track_home_screen"

    const val DOWNLOAD_TO_DEVICE_TOP_TRACK_HOME_SCREEN =
        "download_to_device_popup_top_track_home_screen"

    const val DELETE_FROM_DEVICE_NEW_TRACK_HOME_SCREEN =
        "delete_from_device_popup_new_track_home_screen"

    const val DELETE_FROM_DEVICE_TOP_TRACK_HOME_SCREEN =
        "delete_from_device_popup_top_track_home_screen"

    /**
     * The same five actions across the all and top search-result lists again give 5 × 2 = 10
     * values, each containing _popup_.
     */
    const val ADD_TO_MY_MUSIC_ALL_SEARCH_RESULT = "add_to_my_music_popup_all_search_result"

    const val ADD_TO_MY_MUSIC_TOP_SEARCH_RESULT = "add_to_my_music_popup_top_search_result"

    const val DELETE_FROM_MY_MUSIC_ALL_SEARCH_RESULT =
        "delete_from_my_music_popup_all_search_result"

    const val DELETE_FROM_MY_MUSIC_TOP_SEARCH_RESULT =
        "delete_from_my_music_popup_top_search_result"

    const val ADD_TO_PLAYLIST_ALL_SEARCH_RESULT = "add_to_playlist_popup_all_search_result"

    const val ADD_TO_PLAYLIST_TOP_SEARCH_RESULT = "add_to_playlist_popup_top_search_result"

    const val DOWNLOAD_TO_DEVICE_ALL_SEARCH_RESULT =
        "download_to_device_popup_all_search_result"

    const val DOWNLOAD_TO_DEVICE_TOP_SEARCH_RESULT =
        "download_to_device_popup_top_search_result"

    const val DELETE_FROM_DEVICE_ALL_SEARCH_RESULT =
        "delete_from_device_popup_all_search_result"

    const val DELETE_FROM_DEVICE_TOP_SEARCH_RESULT =
        "delete_from_device_popup_top_search_result"

    /**
     * The all_ search-result clicks cover tracks, albums, artists, compilations and radios, the
     * same five kinds as the suggest-screen values.
     */
    const val ALL_TRACKS_SEARCH_RESULT_SCREEN_CLICK = "all_tracks_search_result_screen_click"
    const val ALL_ALBUMS_SEARCH_RESULT_SCREEN_CLICK = "all_albums_search_result_screen_click"
    const val ALL_ARTISTS_SEARCH_RESULT_SCREEN_CLICK = "all_artists_search_result_screen_click"
    const val ALL_COMPILATIONS_SEARCH_RESULT_SCREEN_CLICK =
        "all_compilations_search_result_screen_click"
    const val ALL_RADIOS_SEARCH_RESULT_SCREEN_CLICK = "all_radios_search_result_screen_click"

    /**
     * These are six transport controls on the Android Auto surface: previous, next, play, pause,
     * stop and seek.
     */
    const val SKIP_TO_PREVIOUS_BUTTON_ANDROID_AUTO_CLICK =
        "skip_to_previous_button_android_auto_click"

    const val SKIP_TO_NEXT_BUTTON_ANDROID_AUTO_CLICK = "skip_to_next_button_android_auto_click"
    const val PLAY_BUTTON_ANDROID_AUTO_CLICK = "play_button_android_auto_click"
    const val PAUSE_BUTTON_ANDROID_AUTO_CLICK = "pause_button_android_auto_click"
    const val STOP_BUTTON_ANDROID_AUTO_CLICK = "stop_button_android_auto_click"
    const val SEEK_TO_BUTTON_ANDROID_AUTO_CLICK = "seek_to_button_android_auto_click"

    /**
     * Add and remove come in pairs. For albums the name is plural but the value is singular,
     * add_album_in_my_music, while the new and top track values keep tracks.
     */
    const val ADD_ALBUMS_IN_MY_MUSIC = "add_album_in_my_music"
    const val REMOVE_ALBUMS_FROM_MY_MUSIC = "remove_album_from_my_music"

    const val ADD_ARTIST_IN_MY_MUSIC = "add_artist_in_my_music"
    const val REMOVE_ARTIST_FROM_MY_MUSIC = "remove_artist_from_my_music"

    const val ADD_COMPILATION_IN_MY_MUSIC = "add_compilation_in_my_music"
    const val REMOVE_COMPILATION_FROM_MY_MUSIC = "remove_compilation_from_my_music"

    const val ADD_NEW_TRACKS_IN_MY_MUSIC = "add_new_tracks_in_my_music"
    const val REMOVE_NEW_TRACKS_FROM_MY_MUSIC = "remove_new_tracks_from_my_music"

    const val ADD_TOP_TRACKS_IN_MY_MUSIC = "add_top_tracks_in_my_music"
    const val REMOVE_TOP_TRACKS_FROM_MY_MUSIC = "remove_top_tracks_from_my_music"

    /**
     * These values spell favorites, while the favourite-track values elsewhere use favourite, so a
     * search on one spelling misses the other.
     */
    const val ADD_RADIO_TO_FAVORITES_FULL_PLAYER = "add_radio_to_favorites_full_player"
    const val REMOVE_RADIO_FROM_FAVORITES_FULL_PLAYER = "remove_radio_from_favorites_full_player"

    const val ADD_TRACK_TO_FAVORITES_FULL_PLAYER = "add_track_to_favorites_full_player"
    const val REMOVE_TRACK_FROM_FAVORITES_FULL_PLAYER =
        "remove_track_from_favorites_full_player"

    /**
     * Local-track popup values put _popup_ after local_track, as in
     * rename_local_track_popup_in_my_music. The favourite-track values below put it after
     * favourite_track instead.
     */
    const val RENAME_LOCAL_TRACK_IN_MY_MUSIC = "rename_local_track_popup_in_my_music"
    const val REMOVE_LOCAL_TRACK_IN_MY_MUSIC = "remove_local_track_popup_in_my_music"
    const val ADD_TO_PLAYLIST_LOCAL_TRACK_IN_MY_MUSIC =
        "add_to_playlist_local_track_popup_in_my_music"

    /**
     * Favourite-track popup actions come in two sets of four, in_my_music and in_all_favourites:
     * add to playlist, download to device, delete from device and delete from my music.
     */
    const val ADD_TO_PLAYLIST_FAVOURITE_TRACK_IN_MY_MUSIC =
        "add_to_playlist_favourite_track_popup_in_my_music"

    const val ADD_TO_PLAYLIST_FAVOURITE_TRACK_IN_ALL_FAVOURITES =
        "add_to_playlist_favourite_track_popup_in_all_favourites"

    const val DOWNLOAD_TO_DEVICE_FAVOURITE_TRACK_IN_MY_MUSIC =
        "download_to_device_favourite_track_popup_in_my_music"

    const val DELETE_FROM_DEVICE_FAVOURITE_TRACK_IN_MY_MUSIC =
        "delete_from_device_favourite_track_popup_in_my_music"

    const val DELETE_FROM_MY_MUSIC_FAVOURITE_TRACK_IN_MY_MUSIC =
        "delete_from_my_music_favourite_track_popup_in_my_music"

    /**
     * The all_favourites set repeats the my-music actions and differs only in its ending, so the
     * screen is read from the suffix.
     */
    const val DOWNLOAD_TO_DEVICE_FAVOURITE_TRACK_IN_ALL_FAVOURITES =
        "download_to_device_favourite_track_popup_in_all_favourites"

    const val DELETE_FROM_DEVICE_FAVOURITE_TRACK_IN_ALL_FAVOURITES =
        "delete_from_device_favourite_track_popup_in_all_favourites"

    const val DELETE_FROM_MY_MUSIC_FAVOURITE_TRACK_IN_ALL_FAVOURITES =
        "delete_from_my_music_favourite_track_popup_in_all_favourites"
}
