// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import standin.AdStandIn;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener loadListener) {
        AdStandIn.load(() -> loadListener.onAdLoaded(new PAGInterstitialAd()), () -> loadListener.onError(20001, "No ad"));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener l = listener;
        if (l == null) return;
        // Nothing is shown here, unlike Pangle; showed and dismissed are posted at once.
        AdStandIn.post(l::onAdShowed);
        AdStandIn.post(l::onAdDismissed);
    }
}
