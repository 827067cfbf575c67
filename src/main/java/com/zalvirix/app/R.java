package com.zalvirix.app;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int my_music_tabs = 2130903042;
        public static int results_tabs = 2130903043;
        public static int suggest_blocks_titles = 2130903044;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_track_showcase = 2131230839;
        public static int ic_launcher_background = 2131230967;
        public static int music_logo = 2131231111;
        public static int my_music_icon = 2131231112;
        public static int ph_playlist_regular = 2131231127;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class plurals {
        private plurals() {
        }

        public static int playlist_edit_tv_checked_count_ph = 2131755011;
        public static int playlist_tv_tracks_count_ph = 2131755012;
    }

    public static final class raw {
        private raw() {
        }

        public static int piu_piu = 2131820546;
        public static int radiolooped_start45_end = 2131820547;
        public static int radiolooped_start45_end345 = 2131820548;
        public static int splash = 2131820549;
    }

    public static final class string {
        private string() {
        }

        public static int add_to_favourite = 2131886107;
        public static int add_to_playlist = 2131886108;
        public static int add_track_description = 2131886109;
        public static int add_track_title = 2131886110;
        public static int album_title = 2131886111;
        public static int albums = 2131886112;
        public static int albums_tab = 2131886113;
        public static int all_albums_artist = 2131886114;
        public static int app_name = 2131886116;
        public static int artist_in_compilations = 2131886118;
        public static int artist_title = 2131886119;
        public static int artists = 2131886120;
        public static int artists_tab = 2131886121;
        public static int auth_text = 2131886122;
        public static int b_edit = 2131886124;
        public static int b_save = 2131886125;
        public static int bottom_menu_main = 2131886126;
        public static int bottom_menu_music = 2131886127;
        public static int bottom_menu_radio = 2131886128;
        public static int bottom_menu_search = 2131886129;
        public static int button_skip_text = 2131886136;
        public static int button_update_text = 2131886137;
        public static int cancel_permission_dialog = 2131886145;
        public static int cd_add_icon = 2131886147;
        public static int cd_add_to_playlist = 2131886148;
        public static int cd_add_tracks_showcase = 2131886149;
        public static int cd_b_reload = 2131886150;
        public static int cd_b_search = 2131886151;
        public static int cd_back = 2131886152;
        public static int cd_bubble_icon = 2131886153;
        public static int cd_button_more = 2131886154;
        public static int cd_close_poll_message = 2131886155;
        public static int cd_delete_icon = 2131886156;
        public static int cd_download_track = 2131886157;
        public static int cd_edit_mode_icon = 2131886158;
        public static int cd_folder = 2131886159;
        public static int cd_header_image = 2131886160;
        public static int cd_hide_player = 2131886161;
        public static int cd_like_collection = 2131886162;
        public static int cd_like_track = 2131886163;
        public static int cd_loop_mode_track = 2131886164;
        public static int cd_next_track = 2131886165;
        public static int cd_offline_mode = 2131886166;
        public static int cd_play_icon = 2131886167;
        public static int cd_playlist_info_b_delete = 2131886168;
        public static int cd_playlist_info_iv_image = 2131886169;
        public static int cd_playlist_info_iv_rename = 2131886170;
        public static int cd_prev_track = 2131886171;
        public static int cd_profile_icon = 2131886172;
        public static int cd_radio_image = 2131886173;
        public static int cd_reload_image = 2131886174;
        public static int cd_search_icon = 2131886175;
        public static int cd_show_mode_folder = 2131886176;
        public static int cd_show_mode_tracks = 2131886177;
        public static int cd_shuffle_mode_track = 2131886178;
        public static int cd_splash_image = 2131886179;
        public static int cd_track_image = 2131886180;
        public static int cd_track_iv_checkbox = 2131886181;
        public static int cd_track_iv_popup = 2131886182;
        public static int clear_recent_search_query = 2131886186;
        public static int collection_title = 2131886190;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886191;
        public static int compilations = 2131886210;
        public static int compilations_tab = 2131886211;
        public static int confirm_password_label = 2131886212;
        public static int confirm_permission_dialog = 2131886213;
        public static int connection_error = 2131886214;
        public static int cope_app_url = 2131886215;
        public static int default_web_client_id = 2131886219;
        public static int description_poll_my_music = 2131886220;
        public static int dialog_add_track_to_playlist_no_playlists = 2131886221;
        public static int dialog_add_track_to_playlist_track_added = 2131886222;
        public static int dialog_b_no = 2131886223;
        public static int dialog_b_yes = 2131886224;
        public static int dialog_msg_confirm_playlist_deletion = 2131886225;
        public static int download_to_device = 2131886226;
        public static int empty_playlist = 2131886228;
        public static int example_mail_com = 2131886248;
        public static int favourite_all_tracks_title = 2131886304;
        public static int feedback_completed_toast = 2131886305;
        public static int feedback_title = 2131886306;
        public static int filter_created_at_desc = 2131886307;
        public static int filter_popular = 2131886308;
        public static int filter_title_asc = 2131886309;
        public static int filter_title_desc = 2131886310;
        public static int filter_updated_at_desc = 2131886311;
        public static int gcm_defaultSenderId = 2131886312;
        public static int genre_title = 2131886313;
        public static int genres = 2131886314;
        public static int go_to_album = 2131886315;
        public static int go_to_artist = 2131886316;
        public static int google_api_key = 2131886317;
        public static int google_app_id = 2131886318;
        public static int google_crash_reporting_api_key = 2131886319;
        public static int google_storage_bucket = 2131886320;
        public static int link_title = 2131886326;
        public static int local_files_empty_b_find = 2131886327;
        public static int local_files_empty_msg = 2131886328;
        public static int local_files_toast_no_tracks = 2131886329;
        public static int local_tracks_tv_title_player = 2131886330;
        public static int login = 2131886331;
        public static int login_button_text = 2131886332;
        public static int more = 2131886434;
        public static int more_tracks = 2131886435;
        public static int my_music_showcase_find_local_music_caption = 2131886498;
        public static int my_music_showcase_find_local_music_description = 2131886499;
        public static int my_music_showcase_folders_caption = 2131886500;
        public static int my_music_showcase_folders_description = 2131886501;
        public static int my_music_showcase_offline_mode_caption = 2131886502;
        public static int my_music_showcase_offline_mode_description = 2131886503;
        public static int my_music_tab_local = 2131886504;
        public static int my_music_tab_playlists = 2131886505;
        public static int my_music_tab_tracks = 2131886506;
        public static int my_music_title = 2131886507;
        public static int new_compilations = 2131886509;
        public static int new_tracks = 2131886510;
        public static int now_playing_text = 2131886512;
        public static int offline = 2131886513;
        public static int offlineOff = 2131886514;
        public static int offline_off = 2131886515;
        public static int offline_title = 2131886516;
        public static int offline_tv_msg = 2131886517;
        public static int offline_tv_toolbar = 2131886518;
        public static int often_search = 2131886519;
        public static int password_label = 2131886520;
        public static int placeholder_search_query = 2131886526;
        public static int placeholder_search_query_radio = 2131886527;
        public static int play_error = 2131886528;
        public static int player_repeat_all = 2131886529;
        public static int player_repeat_off = 2131886530;
        public static int player_repeat_one = 2131886531;
        public static int player_shuffle_off = 2131886532;
        public static int player_shuffle_on = 2131886533;
        public static int playlist_default_title = 2131886534;
        public static int playlist_edit_b_add = 2131886535;
        public static int playlist_edit_b_remove = 2131886536;
        public static int playlist_fav_title = 2131886537;
        public static int playlist_history_title = 2131886538;
        public static int playlist_info_b_pause = 2131886539;
        public static int playlist_info_b_play = 2131886540;
        public static int playlist_new_title = 2131886541;
        public static int playlist_rename_error_blank = 2131886542;
        public static int playlist_rename_error_empty = 2131886543;
        public static int playlist_title_hint = 2131886544;
        public static int playlist_top_title = 2131886545;
        public static int playlist_tv_offline = 2131886546;
        public static int playlists_create_new = 2131886547;
        public static int playlists_tile_create_new = 2131886548;
        public static int poll_completed_toast = 2131886549;
        public static int popular_albums = 2131886550;
        public static int popular_compilations = 2131886551;
        public static int popular_tracks_artist = 2131886552;
        public static int privacy_policy_title = 2131886553;
        public static int profile_title = 2131886554;
        public static int project_id = 2131886555;
        public static int radio_my_music_title = 2131886556;
        public static int radio_online_title = 2131886557;
        public static int radio_screen_title = 2131886558;
        public static int radio_title = 2131886559;
        public static int recent_search = 2131886562;
        public static int recommendation_tracks_title = 2131886563;
        public static int registration = 2131886564;
        public static int registration_button_text = 2131886565;
        public static int registration_title = 2131886566;
        public static int remind_password = 2131886567;
        public static int remind_password_title = 2131886568;
        public static int remove_from_device = 2131886569;
        public static int remove_from_favourite = 2131886570;
        public static int retry = 2131886571;
        public static int search_blocks_title_albums = 2131886572;
        public static int search_blocks_title_artists = 2131886573;
        public static int search_blocks_title_compilations = 2131886574;
        public static int search_blocks_title_tracks = 2131886575;
        public static int search_no_results_body = 2131886577;
        public static int search_no_results_title = 2131886578;
        public static int send_button_text = 2131886583;
        public static int share_app_title = 2131886584;
        public static int similar_albums = 2131886587;
        public static int similar_artist = 2131886588;
        public static int similar_compilation = 2131886589;
        public static int similar_genre = 2131886590;
        public static int similar_radios = 2131886591;
        public static int suggest_blocks_title_albums = 2131886597;
        public static int suggest_blocks_title_artists = 2131886598;
        public static int suggest_blocks_title_compilations = 2131886599;
        public static int suggest_blocks_title_genre = 2131886600;
        public static int suggest_blocks_title_tracks = 2131886601;
        public static int telegram_not_found = 2131886604;
        public static int telegram_title = 2131886605;
        public static int text_body_permission_dialog = 2131886607;
        public static int text_button_poll_my_music = 2131886608;
        public static int title_poll_my_music = 2131886609;
        public static int toast_albums_added = 2131886610;
        public static int toast_albums_removed = 2131886611;
        public static int toast_artist_added = 2131886612;
        public static int toast_artist_removed = 2131886613;
        public static int toast_collection_added = 2131886614;
        public static int toast_collection_removed = 2131886615;
        public static int toast_permissions_restricted = 2131886616;
        public static int toast_radio_added = 2131886617;
        public static int toast_radio_removed = 2131886618;
        public static int toast_track_added = 2131886619;
        public static int toast_track_added_to_download = 2131886620;
        public static int toast_track_removed = 2131886621;
        public static int toast_track_rename_failed = 2131886622;
        public static int toast_track_rename_succeed = 2131886623;
        public static int top_best_songs = 2131886626;
        public static int track_popup_add_to_playlist = 2131886627;
        public static int track_popup_add_to_playlist_new = 2131886628;
        public static int track_popup_rename = 2131886629;
        public static int track_popup_rename_tv_artist = 2131886630;
        public static int track_popup_rename_tv_title = 2131886631;
        public static int track_popup_unindex = 2131886632;
        public static int tracks = 2131886633;
        public static int unknown_error = 2131886634;
        public static int update_dialog_title = 2131886635;
        public static int update_downloading = 2131886636;
        public static int update_title = 2131886637;
        public static int upgrading_error = 2131886638;
        public static int username_label = 2131886639;
        public static int vol_title = 2131886640;
        public static int whats_app_not_found = 2131886641;
        public static int whats_app_title = 2131886642;
        public static int your_playlists_list = 2131886646;
    }

    public static final class style {
        private style() {
        }

        public static int SearchTabsTextAppearance = 2131951994;
        public static int Theme_Music = 2131952287;
        public static int popupMenuStyle = 2131952786;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int media_browser_service = 2132082690;
        public static int provider_paths = 2132082691;
    }
}
