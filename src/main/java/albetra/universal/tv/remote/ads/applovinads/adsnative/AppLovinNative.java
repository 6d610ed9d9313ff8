/*
 * Loads a native ad for the ad unit a subclass supplies and places the view the SDK returns into a
 * caller's container. Each load call builds a fresh loader. Its callback swaps out any earlier ad,
 * updates the loaded flag and reports COMPLETED or FAIL to the listener. onDestroy releases the
 * current ad first and then the loader.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public abstract class AppLovinNative implements IAppLovinbNative {
    /**
     * Replaced on every load call; the callbacks read this field, so an older ad is destroyed
     * through the newest loader.
     */
    private MaxNativeAdLoader adLoader;
    private MaxAd loadedAd;
    private boolean loaded = false;

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    protected abstract String getAdId();

    protected abstract String getPlaceName();

    @Override
    public void load(Activity context, ViewGroup container, ShowAdsListener listener) {
        // An empty ad unit ID or a missing container or listener ends the call with no callback at
        // all, so callers cannot wait on the listener in that case.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logDebug("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        adLoader = new MaxNativeAdLoader(getAdId(), context);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                LogUtil.logDebug("load ad onNativeAdLoaded:  ");
                if (loadedAd != null) {
                    adLoader.destroy(loadedAd);
                }
                loaded = true;
                loadedAd = ad;
                // Clearing first leaves a single ad view when load runs again on the same
                // container.
                container.removeAllViews();
                container.addView(maxNativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError error) {
                LogUtil.logDebug("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(MaxAd maxAd) {

            }
        });
        // No view is passed here, so the view handed to onNativeAdLoaded is one the SDK builds.
        adLoader.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad is released while the loader that produced it still exists.
        if (loadedAd != null) adLoader.destroy(loadedAd);
        if (adLoader != null) adLoader.destroy();
    }
}
