/*
 * Names three placements, each holding a string equal to its constant name, and a nested When pair
 * holding lowercase values.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import albetra.universal.tv.remote.ads.AdUnit;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    private final String name;

    /**
     * Ignores its argument and returns the IT_HOME unit id for every placement.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement placement) {
        return AdUnit.AdMob.IT_HOME;

    }

    InterstitialPlacement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public enum When {
        before("before"),
        after("after");

        private final String value;

       When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
