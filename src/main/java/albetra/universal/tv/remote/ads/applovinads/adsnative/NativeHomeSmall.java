/*
 * Small-layout native placement under nt_main, using the same ad unit ID as NativeGameMedium; only
 * the layout resource sets the two apart.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import albetra.universal.tv.remote.R;

public class NativeHomeSmall extends AppLovinNativeManual {

    @Override
    protected String getAdId() {
        return "YOUR_MAX_NATIVE_AD_UNIT_ID_2";
    }

    @Override
    protected int getLayout() {
        return R.layout.ads_layout_applovin_small;
    }

    @Override
    public String getPlaceName() {
        return "nt_main";
    }
}
