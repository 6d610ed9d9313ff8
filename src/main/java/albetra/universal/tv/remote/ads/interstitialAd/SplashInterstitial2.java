/*
 * Supplies the fixed AdMob unit id used by this interstitial.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

public class SplashInterstitial2 extends AdMobInterstitial {
    @Override
    protected String getAdId() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }
}
