/*
 * Interstitial slot with a fixed literal unit id. isShowing returns the base value unchanged.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {
    @Override
    protected String getAdId() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
