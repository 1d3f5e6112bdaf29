package com.bitmovin.player.core;

public final class R {

    public static final class attr {
        public static final int initialize_player = 2130969153;
        public static final int playback_isAutoPlay = 2130969477;
        public static final int playback_isMuted = 2130969478;
        public static final int playback_isTimeShiftEnabled = 2130969479;
        public static final int style_playerUiCss = 2130969638;
        public static final int style_playerUiJs = 2130969639;
        public static final int style_supplementalPlayerUiCss = 2130969640;

        private attr(){}
    }

    public static final class drawable {
        public static final int bitmovin_notification_replay;

        static {
            bitmovin_notification_replay = 2131230809;
        }

        private drawable(){}
    }

    public static final class id {
        public static final int ll_container = 2131362343;
        public static final int media_route_menu_item;

        static {
            media_route_menu_item = 2131362392;
        }

        private id(){}
    }

    public static final class layout {
        public static final int fragment_bitmovin_player = 2131558504;

        private layout(){}
    }

    public static final class menu {
        public static final int expanded_controller;

        static {
            expanded_controller = 2131623937;
        }

        private menu(){}
    }

    public static final class plurals {
        public static final int item = 2131820546;

        private plurals(){}
    }

    public static final class string {
        public static final int app_name;
        public static final int bitmovin_controls_replay_description;
        public static final int dead_lock;
        public static final int downloading = 2131951786;
        public static final int drm_general;
        public static final int drm_key_expired;
        public static final int drm_request_failed;
        public static final int drm_security_level_enforcement_failed;
        public static final int drm_unsupported;
        public static final int file_access_denied;
        public static final int finished = 2131951892;
        public static final int folder_locked;
        public static final int license_authentication_failed;
        public static final int license_key_not_found;
        public static final int media_route_menu_title = 2131951975;
        public static final int metadata_parsing_failed;
        public static final int no_options_available;
        public static final int offline_channel_name;
        public static final int offline_download_failed;
        public static final int offline_general_error;
        public static final int offline_general_warning;
        public static final int offline_insufficient_storage;
        public static final int pending = 2131952093;
        public static final int player_general_error;
        public static final int player_general_warning;
        public static final int remote_device = 2131952133;
        public static final int source_general_error;
        public static final int subtitle_loading_failed = 2131952208;
        public static final int subtitle_parsing_failed;
        public static final int thumbnail_loading_failed;
        public static final int thumbnail_parsing_failed;
        public static final int unsupported_codec_or_format;

        static {
            app_name = 2131951669;
            bitmovin_controls_replay_description = 2131951687;
            dead_lock = 2131951768;
            drm_general = 2131951787;
            drm_key_expired = 2131951788;
            drm_request_failed = 2131951789;
            drm_security_level_enforcement_failed = 2131951790;
            drm_unsupported = 2131951791;
            file_access_denied = 2131951879;
            folder_locked = 2131951894;
            license_authentication_failed = 2131951926;
            license_key_not_found = 2131951927;
            metadata_parsing_failed = 2131951980;
            no_options_available = 2131952036;
            offline_channel_name = 2131952054;
            offline_download_failed = 2131952055;
            offline_general_error = 2131952056;
            offline_general_warning = 2131952057;
            offline_insufficient_storage = 2131952058;
            player_general_error = 2131952104;
            player_general_warning = 2131952105;
            source_general_error = 2131952197;
            subtitle_parsing_failed = 2131952209;
            thumbnail_loading_failed = 2131952224;
            thumbnail_parsing_failed = 2131952225;
            unsupported_codec_or_format = 2131952318;
        }

        private string(){}
    }


    private R(){}

    public static final class styleable {
        public static final int PlayerView_ad_marker_color = 0;
        public static final int PlayerView_ad_marker_width = 1;
        public static final int PlayerView_auto_show = 2;
        public static final int PlayerView_bar_height = 3;
        public static final int PlayerView_buffered_color = 4;
        public static final int PlayerView_controller_layout_id = 5;
        public static final int PlayerView_default_artwork = 6;
        public static final int PlayerView_hide_during_ads = 7;
        public static final int PlayerView_hide_on_touch = 8;
        public static final int PlayerView_initialize_player;
        public static final int PlayerView_keep_content_on_player_reset = 10;
        public static final int PlayerView_played_ad_marker_color = 14;
        public static final int PlayerView_played_color = 15;
        public static final int PlayerView_player_layout_id = 16;
        public static final int PlayerView_repeat_toggle_modes = 17;
        public static final int PlayerView_resize_mode = 18;
        public static final int PlayerView_scrubber_color = 19;
        public static final int PlayerView_scrubber_disabled_size = 20;
        public static final int PlayerView_scrubber_dragged_size = 21;
        public static final int PlayerView_scrubber_drawable = 22;
        public static final int PlayerView_scrubber_enabled_size = 23;
        public static final int PlayerView_show_buffering = 24;
        public static final int PlayerView_show_shuffle_button = 25;
        public static final int PlayerView_show_timeout = 26;
        public static final int PlayerView_shutter_background_color = 27;
        public static final int PlayerView_style_playerUiCss;
        public static final int PlayerView_style_playerUiJs;
        public static final int PlayerView_style_supplementalPlayerUiCss;
        public static final int PlayerView_surface_type = 31;
        public static final int PlayerView_time_bar_min_update_interval = 32;
        public static final int PlayerView_touch_target_height = 33;
        public static final int PlayerView_unplayed_color = 34;
        public static final int PlayerView_use_artwork = 35;
        public static final int PlayerView_use_controller = 36;
        public static final int PlayerView_playback_isAutoPlay;
        public static final int PlayerView_playback_isMuted;
        public static final int PlayerView_playback_isTimeShiftEnabled;

        private styleable(){}

        public static final int[] PlayerView = {
            2130968618, 2130968619, 2130968655, 2130968675,
            2130968712, 2130968883, 2130968926, 2130969105,
            2130969106, 2130969153, 2130969189, 2130969477,
            2130969478, 2130969479, 2130969480, 2130969481,
            2130969482, 2130969531, 2130969532, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969548,
            2130969582, 2130969587, 2130969589, 2130969592,
            2130969638, 2130969639, 2130969640, 2130969659,
            2130969789, 2130969818, 2130969839, 2130969848,
            2130969849
        };

        static {
            PlayerView_initialize_player = 9;
            PlayerView_playback_isAutoPlay = 11;
            PlayerView_playback_isMuted = 12;
            PlayerView_playback_isTimeShiftEnabled = 13;
            PlayerView_style_playerUiCss = 28;
            PlayerView_style_playerUiJs = 29;
            PlayerView_style_supplementalPlayerUiCss = 30;
        }
    }
}
