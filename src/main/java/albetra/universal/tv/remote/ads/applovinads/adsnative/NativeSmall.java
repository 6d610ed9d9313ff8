/*
 * Small-layout native placement whose place name the caller picks at construction, so one class
 * serves several places on the ad unit AppLovinNativeMedium also uses.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import albetra.universal.tv.remote.R;

public class NativeSmall extends AppLovinNativeManual {
    private String placeName;

    public NativeSmall(String placeName) {
        this.placeName = placeName;
    }

    @Override
    protected String getAdId() {
        return "YOUR_MAX_NATIVE_AD_UNIT_ID_1";
    }

    @Override
    protected int getLayout() {
        return R.layout.ads_layout_applovin_small;
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }
}
