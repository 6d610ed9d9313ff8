// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener = new MaxNativeAdListener() {
    };

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AdStandIn.load(() -> {
            MaxNativeAdView v = view != null ? view : new MaxNativeAdView(null, context);
            v.render();
            listener.onNativeAdLoaded(v, new MaxAd() {
            });
        }, () -> listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
    }

    /**
     * Does nothing here; MAX releases the loaded ad.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = new MaxNativeAdListener() {
        };
    }
}
