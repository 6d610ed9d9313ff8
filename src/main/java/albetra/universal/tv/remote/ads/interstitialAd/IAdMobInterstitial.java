/*
 * Contract that AdInterstitial relies on for each slot: state queries, plus load and show. The
 * outcome of show is delivered through ShowAdsListener.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {
    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity);

    void show(Activity activity, ShowAdsListener listener);
}
