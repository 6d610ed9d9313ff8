package albetra.universal.tv.remote.ads.applovinads.appopen;

import android.app.Activity;

import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

/**
 * Process-wide singleton that holds at most one app-open ad at a time.
 */
public class OpenAdApplovin {
    public static final OpenAdApplovin INSTANCE = new OpenAdApplovin();
    private MaxAppOpenAd appOpenAd = null;
    private boolean adDisplayed = false;

    private OpenAdApplovin() {
    }

    private boolean isAppOpenPlacementEnabled() {
        // A missing "app_open" inventory entry turns app-open ads off.
        AdsInventoryItem appOpenPlacement = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (appOpenPlacement == null) {
            LogUtil.logCrash("Disable");
            return false;
        }
        LogUtil.logCrash("PlacementModel");
        return appOpenPlacement.isEnableUnityAds();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void load(Activity context, String adId) {
        try {
            // While an ad object exists (loading, ready or showing), no new request is made.
            if (!isAppOpenPlacementEnabled() || isAdAvailable()) {
                LogUtil.logCrash("disable plcaement");
                return;
            }
            LogUtil.logCrash("AppOpenAd load");
            // isAdAvailable() turns true here, before the ad has loaded. show() relies on
            // isReady() for that.
            appOpenAd = new MaxAppOpenAd(adId, context);
            appOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    LogUtil.logDebug("onAdLoaded");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    LogUtil.logDebug("onAdLoadFailed: " + error.getMessage() + " ==== code: " + error.getCode());
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    LogUtil.logDebug("onAdClicked");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // This flag stops a second show() while an ad is on screen.
                    adDisplayed = true;
                    LogUtil.logDebug("onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Dropping the reference after the ad closes lets the next load() create a
                    // fresh ad.
                    appOpenAd = null;
                    adDisplayed = false;
                    LogUtil.logDebug("onAdHidden");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    LogUtil.logDebug("onAdDisplayFailed");
                }
            });
            appOpenAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean show(Activity context) {
        try {
            // No ad is shown to VIP users or while another ad is displayed.
            if (adDisplayed || !isAdAvailable() || appOpenAd == null || Utils.INSTANCE.isVip())
                return false;
            // The ad is ready only after a successful load. Until then show() returns false.
            if (!appOpenAd.isReady()) {
                LogUtil.logDebug("not ready");
                return false;
            }
            appOpenAd.showAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

}
