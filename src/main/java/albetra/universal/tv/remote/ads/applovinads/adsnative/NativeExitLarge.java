/*
 * Large-layout native placement under the place name nt_exit, with an ad unit ID of its own;
 * loading and cleanup come from AppLovinNativeManual.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import albetra.universal.tv.remote.R;

public class NativeExitLarge extends AppLovinNativeManual {

    @Override
    protected String getAdId() {
        return "YOUR_MAX_NATIVE_AD_UNIT_ID_3";
    }

    @Override
    protected int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }

    @Override
    public String getPlaceName() {
        return "nt_exit";
    }
}
