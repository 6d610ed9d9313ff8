// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAdWrapperListener;

public interface PAGRewardedAdInteractionListener extends PAGAdWrapperListener {
    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
