/*
 * A RelativeLayout that fetches and shows a banner ad for one named placement, with a fallback
 * chain across ad networks. Construction runs initView. It hides the view, stops for VIP users or
 * when offline, then reads the placement config and starts an AdMob load if AdMob is enabled. On
 * AdMob success the loading label is swapped for the ad. On failure the chain moves to Pangle when
 * the placement's isEnableUnityAds flag is set; a Pangle error or empty Pangle id moves to
 * AppLovin MAX. Failures at the end of the chain hide the view. Subclasses supply the ids and
 * config name, and detaching destroys any MAX view.
 */
package albetra.universal.tv.remote.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.UUID;

public abstract class BannerAdView extends RelativeLayout {
    /**
     * Assigned in initView to a listener that hides the view when an AdMob load fails.
     */
    protected AdListener adListener;
    private AdsInventoryItem adsItem;
    /**
     * Field initialisers run after the RelativeLayout constructor, so getContext() is already set
     * when this container is created. It holds the AdMob view once it loads.
     */
    RelativeLayout adMobContainer = new RelativeLayout(getContext());
    /**
     * One params object, full width and wrap height, is used both for the container in this view
     * and for the AdView inside it.
     */
    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Set only when the fallback chain reaches AppLovin. It is destroyed in onDetachedFromWindow.
     */
    MaxAdView applovinAdView;

    /**
     * Every constructor calls initView, so loading starts as soon as the view is created in code
     * or inflated from XML.
     */
    public BannerAdView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected abstract String getAdMobUnitId();

    protected abstract String getApplovinId();

    protected abstract String getUnityId();

    protected abstract String getPangleId();

    protected abstract String getConfigName();

    public void initView() {
        // The view starts hidden and is shown only when AdMob is enabled for the placement. VIP
        // users, offline devices and placements without AdMob therefore leave no empty gap.
        setVisibility(GONE);
        if (Utils.INSTANCE.isVip()) {
            return;
        }
        // The gray background and 6 px padding are applied before the connectivity check, so they
        // are set even when being offline keeps the view hidden.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
        setPadding(6, 6, 6, 6);
        if (!DeviceUtil.isConnected(getContext())) {
            return;
        }
        // If the config item is null or AdMob is disabled, the view stays GONE and no other
        // network is tried.
        adsItem = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        if (adsItem != null && adsItem.isEnableAdmob()) {
            setVisibility(VISIBLE);
            // The view is made visible before loading so the loading label can appear.
            loadAdMobBanner(adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    setVisibility(GONE);
                }
            });
        }
    }

    private void loadAdMobBanner(AdListener listener) {
        // With no AdMob unit id the view is hidden and no fallback network is tried.
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }
        AdSize adSize = getAdSize();
        final AdView adMobAdView = new AdView(getContext());
        adMobAdView.setAdSize(adSize);
        adMobAdView.setAdUnitId(getAdMobUnitId());

        //loading
        if (getContext() != null) {
            // A centred loading label is shown while the ad loads. On success, removeAllViews
            // removes it.
            TextView loading = new TextView(getContext());
            loading.setText(R.string.loading_ad);
            loading.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            loading.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(com.obroria.designsystem.R.dimen.sp18));
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            loading.setLayoutParams(layoutParams);
            addView(loading);
        }

        adMobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // All children, including the loading label, are cleared before the container is
                // re-added, and the container is emptied before the AdView goes in. A repeated
                // onAdLoaded therefore still leaves one container holding one AdView.
                removeAllViews();
                addView(adMobContainer, containerParams);
                adMobContainer.removeAllViews();
                adMobContainer.addView(adMobAdView, containerParams);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // The placement config is read again at failure time instead of using adsItem. Its
                // isEnableUnityAds flag decides whether the Pangle path runs.
                AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement(getConfigName());
                if (adsPlacement.isEnableUnityAds()) {
                    loadBannerPangle();
                } else {
                    setVisibility(GONE);
                }
            }
        });

        // This is the default request. For collapsible placements it is replaced by a request that
        // carries AdMob network extras.
        AdRequest param = new AdRequest.Builder().build();
        if (adsItem.isCollapseBanner()) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            // A new random request id is generated on every load.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            param = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        LogUtil.logDebug("===M init ads admob banner");
        LogUtil.logDebug("==== banner admob load");
        adMobAdView.loadAd(param);
    }

    private AdSize getAdSize() {
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the cast throws.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Screen width is converted from pixels to dp. For example, 1080 px at density 2.75 gives
        // 392.7, truncated to 392 dp for the adaptive banner width.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    private void loadApplovinBanner() {
        // This is the end of the chain: with no AppLovin id the view is hidden.
        if (TextUtils.isEmpty(getApplovinId())) {
            setVisibility(GONE);
            return;
        }

        applovinAdView = new MaxAdView(getApplovinId(), getContext());
        applovinAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                LogUtil.logDebug("==== banner applovin loaded");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logDebug("==== banner applovin onAdLoadFailed " + adUnitId);
                // An AppLovin load or display failure hides the view, because no network follows
                // it.
                setVisibility(GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                setVisibility(GONE);
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }
        });
        // Stretch to the width of the screen for banners to be fully functional
        boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels. For example, 50 dp
        // at density 2.0 is 100 px.
        int height = AppLovinSdkUtils.dpToPx(getContext(), isTablet ? 90 : 50);
        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        applovinAdView.setBackgroundColor(Color.BLACK);
        // The MAX view is added alongside any views already present, such as the loading label.
        addView(applovinAdView);
        LogUtil.logDebug("==== banner Applovin load");
        applovinAdView.loadAd();
    }

    public void loadBannerPangle() {
        // An empty Pangle id skips straight to AppLovin.
        if (TextUtils.isEmpty(getPangleId())) {
            loadApplovinBanner();
            return;
        }
        LogUtil.logDebug("==== banner loadBannerPangle load");
        // Pangle always requests a fixed 320 by 50 banner, unlike the adaptive AdMob size.
        PAGBannerSize adSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerRequest request = new PAGBannerRequest(adSize);
        PAGBannerAd.loadAd(getPangleId(), request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.logDebug("=== load pangle onError: " + code + "" + "=====" + message);
                // A Pangle error falls through to AppLovin.
                loadApplovinBanner();
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                LogUtil.logDebug("=== load pangle success");
                // A null result adds nothing and leaves the view as it is.
                if (pagBannerAd != null) {
                    addView(pagBannerAd.getBannerView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the MAX view is destroyed here. Any exception from destroy is printed and swallowed
        // so detaching still completes.
        try {
            if (applovinAdView != null) {
                applovinAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
