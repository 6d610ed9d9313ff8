/*
 * Receives the outcome of one interstitial load for a slot: it stores the ad, or clears the slot's
 * loading flag on failure. It keeps the activity so the full-screen callback can reload after
 * dismissal.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdMobLoadCallback extends InterstitialAdLoadCallback {
    final AdMobInterstitial adMobInterstitial;
    final Activity activity;

    AdMobLoadCallback(AdMobInterstitial adMobInterstitial, Activity activity) {
        this.adMobInterstitial = adMobInterstitial;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        adMobInterstitial.loading = false;
        adMobInterstitial.interstitialAd = ad;
        // Attached here, so every loaded ad reports its dismissal or failed show back to the same
        // slot.
        adMobInterstitial.interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        // No retry is started, but clearing loading lets the next load call go ahead.
        adMobInterstitial.interstitialAd = null;
        adMobInterstitial.loading = false;
    }
}
