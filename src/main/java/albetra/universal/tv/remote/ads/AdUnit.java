/*
 * Holds ad unit IDs for three ad networks, placement key strings, network names and the
 * before/after timing values, all as interface constants. Most AdMob IDs are chosen per user tier:
 * they call AdUtil.isUserTier1 and then AdUtil.isUserTier2, so a tier 1 match wins over tier 2,
 * and no match gives the default ID. Interface fields are static and final, so these choices run
 * once, when the AdMob interface is first initialized. A tier config stored later does not change
 * them for the rest of the process.
 */
package albetra.universal.tv.remote.ads;

import albetra.universal.tv.remote.ads.interstitialAd.InterstitialPlacement;

public interface AdUnit {

    interface Applovin {
        String IT_ALL = "YOUR_APPLOVIN_IT_ALL_ID"; // full screen
        String BN_BROWSER = "YOUR_APPLOVIN_BN_BROWSER_ID"; // Banner
        String NT_HOME = "YOUR_APPLOVIN_NT_HOME_ID"; // Native Home
        String APP_OPEN = "YOUR_APPLOVIN_APP_OPEN_ID"; // App open
        String NT_MEDIUM = "YOUR_APPLOVIN_NT_NATIVE_ID";
        String NT_SMALL = "YOUR_APPLOVIN_NT_NATIVE_ID";
        String REWARD = "YOUR_APPLOVIN_REWARD_ID";
        String NT_EXIT = "YOUR_APPLOVIN_NT_EXIT_ID";
    }

    interface Pangle {
        String APP_ID = "YOUR_PANGLE_APP_ID";
        String IT_ALL = "YOUR_PANGLE_IT_ALL_ID"; // full screen
        String BN_BROWSER = "YOUR_PANGLE_BN_BROWSER_ID"; // Banner
        String NT_HOME = "YOUR_PANGLE_NT_HOME_ID"; // Native Home
        String APP_OPEN = "YOUR_PANGLE_APP_OPEN_ID"; // App open
        String NT_MEDIUM = "YOUR_PANGLE_NT_MEDIUM_ID";
        String REWARD = "YOUR_PANGLE_REWARD_ID";
        String NT_EXIT = "YOUR_PANGLE_NT_EXIT_ID";
    }

    interface AdMob {
        /**
         * Each tiered field runs both tier checks, and each check reads the stored config and
         * parses its JSON again, so the first access to any AdMob field repeats this parse for
         * every tiered field. Example: a device in DE with countryTier1 "US,GB" and countryTier2
         * "DE,FR" fails the first check, passes the second and gets the TIER2 ID.
         */
        String APP_OPEN = AdUtil.isUserTier1() ? "YOUR_ADMOB_APP_OPEN_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_APP_OPEN_TIER2_ID" : "YOUR_ADMOB_APP_OPEN_ID"); // App open
        String APP_OPEN2 = AdUtil.isUserTier1() ? "YOUR_ADMOB_APP_OPEN2_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_APP_OPEN2_TIER2_ID" : "YOUR_ADMOB_APP_OPEN2_ID"); // App open v2

        String IT_SPLASH = AdUtil.isUserTier1() ? "YOUR_ADMOB_IT_SPLASH_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_IT_SPLASH_TIER2_ID" : "YOUR_ADMOB_IT_SPLASH_ID"); // full screen splash
        String IT_HOME = AdUtil.isUserTier1() ? "YOUR_ADMOB_IT_HOME_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_IT_HOME_TIER2_ID" : "YOUR_ADMOB_IT_HOME_ID"); // full screen
        /**
         * IT_SPLASH2, IT_HOME2 and the untiered fields below are plain constants, so the same ID
         * is used whatever tier the user is in.
         */
        String IT_SPLASH2 = "YOUR_ADMOB_IT_SPLASH2_ID"; // full screen v2
        String IT_HOME2 = "YOUR_ADMOB_IT_HOME2_ID"; // full screen v2

        // every tier currently uses the public test native unit
        String NT_MAIN = AdUtil.isUserTier1() ? "ca-app-pub-3940256099942544/2247696110" : (AdUtil.isUserTier2() ? "ca-app-pub-3940256099942544/2247696110" : "ca-app-pub-3940256099942544/2247696110");
        String NT_CONNECTING = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_CONNECTING_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_CONNECTING_TIER2_ID" : "YOUR_ADMOB_NT_CONNECTING_ID");
        String NT_EXIT = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_EXIT_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_EXIT_TIER2_ID" : "YOUR_ADMOB_NT_EXIT_ID");
        String NT_SCREEN_MIRRORING = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_SCREEN_MIRRORING_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_SCREEN_MIRRORING_TIER2_ID" : "YOUR_ADMOB_NT_SCREEN_MIRRORING_ID");
        String NT_INTRO = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_INTRO_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_INTRO_TIER2_ID" : "YOUR_ADMOB_NT_INTRO_ID");

        String NT_SELECT_REMOTE = "YOUR_ADMOB_NT_SELECT_REMOTE_ID";
        String NT_GAME = "YOUR_ADMOB_NT_GAME_ID";
        String NT_LANGUAGE = "YOUR_ADMOB_NT_LANGUAGE_ID";
        String NT_MUSIC_PLAYING = "YOUR_ADMOB_NT_MUSIC_PLAYING_ID";
        String NT_SCRATCH_GAME = "YOUR_ADMOB_NT_SCRATCH_GAME_ID";

        String NT_MUSIC = "YOUR_ADMOB_NT_MUSIC_ID";

        String RW_GAME = "YOUR_ADMOB_RW_GAME_ID";

        String BN_BROWSER = AdUtil.isUserTier1() ? "YOUR_ADMOB_BN_BROWSER_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_BN_BROWSER_TIER2_ID" : "YOUR_ADMOB_BN_BROWSER_ID");
        String BN_MAIN = AdUtil.isUserTier1() ? "YOUR_ADMOB_BN_MAIN_TIER1_ID" : (AdUtil.isUserTier2() ? "YOUR_ADMOB_BN_MAIN_TIER2_ID" : "YOUR_ADMOB_BN_MAIN_ID");
    }

    interface Placement {
        /**
         * Each placement value equals its field name, so a string seen at run time maps straight
         * back to the constant.
         */
        String app_open = "app_open";
        String app_open2 = "app_open2";

        //inter
        String it_app_load = "it_app_load";
        String it_exit_connecting = "it_exit_connecting";
        String it_exit_purchase = "it_exit_purchase";
        String it_spin_game = "it_spin_game";
        String it_back_scratch = "it_back_scratch";
        String it_splash2 = "it_splash2";
        String it_check_in = "it_check_in";
        String it_music_search = "it_music_search";
        String it_play_song = "it_play_song";
        String it_wifi_remote = "it_wifi_remote";
        String it_screen_mirroring = "it_screen_mirroring";
        String it_home_browser = "it_home_browser";

        // banner
        String bn_browser = "bn_browser";
        String bn_main = "bn_main";

        // native
        String nt_main = "nt_main";
        String nt_exit = "nt_exit";
        String nt_intro = "nt_intro";
        String nt_connecting = "nt_connecting";
        String nt_screen_mirroring = "nt_screen_mirroring";

        String nt_select_remote = "nt_select_remote";
        String nt_game = "nt_game";
        String nt_language = "nt_language";
        String nt_scratch_game = "nt_scratch_game";

        String nt_browser = "nt_browser";

        String rw_game = "rw_game";
    }

    interface AdNetwork {
        String admob = "admob";
        String unity = "unity";
        String fan = "fan";
    }

    /**
     * Copies the string values of the InterstitialPlacement.When enum, so code that needs a String
     * gets the same value the enum holds. These are evaluated when When is first initialized,
     * which also initializes that enum.
     */
    interface When {
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }

}
