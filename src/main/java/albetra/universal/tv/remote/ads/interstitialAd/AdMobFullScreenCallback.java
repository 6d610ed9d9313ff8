/*
 * Keeps an AdMobInterstitial slot's fields in step with its ad's full-screen life, reaching the
 * slot through the AdMobLoadCallback that loaded the ad. After dismissal it clears the ad, reports
 * COMPLETED and starts the next load with the activity from the first load.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import albetra.universal.tv.remote.util.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdMobFullScreenCallback extends FullScreenContentCallback {
    final AdMobLoadCallback loadCallback;

    AdMobFullScreenCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad and the loading flag are cleared before load is called, because load does nothing
        // while an ad is held or a request is pending.
        loadCallback.adMobInterstitial.interstitialAd = null;
        if (loadCallback.adMobInterstitial.listener != null) {
            loadCallback.adMobInterstitial.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        loadCallback.adMobInterstitial.loading = false;
        loadCallback.adMobInterstitial.load(loadCallback.activity);
        loadCallback.adMobInterstitial.showing = false;
    }

    // Called when ad fails to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the ad and reports FAIL but starts no reload. The next load must be
        // triggered elsewhere.
        loadCallback.adMobInterstitial.interstitialAd = null;
        LogUtil.m("The ad failed to show.");

        if (loadCallback.adMobInterstitial.listener != null) {
            loadCallback.adMobInterstitial.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        loadCallback.adMobInterstitial.showing = false;
    }

    // Called when ad is shown.
    @Override
    public void onAdShowedFullScreenContent() {
        loadCallback.adMobInterstitial.showing = true;
    }
}
