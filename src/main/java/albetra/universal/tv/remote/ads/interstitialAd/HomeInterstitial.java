/*
 * Interstitial slot that loads the AdUnit.AdMob.IT_HOME unit id. Its isShowing override returns
 * the base state unchanged.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import albetra.universal.tv.remote.ads.AdUnit;

public class HomeInterstitial extends AdMobInterstitial {
    @Override
    protected String getAdId() {
        return AdUnit.AdMob.IT_HOME;
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
