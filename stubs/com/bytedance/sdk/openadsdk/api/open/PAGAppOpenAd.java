// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import standin.AdStandIn;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener loadListener) {
        AdStandIn.load(() -> loadListener.onAdLoaded(new PAGAppOpenAd()), () -> loadListener.onError(20001, "No ad"));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGAppOpenAdInteractionListener l = listener;
        if (l == null) return;
        // Nothing is shown here, unlike Pangle; showed and dismissed are posted at once.
        AdStandIn.post(l::onAdShowed);
        AdStandIn.post(l::onAdDismissed);
    }
}
