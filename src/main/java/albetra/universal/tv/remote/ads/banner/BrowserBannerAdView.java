/*
 * Binds the banner fallback chain to the "bn_browser" placement config and
 * AdUnit.AdMob.BN_BROWSER, with fixed AppLovin and Pangle id strings. getUnityId returns null. The
 * four constructors only forward to BannerAdView, so the ad load in initView starts as soon as the
 * view is created or inflated.
 */
package albetra.universal.tv.remote.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import albetra.universal.tv.remote.ads.AdUnit;

public class BrowserBannerAdView extends BannerAdView {
    public BrowserBannerAdView(Context context) {
        super(context);
    }

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrowserBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected String getAdMobUnitId() {
        return AdUnit.AdMob.BN_BROWSER;
    }

    @Override
    protected String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    }

    @Override
    protected String getUnityId() {
        return null;
    }

    @Override
    protected String getPangleId() {
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    /**
     * This key is looked up in AdsInventoryManager. It decides whether AdMob loads at all, whether
     * the request is collapsible and whether the Pangle fallback runs.
     */
    @Override
    protected String getConfigName() {
        return "bn_browser";
    }
}
