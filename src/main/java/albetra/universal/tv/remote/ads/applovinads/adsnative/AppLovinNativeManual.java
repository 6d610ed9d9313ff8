/*
 * Loads a native ad into a view inflated from a subclass layout and shows it in the caller's
 * container. The builder binds title, body, icon, media, options and call-to-action ids for the
 * SDK. Subclasses give only the ad unit ID, layout and place name; loading, callbacks and cleanup
 * are shared here. Each load makes a new view and loader, and the callback replaces any earlier ad
 * before reporting COMPLETED or FAIL to the listener.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public abstract class AppLovinNativeManual implements IAppLovinbNative {
    private MaxNativeAdLoader adLoader;
    private MaxAd loadedAd;
    /**
     * Built fresh on each load from getLayout; the SDK renders the loaded ad into this view.
     */
    private MaxNativeAdView adView;
    private boolean loaded = false;

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    protected abstract String getAdId();

    public abstract String getPlaceName();

    /**
     * Layout resource inflated for the ad; load binds its views by the fixed R.id values set on
     * the builder.
     */
    protected abstract int getLayout();

    @Override
    public void load(Activity context, ViewGroup container, ShowAdsListener listener) {
        // Bad input returns before any view or loader is created, and the listener is never told.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.logDebug("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout())
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        adView = new MaxNativeAdView(binder, context);
        adLoader = new MaxNativeAdLoader(getAdId(), context);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                LogUtil.logDebug("load ad onNativeAdLoaded:  ");
                // A reload keeps only the newest ad; the earlier one is destroyed through whatever
                // loader the adLoader field now holds.
                if (loadedAd != null) {
                    adLoader.destroy(loadedAd);
                }
                loaded = true;
                loadedAd = ad;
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
        adLoader.loadAd(adView);
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the loader that produced it, then the loader itself.
        if (loadedAd != null) adLoader.destroy(loadedAd);
        if (adLoader != null) adLoader.destroy();
    }
}
