/*
 * Defines string keys for feature flags, a splash type, native and interstitial placement names,
 * extra settings and the AdPosition screen names. Each native and interstitial placement has a
 * _LIVE partner whose value is the base value with "_live" appended. For example, NT_HOME is
 * "nt_home" and NT_HOME_LIVE is "nt_home_live".
 */
package albetra.universal.tv.remote.ads;

public class AdsConstant {
    public static final String ENABLE_BOOST_PERIPHERALS = "enable_boost_peripherals";
    public static final String ENABLE_FLOATING_BUTTON = "enable_floating_button";
    public static final String KEY_FORCE_UPDATE = "force_update";
    public static final String KEY_HOME_AD_INTERVAL = "home_ad_interval";

    //Ad splash type
    public static final String AD_SPLASH_TYPE = "ad_splash_type";

    /**
     * NET_PRIORITY uses camelCase while most other values here are snake_case, so copy its string
     * exactly when matching it.
     */
    public static final String NET_PRIORITY = "netPriority";
    public static final String TT = "TT";

    public static final String NT_SPLASH = "nt_splash";
    public static final String NT_HOME = "nt_home";
    public static final String NT_RESULT = "nt_result";
    public static final String NT_SHORTCUT = "nt_shortcut";
    public static final String NT_EXIT_APP = "nt_exit_app";
    public static final String NT_MESSAGE_CENTER = "nt_message_center";
    public static final String NT_MUSIC_ONLINE = "nt_music_online";
    public static final String NT_MUSIC_PLAY_ONLINE = "nt_music_player";
    public static final String NT_MUSIC_STORY = "nt_music_story";

    /**
     * Each value here is its base constant's value plus "_live", for example
     * NT_MUSIC_PLAY_ONLINE_LIVE is "nt_music_player_live". Changing a string, unlike renaming a
     * field, changes the key it stands for.
     */
    public static final String NT_SPLASH_LIVE = "nt_splash_live";
    public static final String NT_HOME_LIVE = "nt_home_live";
    public static final String NT_RESULT_LIVE = "nt_result_live";
    public static final String NT_SHORTCUT_LIVE = "nt_shortcut_live";
    public static final String NT_EXIT_APP_LIVE = "nt_exit_app_live";
    public static final String NT_MESSAGE_CENTER_LIVE = "nt_message_center_live";
    public static final String NT_MUSIC_ONLINE_LIVE = "nt_music_online_live";
    public static final String NT_MUSIC_PLAY_ONLINE_LIVE = "nt_music_player_live";
    public static final String NT_MUSIC_STORY_LIVE = "nt_music_story_live";

    // interstitial
    public static final String IT_QUICK_BOOST = "it_quick_boost";
    public static final String IT_MUSIC_ONLINE = "it_music_online";
    public static final String IT_MUSIC_PLAYER_ONLINE = "it_music_player_online";
    public static final String IT_MEDIA_PLAYER = "it_media_player";

    // interstitial live
    public static final String IT_QUICK_BOOST_LIVE = "it_quick_boost_live";
    public static final String IT_MUSIC_ONLINE_LIVE = "it_music_online_live";
    public static final String IT_MUSIC_PLAYER_ONLINE_LIVE = "it_music_player_online_live";
    public static final String IT_MEDIA_PLAYER_LIVE = "it_media_player_live";

    // Extra
    public static final String IS_SHOW_CP_MP3_DOWNLOAD = "is_show_cp_mp3_download";
    public static final String IS_ALLOW_CLOSE_LANDING_PAGE = "allow_close_landing_page";
    /**
     * KEY_EMAIL's value does not echo its name, so search for "extra_es" when tracing where it is
     * stored.
     */
    public static final String KEY_EMAIL = "extra_es";

    /**
     * Screen names given as plain string constants; as members of an interface they are implicitly
     * public, static and final.
     */
    public interface AdPosition {
        String HOME = "home";
        String MUSIC_ONLINE = "music_online";

        String SEARCH_ONLINE = "search_online";

        String MUSIC_PLAYER_ONLINE = "music_player_online";

        String PLAYLIST_ONLINE = "playlist_online";
        String MESSAGE_CENTER = "message_center";

        String QUICK_BOOST = "quick_boost";
        String CONNECT = "connect";
        String MEDIA_PLAYER = "media_player";
        String STORIES = "stories";
        String SHORTCUT = "shortcut";
        String EXIT_APP = "exit_app";
        String SPLASH = "splash";
    }
}
