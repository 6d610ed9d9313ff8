/*
 * Holds app-wide ad settings as static fields, a fixed list of test device IDs, and the two tier
 * checks that decide which AdMob unit IDs AdUnit picks. Both checks read the same
 * "albetra_country_tier" JSON from AdsConfigPreferences through MainApplication.instance. They
 * parse it with Gson into CountryTierItem and compare its country list with LocationHelper's
 * country code. Nothing is cached, so each call reads and parses the config again.
 */
package albetra.universal.tv.remote.ads;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.location.CountryTierItem;
import albetra.universal.tv.remote.ads.location.LocationHelper;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class AdUtil {
    /**
     * CP_SOURCE is the only non-final field here, so any code can reassign it at run time.
     */
    public static String CP_SOURCE = "anyremotetv";
    public static final String dev_key = "";
    public static final String link_stream_128 = "";
    public static final String link_policy = "";
    public static final String email_feeedback = "";
    public static final String link_tos = "";

    public static final String link_api = "";

    /**
     * Builds a new mutable list on every call through an anonymous ArrayList subclass, so callers
     * can change their copy without affecting later calls.
     */
    public static List<String> getTestDevices() {
        return new ArrayList<String>() {{
            add("732CEA02D900E92B143B3EA711F5FC46");
            add("3FC379FF7817FBF2D92D2A42439F9BDC");
            add("8842D5EC514DC663A26673C21FBA3932");
            add("52B8F8F9E9DEF0A5CF74D7D87FCB9B2D");
            add("9DE18C2CE6A31ACDDA80EE824E771E57");
            add("70CA93FA3EDB0312F16F7DFAFDAC6819");
            add("F7949436D852A5DB533695BC467849E3");
            add("2AC1D2E274752F0FBB283C3B9A0F60E2");
            add("0391F43BD3807EAEAF3281AA0951C3AC");
            add("586F4ED9355B62AD6B60CDD3BCDDE0C0");
            add("A128F6527BA2EA082D0666DAD16F4AC7");
            add("84417398FC68BC1C5526E7E993A58DAD");
            add("B93BB5570FBFFBDA784BDB364A721150");
        }};
    }

    /**
     * True when the device country is listed in the countryTier1 field of the stored
     * "albetra_country_tier" JSON. The list is comma separated, and matching ignores case and
     * spaces, so "us, GB" matches "US" and "gb". A missing config, an empty list or malformed JSON
     * gives false.
     */
    public static boolean isUserTier1() {
        try {
            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            String configCountry = AdsConfigPreferences.getInstance(MainApplication.instance).getString("albetra_country_tier", "");
            LogUtil.m(" config countryCode: " + configCountry);
            Gson gson = new GsonBuilder().create();
            CountryTierItem countryTierItem = gson.fromJson(configCountry, CountryTierItem.class);
            if (countryTierItem != null && !countryTierItem.countryTier1.isEmpty()) {
                // All spaces are removed first, so entries compare without padding. The
                // single-entry branch and the split branch then apply the same case-insensitive
                // match.
                String data = countryTierItem.countryTier1.replace(" ", "");
                // Example: countryTier1 "FR" has no comma, so it is compared whole; a device in FR
                // returns true, and one in DE falls through to false.
                if (!data.contains(",") && data.trim().equalsIgnoreCase(countryCode)) {
                    return true;
                } else if (data.contains(",")) {
                    String[] dataSplit = data.split(",");
                    for (String s : dataSplit) {
                        if (s.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
        }
        return false;
    }


    /**
     * Same match as isUserTier1, but against the countryTier2 list of the same JSON. A country
     * listed in both tiers makes both methods return true, so callers that need one tier must
     * check tier 1 first, as AdUnit does.
     */
    public static boolean isUserTier2() {
        try {
            String countryCode = LocationHelper.INSTANCE.getCountryCode();
            String configCountry = AdsConfigPreferences.getInstance(MainApplication.instance).getString("albetra_country_tier", "");
            LogUtil.m(" config countryCode: " + configCountry);
            Gson gson = new GsonBuilder().create();
            CountryTierItem countryTierItem = gson.fromJson(configCountry, CountryTierItem.class);
            if (countryTierItem != null && !countryTierItem.countryTier2.isEmpty()) {
                String data = countryTierItem.countryTier2.replace(" ", "");
                if (!data.contains(",") && data.trim().equalsIgnoreCase(countryCode)) {
                    return true;
                } else if (data.contains(",")) {
                    String[] dataSplit = data.split(",");
                    for (String s : dataSplit) {
                        if (s.trim().equalsIgnoreCase(countryCode)) {
                            return true;
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
        }
        return false;
    }

    public static final String admob_nt_home = "";
    public static final String admob_it_home = "";
    public static final String admob_it_quick_boost = "";
    public static final String admob_nt_splash = "";
    public static final String admob_nt_boost_result = "";
    public static final String admob_nt_exit = "";
    public static final String admob_nt_message_center = "";
    public static final String admob_nt_search = "";
    public static final String admob_nt_music_player = "";
    public static final String admob_nt_music_story = "";

}
