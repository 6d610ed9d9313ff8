/*
 * Contract the native ad classes implement: start a load into a container, ask whether an ad is
 * loaded, and release it.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {
    boolean isLoaded();

    void load(Activity context, ViewGroup container, ShowAdsListener listener);

    void onDestroy();
}
