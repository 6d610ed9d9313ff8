/*
 * Wraps one AppLovin MAX interstitial and tracks its lifecycle in the loading, loaded and showing
 * flags. load creates the ad object and registers a listener whose callbacks update those flags.
 * show stores the caller's listener and displays the ad, or reports FAIL at once when there is no
 * ad object. When the ad is closed, the stored listener gets COMPLETED after a 300 ms main-thread
 * delay and a new load starts with the same activity. The listener field is shared between show
 * and the callbacks, so the most recent show caller receives the outcome.
 */
package albetra.universal.tv.remote.ads.applovinads.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.util.LogUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public abstract class AppLovinInterstitial implements IAppLovinbInterstitial {
    private boolean loading = false;
    private boolean showing = false;
    private boolean loaded = false;
    private ShowAdsListener listener;
    private MaxInterstitialAd interstitialAd;

    protected abstract String getAdId();

    @Override
    public boolean isLoaded() {
        return interstitialAd != null && loaded;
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
        // Returns early when the ad id is empty, a request is pending or an ad is ready, so
        // repeated calls never start parallel loads.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded()) {
            return;
        }
        loading = true;
        // Each load builds a new ad object for the given activity. The listener below captures the
        // same activity for the reload in onAdHidden.
        interstitialAd = new MaxInterstitialAd(getAdId(), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                loaded = true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                showing = true;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                LogUtil.logDebug("ads hidden");
                // Dropping the ad object makes isLoaded false, so the load call below can pass its
                // guard.
                interstitialAd = null;
                if (listener != null) {
                    // COMPLETED is posted to the main looper 300 ms later instead of being sent
                    // from inside the SDK callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                        }
                    }, 300);
                }
                // The flags must be cleared before load(activity). Otherwise its guard sees
                // loading or isLoaded and skips the reload.
                loading = false;
                loaded = false;
                load(activity);
                // showing is cleared only after the next load has started.
                showing = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.logDebug("onAdFailedToLoad: " + error.getMediatedNetworkErrorMessage());
                // A failed load clears everything so a later load can retry. No listener is told
                // here, and show then reports FAIL because the object is null.
                interstitialAd = null;
                loading = false;
                loaded = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure reports FAIL at once, with no delay, and resets the state.
                // Unlike onAdHidden, it starts no reload.
                interstitialAd = null;
                LogUtil.logDebug("The ad failed to show.");
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                loading = false;
                loaded = false;
                showing = false;
            }
        });
        interstitialAd.setAdReviewListener(new MaxAdReviewListener() {
            @Override
            public void onCreativeIdGenerated(String s, MaxAd maxAd) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void show(Activity activity, ShowAdsListener adsListener) {
        // The listener is stored before the null check, so later SDK callbacks report to this
        // caller.
        this.listener = adsListener;
        if (interstitialAd == null) {
            if(adsListener != null){
                adsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        // showing is set before the SDK confirms the display. onAdDisplayed sets it again.
        showing = true;
        interstitialAd.showAd();
    }
}
