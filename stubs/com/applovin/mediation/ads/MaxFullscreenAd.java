// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import standin.AdStandIn;

/** Load and show shared by the full-screen formats; a rewarded listener also gets the reward. */
abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        AdStandIn.load(() -> {
            ad = new MaxAd() {
            };
            listener.onAdLoaded(ad);
        }, () -> listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
    }

    /**
     * Nothing appears on screen here: the callbacks are only posted in order, displayed, then for
     * a rewarded listener started, completed and rewarded, then hidden.
     */
    public void showAd() {
        MaxAdListener l = listener;
        MaxAd shown = ad;
        ad = null;
        if (shown == null) {
            AdStandIn.post(() -> l.onAdDisplayFailed(null, new MaxError(-23, "Ad is not ready")));
            return;
        }
        AdStandIn.post(() -> l.onAdDisplayed(shown));
        if (l instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener r = (MaxRewardedAdListener) l;
            AdStandIn.post(() -> r.onRewardedVideoStarted(shown));
            AdStandIn.post(() -> r.onRewardedVideoCompleted(shown));
            AdStandIn.post(() -> r.onUserRewarded(shown, new MaxReward() {
            }));
        }
        AdStandIn.post(() -> l.onAdHidden(shown));
    }
}
