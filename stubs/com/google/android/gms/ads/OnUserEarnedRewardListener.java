// Stand-in for the AdMob SDK (play-services-ads): plain placeholder ads written from this app's callers.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
