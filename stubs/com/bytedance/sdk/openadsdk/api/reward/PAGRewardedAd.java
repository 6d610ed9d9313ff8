// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import standin.AdStandIn;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener loadListener) {
        AdStandIn.load(() -> loadListener.onAdLoaded(new PAGRewardedAd()), () -> loadListener.onError(20001, "No ad"));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGRewardedAdInteractionListener l = listener;
        if (l == null) return;
        AdStandIn.post(l::onAdShowed);
        // The reward is always granted here with no ad played, unlike Pangle.
        AdStandIn.post(() -> l.onUserEarnedReward(new PAGRewardItem(1, "reward")));
        AdStandIn.post(l::onAdDismissed);
    }
}
