/*
 * Contract shared by the interstitial and rewarded wrappers: load an ad for an activity, show it
 * with a completion listener, and query the loaded, loading and showing state.
 */
package albetra.universal.tv.remote.ads.applovinads.inter;

import android.app.Activity;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbInterstitial {

    void load(Activity activity);
    boolean isLoaded();
    void show(Activity activity, ShowAdsListener listener);
    boolean isLoading();
    boolean isShowing();
}
