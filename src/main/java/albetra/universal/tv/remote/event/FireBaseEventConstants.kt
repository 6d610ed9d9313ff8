/*
 * Holds the analytics event names and parameter strings as compile-time constants, grouped by
 * screen, for passing to FireBaseLogEvents.log. Because each is a const val, its value is copied
 * into every calling class at compile time, so callers see a changed value only after they are
 * rebuilt. Analytics records the string value, not the constant name, so renaming a constant
 * changes no report, while editing a value starts a new event series.
 */
package albetra.universal.tv.remote.event

object FireBaseEventConstants {
    //MAIN
    const val AR_MAIN_OPEN: String = "AR_MAIN_OPEN"
    const val AR_MAIN_CLICK_SETTING: String = "AR_MAIN_CLICK_SETTING"
    const val AR_MAIN_CLICK_TURN_OFF_TV: String = "AR_MAIN_CLICK_TURN_OFF_TV"
    const val AR_MAIN_CLICK_CAST_CONNECT: String = "AR_MAIN_CLICK_CAST_CONNECT"
    const val AR_MAIN_CLICK_CAST_DISCONNECT: String = "AR_MAIN_CLICK_CAST_DISCONNECT"
    const val AR_MAIN_CLICK_HOME_TV: String = "AR_MAIN_CLICK_HOME_TV"
    const val AR_MAIN_CLICK_FRAGMENT: String = "AR_MAIN_CLICK_FRAGMENT"
    const val AR_MAIN_CLICK_BILLING: String = "AR_MAIN_CLICK_BILLING"
    const val AR_MAIN_CLICK_TAB_NUMBER: String = "AR_MAIN_CLICK_TAB_NUMBER"
    const val AR_MAIN_CLICK_TAB_TOUCH: String = "AR_MAIN_CLICK_TAB_TOUCH"

    //CONNECT
    const val AR_CONNECT_OPEN: String = "AR_CONNECT_OPEN"
    const val AR_CONNECT_CLICK_HELP: String = "AR_CONNECT_CLICK_HELP"
    const val AR_CONNECT_CLICK_OFF_WIFI: String = "AR_CONNECT_CLICK_OFF_WIFI"
    const val AR_CONNECT_TV: String = "AR_CONNECT_TV"
    /**
     * The value repeats the AR_ prefix just as the constant name does, and reports list it under
     * that exact string.
     */
    const val AR_AR_CONNECT_TV_SUCCESS: String = "AR_AR_CONNECT_TV_SUCCESS"
    const val AR_CONNECT_NOT_DEVICE: String = "AR_CONNECT_NOT_DEVICE"

    //CAST
    const val AR_CAST_CLICK_YOUTUBE: String = "AR_CAST_CLICK_YOUTUBE"
    /**
     * Each cast target has its own event name rather than one event with a target parameter, so a
     * new target means a new constant here.
     */
    const val AR_CAST_CLICK_SPOTIFY: String = "AR_CAST_CLICK_SPOTIFY"
    const val AR_CAST_CLICK_VIMEO: String = "AR_CAST_CLICK_VIMEO"
    const val AR_CAST_CLICK_BROWSER: String = "AR_CAST_CLICK_BROWSER"
    const val AR_CAST_LINK_SUCCESS: String = "AR_CAST_LINK_SUCCESS"

    //PHOTO
    const val AR_PHOTO_OPEN: String = "AR_PHOTO_OPEN"
    const val AR_PHOTO_CLICK_CAST: String = "AR_PHOTO_CLICK_CAST"
    const val AR_PHOTO_CLICK_HELP: String = "AR_PHOTO_CLICK_HELP"
    const val AR_PHOTO_CLICK_SORT: String = "AR_PHOTO_CLICK_SORT"

    //VIDEO
    const val AR_VIDEO_OPEN: String = "AR_VIDEO_OPEN"
    /**
     * The video and audio groups share suffixes such as _CLICK_SEARCH and _CLICK_MENU_CAST under
     * different prefixes, so the two screens are counted as separate events.
     */
    const val AR_VIDEO_CLICK_PHONE: String = "AR_VIDEO_CLICK_PHONE"
    const val AR_VIDEO_CLICK_SEARCH: String = "AR_VIDEO_CLICK_SEARCH"
    const val AR_VIDEO_CLICK_CAST: String = "AR_VIDEO_CLICK_CAST"
    const val AR_VIDEO_CLICK_DELETE: String = "AR_VIDEO_CLICK_DELETE"
    const val AR_VIDEO_CLICK_MENU_CAST: String = "AR_VIDEO_CLICK_MENU_CAST"
    const val AR_VIDEO_CLICK_HELP: String = "AR_VIDEO_CLICK_HELP"
    const val AR_VIDEO_CLICK_SORT: String = "AR_VIDEO_CLICK_SORT"

    //AUDIO
    const val AR_AUDIO_OPEN: String = "AR_AUDIO_OPEN"
    const val AR_AUDIO_CLICK_SEARCH: String = "AR_AUDIO_CLICK_SEARCH"
    const val AR_AUDIO_CLICK_SORT: String = "AR_AUDIO_CLICK_SORT"
    const val AR_AUDIO_CLICK_CAST: String = "AR_AUDIO_CLICK_CAST"
    const val AR_AUDIO_CLICK_HELP: String = "AR_AUDIO_CLICK_HELP"
    const val AR_AUDIO_CLICK_MENU_CAST: String = "AR_AUDIO_CLICK_MENU_CAST"

    //BROWSER
    const val AR_BROWSER_OPEN: String = "AR_BROWSER_OPEN"
    const val AR_BROWSER_CLICK_CAST: String = "AR_BROWSER_CLICK_CAST"
    const val AR_BROWSER_CLICK_SEARCH: String = "AR_BROWSER_CLICK_SEARCH"
    const val AR_BROWSER_CLICK_SHORT: String = "AR_BROWSER_CLICK_SHORT"

    //CONTROL
    const val AR_CONTROL_OPEN: String = "AR_CONTROL_OPEN"
    const val AR_CONTROL_CLICK_STOP: String = "AR_CONTROL_CLICK_STOP"
    const val AR_CONTROL_CLICK_DISCONNECT: String = "AR_CONTROL_CLICK_DISCONNECT"
    const val AR_CONTROL_CLICK_LIST: String = "AR_CONTROL_CLICK_LIST"

    //MIRROR
    const val AR_MIRR_OPEN: String = "AR_MIRR_OPEN"
    const val AR_MIRR_BROWSER_SUCCESS: String = "AR_MIRR_BROWSER_SUCCESS"
    const val AR_MIRR_CLICK_SMART_BOARD: String = "AR_MIRR_CLICK_SMART_BOARD"
    const val AR_MIRR_CLICK_BROWSER: String = "AR_MIRR_CLICK_BROWSER"
    const val AR_MIRR_CLICK_CAST_TV: String = "AR_MIRR_CLICK_CAST_TV"
    const val AR_MIRR_CLICK_HELP: String = "AR_MIRR_CLICK_HELP"

    //BILLING
    const val AR_BILLING_OPEN: String = "AR_BILLING_OPEN"
    const val AR_BILLING_SUCCESS: String = "AR_BILLING_SUCCESS"
    const val AR_BILLING_CANCEL: String = "AR_BILLING_CANCEL"
    const val AR_BILLING_CLICK_MONTHLY: String = "AR_BILLING_CLICK_MONTHLY"
    /**
     * Monthly, yearly and lifetime clicks are three separate names, so the choice is carried by
     * the event name itself.
     */
    const val AR_BILLING_CLICK_YEARLY: String = "AR_BILLING_CLICK_YEARLY"
    const val AR_BILLING_CLICK_LIFETIME: String = "AR_BILLING_CLICK_LIFETIME"

    //GAME
    const val GAME_OPEN: String = "game_open"
    const val GAME_CLICK_BILLING: String = "game_click_billing"
    /**
     * Constant names in this group do not all begin with GAME_, but each value equals its constant
     * name in lowercase.
     */
    const val SPIN_GET_POINT: String = "spin_get_point"
    const val GAME_CLICK_SPIN: String = "game_click_spin"
    const val GAME_CLICK_CHECKIN: String = "game_click_checkin"
    const val GAME_CLICK_SCRATCH_GAME: String = "game_click_scratch_game"
    const val SCRATCH_GET_POINT: String = "scratch_get_point"
    const val GAME_CLICK_VIEW_REWARD: String = "game_click_view_reward"
    const val SPIN_BUY_3_SPIN: String = "spin_buy_3_spin"
    const val SPIN_BUY_5_SPIN: String = "spin_buy_5_spin"
    const val REWARD_GET_POINT: String = "reward_get_point"

    const val CHECKIN_GET_POINT: String = "checkin_get_point"

    const val HOME_CLICK_THEME: String = "home_click_theme"
    const val HOME_CLICK_GAME: String = "home_click_game"

    /**
     * These values are uppercase words with no AR_ prefix, and each one equals its constant name.
     * As plain strings they can be passed as paramValue to the three-argument log.
     */
    const val ANDROID: String = "ANDROID"
    const val SAMSUMG: String = "SAMSUMG"
    const val LG: String = "LG"
    const val MIRR_TV_SUCCESS: String = "MIRR_TV_SUCCESS"
    const val CAST: String = "CAST"
    const val YOUTUBE: String = "YOUTUBE"
    const val APPS: String = "APPS"
    const val FOXNEWS: String = "FOXNEWS"
    const val LIVESTREAM: String = "LIVESTREAM"
    const val ROKU: String = "ROKU"

    const val TIKTOK: String = "TIKTOK"
    const val SOUNDCLOUD: String = "SOUNDCLOUD"
    const val VIMEO: String = "VIMEO"
    const val REMOTE: String = "REMOTE"
    const val PHOTO: String = "PHOTO"
    const val VIDEO: String = "VIDEO"
    const val AUDIO: String = "AUDIO"

    /**
     * PARAM_KEY holds TYPE. Passed to log as paramKey along with one of the values above, it
     * produces a single-entry Bundle such as TYPE to VIDEO.
     */
    const val PARAM_KEY: String = "TYPE"
}
