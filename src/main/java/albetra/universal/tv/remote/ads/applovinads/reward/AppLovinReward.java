/*
 * Wraps a MAX rewarded ad so that a subclass only supplies the ad unit id and a placement name.
 * load creates the ad, attaches a listener and requests the ad. The listener callbacks reset the
 * shared loading and showing flags, clear rewardedAd and report to whichever ShowAdsListener the
 * last show call stored. Hiding an ad starts a new load with the same activity, so the cycle
 * repeats. show only works after load; without an ad it reports FAIL at once.
 */
package albetra.universal.tv.remote.ads.applovinads.reward;

import android.app.Activity;
import android.text.TextUtils;

import albetra.universal.tv.remote.ads.applovinads.inter.IAppLovinbInterstitial;
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public abstract class AppLovinReward implements IAppLovinbInterstitial {
    private boolean loading = false;
    private boolean showing = false;
    private ShowAdsListener listener;
    private MaxRewardedAd rewardedAd;

    protected abstract String getAdId();

    protected abstract String getPlaceName();

    @Override
    public boolean isLoaded() {
        // This is true only after MAX finishes loading, and false once a failure, a reward or a
        // hide has cleared the ad.
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        // Skipping when there is no id, a request is in flight or an ad is ready avoids duplicate
        // requests.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded()) {
            LogUtil.logDebug("Placement is loading or loaded..." );
            return;
        }
        loading = true;
        rewardedAd = MaxRewardedAd.getInstance(getAdId(), activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                LogUtil.logDebug("Placement is onAdLoaded...");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                showing = true;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Clearing the flags and the ad first lets the guard in load pass, so the reload
                // actually runs.
                loading = false;
                showing = false;
                rewardedAd = null;
                load(activity);
                LogUtil.logDebug("Placement is onAdHidden...");
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logDebug("Placement is loading onAdLoadFailed..." + error.getMessage());
                // Load failures also go to the listener from the last show call, if one was
                // stored.
                rewardedAd = null;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                loading = false;
                showing = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd = null;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                loading = false;
                showing = false;
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // A reward reports COMPLETED but leaves showing true until onAdHidden clears it
                // and reloads.
                rewardedAd = null;
                loading = false;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
            }
        });
        rewardedAd.loadAd();
    }

    @Override
    public void show(Activity activity, ShowAdsListener adsListener) {
        // Stored before the null check so that later callbacks can reach this listener.
        listener = adsListener;
        if (rewardedAd == null) {
            if(adsListener != null){
                adsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        // Set here as well as in onAdDisplayed, so isShowing is true before the display callback
        // arrives.
        showing = true;
        rewardedAd.showAd();
    }
}
