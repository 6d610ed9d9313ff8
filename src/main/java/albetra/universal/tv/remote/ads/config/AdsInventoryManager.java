/*
 * Copies remote-config values into the ad settings store so the rest of the app can read them
 * later without the remote service. fetchConfig() pulls scalar settings, native-ad and splash
 * styles, the home campaign and sale configs, the country tier, and last the per-placement
 * inventory list. Each group has its own try, so a failure in one does not stop the groups after
 * it. Inventory entries are saved as JSON, one key per placement name, and getAdsPlacement() turns
 * them back into AdsInventoryItem objects. The static getters return built-in defaults when
 * nothing has been synced.
 */
package albetra.universal.tv.remote.ads.config;

import android.content.Context;
import android.text.TextUtils;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.cp.CPCampaignConfig;
import albetra.universal.tv.remote.media.CastMediaApplication;
import albetra.universal.tv.remote.purchase.config.BillingConfig;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {

    public static final String KEY_SALE_CONFIG_MINUTE = "albetra_config_sale_minute";
    public static final String KEY_CONFIG_SOURCE = "albetra_config_source";
    public static final String KEY_ALLOW_SHOW_ADS_INTER_WITH_MUSIC_PLAYING = "albetra_enable_show_ads_inter_with_music_playing";
    public static final String KEY_COUNTRY_TIER = "albetra_country_tier";
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE_AND_INTRO = "albetra_style_native_ads_language_and_intro";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "albetra_style_splash_with_button";
    public static final String KEY_MUSIC_TRENDING_KEYWORD = "albetra_music_trending_keyword";

    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "albetra_enable_ads_banner_collapse";

    private static AdsInventoryManager instance;

    private AdsInventoryManager() {
    }

    /**
     * Fallback source for the inventory: reads the bundled asset iconfig.json as UTF-8 in
     * 1024-char chunks until read() returns -1. Any failure, such as a missing asset, yields "",
     * which fetchConfig treats the same as no config.
     */
    private String readConfigFromAssets(Context context) {
        try {
            InputStream is = context.getAssets().open("iconfig.json");
            int size;
            final char[] buffer = new char[1024];
            final StringBuilder out = new StringBuilder();
            Reader in = new InputStreamReader(is, StandardCharsets.UTF_8);
            while ((size = in.read(buffer, 0, buffer.length)) > 0) {
                out.append(buffer, 0, size);
            }
            return out.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Remote config gives an empty string for an unset key. That is replaced by a fixed keyword,
     * so the stored keyword is never empty.
     */
    private void syncMusicTrendingKeyword() {
        try {
            String value = FirebaseRemoteConfig.getInstance().getString(KEY_MUSIC_TRENDING_KEYWORD);
            if(value.isEmpty())
                value = "hot music us-uk";

            AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putString(KEY_MUSIC_TRENDING_KEYWORD, value);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the remote boolean as is. An unset key reads as false and overwrites any earlier
     * true.
     */
    private void syncShowAdsInterWithMusicPlaying() {
        try {
            boolean value = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ALLOW_SHOW_ADS_INTER_WITH_MUSIC_PLAYING);
            AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putBoolean(KEY_ALLOW_SHOW_ADS_INTER_WITH_MUSIC_PLAYING, value);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Lazy and synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    /**
     * Returns 120 until syncConfigSaleMinute has stored a positive remote value.
     */
    public static int getConfigSaleMinute() {
        return AdsConfigPreferences.getInstance(MainApplication.instance).getInt(KEY_SALE_CONFIG_MINUTE, 120);
    }

    public static int getMusicPrice() {
        return AdsConfigPreferences.getInstance(MainApplication.instance).getInt("albetra_music_price", 30);
    }

    /**
     * Only positive values are stored; an unset key reads as 0 and leaves the previous value or
     * the 120 default in place. The long is cast to int, so a value above Integer.MAX_VALUE wraps.
     */
    private void syncConfigSaleMinute() {
        try {
            long value = FirebaseRemoteConfig.getInstance().getLong(KEY_SALE_CONFIG_MINUTE);
            if (value > 0) AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putInt(KEY_SALE_CONFIG_MINUTE, (int) value);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Same rule as the sale minute: 0 or a negative value keeps the stored price or the default of
     * 30.
     */
    private void syncMusicPrice() {
        try {
            long value = FirebaseRemoteConfig.getInstance().getLong("albetra_music_price");
            if (value > 0) AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putInt("albetra_music_price", (int) value);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    private void syncAdsBannerCollapse() {
        try {
            boolean value = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, value);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * The inventory block comes last and may return early. Anything placed after it would be
     * skipped whenever no inventory config exists.
     */
    public void fetchConfig() {
        syncConfigSaleMinute();
        syncMusicPrice();
        syncMusicTrendingKeyword();
        syncShowAdsInterWithMusicPlaying();

        try {
            String styleNativeAds = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE_AND_INTRO);
            AdsConfigPreferences
                    .getInstance(MainApplication.Companion.getInstance())
                    .putString(KEY_STYLE_NATIVE_ADS_LANGUAGE_AND_INTRO, styleNativeAds);
            boolean isSplashWithButton = FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON);
            AdsConfigPreferences
                    .getInstance(MainApplication.Companion.getInstance())
                    .putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, isSplashWithButton);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // syncAdsBannerCollapse sits inside this try, so an exception from
        // CPCampaignConfig.setData skips it.
        try {
            String configCampaignHome = FirebaseRemoteConfig.getInstance().getString("albetra_campaign_home");
            CPCampaignConfig.get().setData(configCampaignHome);

            syncAdsBannerCollapse();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String configStore = FirebaseRemoteConfig.getInstance().getString("albetra_sale_config");
            BillingConfig.get().setData(configStore);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Stored raw with no parsing; an unset key stores an empty string.
            String countryTier = FirebaseRemoteConfig.getInstance().getString(KEY_COUNTRY_TIER);
            AdsConfigPreferences
                    .getInstance(MainApplication.instance)
                    .putString(KEY_COUNTRY_TIER, countryTier);
            LogUtil.m("====country tier: " + countryTier);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The remote value wins, and the bundled asset is used only when it is empty. When both
        // are empty, nothing is written and earlier entries stay.
        try {
            String value = FirebaseRemoteConfig
                    .getInstance()
                    .getString("albetra_inventory");
            if (TextUtils.isEmpty(value)) {
                value = readConfigFromAssets(CastMediaApplication.instance);
                LogUtil.i(value);
            }

            if (TextUtils.isEmpty(value)) {
                return;
            }

            // Expects a JSON array of objects. Malformed text throws JsonSyntaxException, caught
            // below, and leaves stored entries unchanged. A literal JSON null parses to null and
            // also returns.
            List<AdsInventoryItem> inventoryItems = new Gson().fromJson(
                    value,
                    new TypeToken<List<AdsInventoryItem>>() {
                    }.getType());
            if (inventoryItems == null) {
                return;
            }

            // Each item is re-serialised with defaults filled in and saved under its own name. Two
            // items with the same name leave only the later one, and placements no longer listed
            // keep their old entries.
            for (AdsInventoryItem item : inventoryItems) {
                try {
                    AdsConfigPreferences
                            .getInstance(MainApplication.instance)
                            .putString(item.getName(), new Gson().toJson(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a fresh object on every call, so changes made to the result are not saved. An unknown
     * placement gets the shared EMPTY item with default values.
     */
    public AdsInventoryItem getAdsPlacement(String placement) {
        String json = AdsConfigPreferences.getInstance(MainApplication.instance)
                .getString(placement, "");
        if (TextUtils.isEmpty(json)) {
            return AdsInventoryItem.EMPTY;
        }
        return new Gson().fromJson(json,
                AdsInventoryItem.class);
    }

}
