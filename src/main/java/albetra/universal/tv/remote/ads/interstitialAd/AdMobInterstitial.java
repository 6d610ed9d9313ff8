/*
 * Shared base for one interstitial slot. Subclasses supply only the ad unit id, and the state
 * lives in package-private fields written by AdMobLoadCallback and AdMobFullScreenCallback. A slot
 * holds at most one ad, and isLoaded means that ad is present.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    InterstitialAd interstitialAd;
    boolean loading = false;
    boolean showing = false;
    /**
     * Listener from the latest show call, which the full-screen callback reports to.
     */
    ShowAdsListener listener;

    protected abstract String getAdId();

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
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
        String adId = getAdId();
        // An empty id, a pending request or a held ad makes the call do nothing, so repeated calls
        // start at most one request.
        if (!TextUtils.isEmpty(adId) && !loading && !isLoaded()) {
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    activity,
                    adId,
                    adRequest,
                    new AdMobLoadCallback(this, activity));
        }
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // Stored even when there is no ad, before FAIL is reported.
        this.listener = listener;
        if (interstitialAd != null) {
            // Set at once, without waiting for the shown callback.
            showing = true;
            interstitialAd.show(activity);
        } else if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
    }
}
