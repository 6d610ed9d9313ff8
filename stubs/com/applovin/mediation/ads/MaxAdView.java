// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads once, with none of the automatic refresh of a MAX banner.
     */
    public void loadAd() {
        MaxAdViewAdListener l = listener;
        AdStandIn.load(() -> {
            removeAllViews();
            addView(AdStandIn.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MaxAd ad = new MaxAd() {
            };
            l.onAdLoaded(ad);
            l.onAdDisplayed(ad);
        }, () -> l.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
    }

    public void destroy() {
        removeAllViews();
    }
}
