// Stand-in for the AdMob SDK (play-services-ads): plain placeholder ads written from this app's callers.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.AdStandIn;

public class RewardedAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private final RewardItem rewardItem = new RewardItem(1, "reward");

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdStandIn.load(() -> loadCallback.onAdLoaded(new RewardedAd()),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows nothing and grants a fixed reward at once, unlike AdMob, which rewards on completion
     * and dismisses on close.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback c = callback;
        AdStandIn.post(c::onAdShowedFullScreenContent);
        AdStandIn.post(() -> listener.onUserEarnedReward(rewardItem));
        AdStandIn.post(c::onAdDismissedFullScreenContent);
    }
}
