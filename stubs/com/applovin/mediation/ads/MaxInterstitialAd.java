// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdReviewListener;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    /**
     * Ignored here, so onCreativeIdGenerated is never called.
     */
    public void setAdReviewListener(MaxAdReviewListener listener) {
    }
}
