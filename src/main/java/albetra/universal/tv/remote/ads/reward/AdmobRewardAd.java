/*
 * Keeps one shared AdMob reward ad for the app. load builds the ad and starts loading it. The ad's
 * listener clears the loading flag when loading succeeds, fails or pays out. show plays the ad
 * only if it is ready, and when the user earns the reward it notifies the listener given to show,
 * drops the used ad and loads a new one, so load must run before show can succeed.
 */
package albetra.universal.tv.remote.ads.reward;

import android.app.Activity;

import albetra.universal.tv.remote.util.LogUtil;

import com.obroria.channel.admob.AdMobRewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

public class AdmobRewardAd {

    static AdmobRewardAd sharedInstance;

    public static synchronized AdmobRewardAd get() {
        if (sharedInstance == null) {
            sharedInstance = new AdmobRewardAd();
        }
        return sharedInstance;
    }

    private AdMobRewardAd rewardAd;
    /**
     * Set before a request starts and cleared by each listener outcome, so a second request cannot
     * start while one is pending.
     */
    private boolean loading = false;

    public boolean isLoaded() {
        return rewardAd != null && rewardAd.isLoaded();
    }

    public void load(Activity activity) {
        // Returns early while a request is in flight or an ad is ready, so repeated calls build at
        // most one ad at a time.
        if (loading || isLoaded()) return;
        loading = true;
        rewardAd = new AdMobRewardAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                .setRewardUnit("ca-app-pub-0000000000000000/0000000000")
                .setRewardAmount(2f)
                .setAdPlacementName("rw_game")
                .setListener(new RewardAdListener<AdMobRewardAd>() {
                    @Override
                    public void onAdLoaded(AdMobRewardAd rewardAd) {
                        super.onAdLoaded(rewardAd);
                        loading = false;
                        LogUtil.logDebug("====reward admob loaded");
                    }

                    @Override
                    public void onRewarded(AdMobRewardAd rewardAd, float paidAmount, String currency) {
                        super.onRewarded(rewardAd, paidAmount, currency);
                        LogUtil.logDebug("====reward admob onRewarded");
                        loading = false;
                        if (rewardListener != null) {
                            rewardListener.onRewarded();
                        }
                        // Cleared before reloading, because otherwise isLoaded would still ask the
                        // shown ad and the load below could return early.
                        AdmobRewardAd.this.rewardAd = null;
                        // preload for next use
                        AdmobRewardAd.this.load(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(AdMobRewardAd rewardAd, String error, int errorCode) {
                        super.onAdFailedToLoad(rewardAd, error, errorCode);
                        loading = false;
                        LogUtil.logDebug("====reward admob onAdFailedToLoad: " + error);
                    }
                })
                .build();
        rewardAd.load();
    }

    private OnRewardListener rewardListener;

    public boolean show(OnRewardListener listener) {
        // Replaced even when show returns false, so a reward is always reported to the most
        // recently passed listener.
        this.rewardListener = listener;
        if (isLoaded()) {
            rewardAd.show();
            return true;
        }
        return false;
    }

    public interface OnRewardListener {
        void onRewarded();
    }
}
