/*
 * Builds the settings for a language picker screen and opens it. startLanguage makes a fixed list
 * of language codes with their native names. It wraps that list in a DataAds object, along with
 * the "nt_language" ad placement and the "cp_language" campaign, each copied into the picker
 * library's own model types. It then assigns two static fields on LocaleHelperActivity (the native
 * ad style and the locale change listener) before calling start. The listener decides the next
 * screen after a language change: the splash screen as a fresh task when opened from splash,
 * otherwise the purchase screen for non-VIP users or the intro screen for VIP users.
 */
package albetra.universal.tv.remote.language;

import android.content.Context;
import android.content.Intent;

import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.cp.CPCampaignConfig;
import albetra.universal.tv.remote.ads.cp.CPCampaignModel;
import albetra.universal.tv.remote.media.introduce.IntroduceActivity;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.others.SplashActivity;
import albetra.universal.tv.remote.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class SetupLanguage {
    /**
     * Copies the "cp_language" campaign field by field into the library's
     * LocaleHelperCPCampaignModel; if getCamp returns null, the first getter throws
     * NullPointerException, which the catch in startLanguage absorbs.
     */
    private static LocaleHelperCPCampaignModel getCpLanguageCampaign() {
        CPCampaignModel campaignModel = CPCampaignConfig.get().getCamp("cp_language");
        return new LocaleHelperCPCampaignModel(
                campaignModel.getPlace(),
                campaignModel.isActive(),
                campaignModel.getName(),
                campaignModel.getDes(),
                campaignModel.getId(),
                campaignModel.getIcon(),
                campaignModel.getBanner(),
                campaignModel.getBackgroundCTA(),
                campaignModel.getColorCTA(),
                campaignModel.getTextCTA()
        );
    }

    /**
     * Converts the "nt_language" ad placement into the library's LocaleHelperAdsInventoryItem,
     * keeping the same field order as that constructor expects; a null placement fails here the
     * same way as a missing campaign.
     */
    private static LocaleHelperAdsInventoryItem getNtLanguageAdsItem() {
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement("nt_language");
        return new LocaleHelperAdsInventoryItem(
                placement.getName(),
                placement.getAn(),
                placement.isActive(),
                placement.getCap(),
                placement.getWhen(),
                placement.isEnableUnityAds(),
                placement.getCountrySpecial(),
                placement.getCapCountry()
        );
    }

    public static void startLanguage(Context context, boolean isOpenFromSplash) {

        // A null context returns at once, so no picker opens and no static fields are changed.
        if (context == null) return;

        try {
            // The picker shows these entries in the order they are added; each pairs a locale code
            // with the name written in its own language.
            final ArrayList<Language> data = new ArrayList<>();

            Collections.addAll(data,
                    new Language("de", "Deutsch"),
                    new Language("en", "English"),
                    new Language("el", "Ελληνικά"),
                    new Language("es", "Español"),
                    new Language("fr", "Francais"),
                    new Language("hi", "हिन्दी, हिंदी"),
                    new Language("in", "Bahasa Indonesia"),
                    new Language("it", "Italiano"),
                    new Language("ja", "日本語"),
                    new Language("ko", "한국어"),
                    new Language("ms", "Bahasa Melayu"),
                    new Language("pt", "Português"),
                    new Language("pl", "Język polski, polszczyzna"),
                    new Language("ru", "Русский"),
                    new Language("sv", "Svenska"),
                    new Language("th", "ไทย"),
                    new Language("tr", "Türkçe"),
                    new Language("uk", "Українська"),
                    new Language("vi", "Tiếng Việt"));

            // Native ads on the language screen are shown only to non-VIP users
            DataAds ads = new DataAds(
                    !Utils.INSTANCE.isVip(),
                    "ca-app-pub-0000000000000000/0000000000",
                    data,
                    null);

            // Both converters run only now, so a placement or campaign missing from config aborts
            // the launch at this point.
            ads.setAdsInventoryItem(SetupLanguage.getNtLanguageAdsItem());
            ads.setCpCampaignModel(SetupLanguage.getCpLanguageCampaign());
            ads.setSource("albetra_language");
            // An absent key yields an empty string; because styleNative is static, the last value
            // assigned here is the one every later picker launch sees.
            LocaleHelperActivity.styleNative = AdsConfigPreferences.getInstance(context).
                    getString("albetra_style_native_ads_language_and_intro", "");
            /*
             * Where to go after the language has been changed
             * */
            LocaleHelperActivity.localeChangeListener = new LocaleHelper.OnLocaleChangeListener() {
                @Override
                public void onLocaleChanged() {
                    // The listener captures context and isOpenFromSplash from this call, so it
                    // navigates relative to the screen that opened the picker.
                    if (isOpenFromSplash) {
                        Intent splashIntent = new Intent(context, SplashActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes the existing task so the
                        // splash screen restarts the app flow as the root; NEW_TASK also allows
                        // starting from a non-activity context.
                        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(splashIntent);
                    } else {
                        // VIP status is read again when the locale changes, not when the picker
                        // was set up.
                        if (!Utils.INSTANCE.isVip()) {
                            Intent purchaseIntent = new Intent(context, PurchaseActivity.class);
                            // Tells PurchaseActivity it was reached from the language screen.
                            purchaseIntent.putExtra("open_from_language", true);
                            context.startActivity(purchaseIntent);
                        } else {
                            Intent mainIntent = new Intent(context, IntroduceActivity.class);
                            mainIntent.putExtra("is_guide_come_from_setting", false);
                            context.startActivity(mainIntent);
                        }
                    }
                }
            };
            /*
             * Open the language picker screen
             * */
            LocaleHelperActivity.start(context, isOpenFromSplash, ads);

        } catch (Exception e) {
            // Any failure during setup, such as a missing placement, is printed and swallowed, so
            // the caller continues without the picker opening.
            e.printStackTrace();
        }
    }
}
