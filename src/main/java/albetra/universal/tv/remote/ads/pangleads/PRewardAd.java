/*
 * Manages one Pangle rewarded ad. loadReward fetches an ad unless one is already held, a request
 * is still running or the user is VIP. showAd displays the ad; when it is dismissed, it tells the
 * listener whether the reward was earned and then loads the next ad. The loading flag keeps at
 * most one request in flight, and rewarded carries the SDK's reward callback over to the dismissal
 * callback.
 */
package albetra.universal.tv.remote.ads.pangleads;

import android.app.Activity;

import albetra.universal.tv.remote.media.utils.Utils;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

public class PRewardAd {

    private static PRewardAd instance;

    private PAGRewardedAd rewardedAd;
    /**
     * Reset to false at each show, set by onUserEarnedReward and read in onAdDismissed to choose
     * between onReward and onSkip.
     */
    boolean rewarded = false;
    private boolean showing;
    private boolean loading = false;

    public static synchronized PRewardAd get() {
        if (instance == null) {
            instance = new PRewardAd();
        }
        return instance;
    }

    public boolean isLoaded() {
        return rewardedAd != null;
    }

    public boolean isShowing() {
        return showing;
    }

    public void loadReward() {
        // Ignores calls while a request is still outstanding; both load callbacks clear the flag
        // so the next call can go through.
        if (loading) {
            return;
        }
        if (rewardedAd == null) {
            if (!Utils.INSTANCE.isVip()) {
                loading = true;
                PAGRewardedAd.loadAd("980889732", new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        loading = false;
                    }

                    @Override
                    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                        loading = false;
                        rewardedAd = pagRewardedAd;
                    }
                });
            }
        }
    }

    /**
     * Returns true when an ad was handed to the SDK, and also for VIP users, who get onReward
     * straight away without any ad. Returns false when no ad is held, without calling the
     * listener.
     */
    public boolean showAd(Activity activity, OnRewardListener listener) {
        if (!Utils.INSTANCE.isVip()) {
            if (rewardedAd != null) {
                rewarded = false;
                rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        showing = true;
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissed() {
                        showing = false;
                        // Example: a user who watches to the end triggers onUserEarnedReward, so
                        // dismissal calls onReward; closing early leaves rewarded false and calls
                        // onSkip.
                        if (rewarded) {
                            if (listener != null) {
                                listener.onReward();
                            }
                        } else {
                            if (listener != null) {
                                listener.onSkip();
                            }
                        }
                        loadReward();
                    }

                    @Override
                    public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                        rewarded = true;
                    }

                    @Override
                    public void onUserEarnedRewardFail(int i, String s) {
                        rewarded = false;
                    }
                });
                showing = true;
                rewardedAd.show(activity);
                // Cleared right after show so the same ad is never shown twice and the reload in
                // onAdDismissed passes the null check in loadReward.
                rewardedAd = null;
                return true;
            }
        } else {
            if (listener != null) {
                listener.onReward();
            }
            return true;
        }
        return false;
    }

    public interface OnRewardListener {
        void onReward();

        void onSkip();
    }

}
