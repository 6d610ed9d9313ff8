/*
 * Holds one lazily created interstitial wrapper bound to a fixed ad unit id string. The isLoaded
 * and isShowing overrides only delegate to the base class.
 */
package albetra.universal.tv.remote.ads.applovinads.inter;

public class ApplovinInterstitialAll extends AppLovinInterstitial {
    private static ApplovinInterstitialAll sharedInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so every caller
     * shares one set of load and show flags.
     */
    public static ApplovinInterstitialAll getSharedInstance() {
        if (null == sharedInstance) {
            sharedInstance = new ApplovinInterstitialAll();
        }
        return sharedInstance;
    }

    @Override
    protected String getAdId() {
        return "YOUR_APPLOVIN_INTER_AD_UNIT_ID";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
