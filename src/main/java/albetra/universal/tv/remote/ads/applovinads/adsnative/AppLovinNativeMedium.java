/*
 * Medium-layout native placement for the screen mirroring place name, sharing its ad unit ID with
 * NativeSmall; all loading comes from AppLovinNativeManual.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import albetra.universal.tv.remote.R;

public class AppLovinNativeMedium extends AppLovinNativeManual {

    @Override
    protected String getAdId() {
        return "YOUR_MAX_NATIVE_AD_UNIT_ID_1";
    }

    @Override
    protected int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }

    @Override
    public String getPlaceName() {
        return "nt_screen_mirroring";
    }
}
