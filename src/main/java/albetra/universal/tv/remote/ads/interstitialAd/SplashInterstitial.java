/*
 * Interstitial slot that loads the AdUnit.AdMob.IT_SPLASH unit id and otherwise keeps the base
 * behaviour.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import albetra.universal.tv.remote.ads.AdUnit;

public class SplashInterstitial extends AdMobInterstitial {
    @Override
    protected String getAdId() {
        return AdUnit.AdMob.IT_SPLASH;
    }
}
