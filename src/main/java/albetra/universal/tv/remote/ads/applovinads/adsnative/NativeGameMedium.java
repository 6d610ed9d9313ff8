/*
 * Medium-layout native placement under place name nt_main; it shares both ad unit ID and place
 * name with NativeHomeSmall and differs only in layout.
 */
package albetra.universal.tv.remote.ads.applovinads.adsnative;

import albetra.universal.tv.remote.R;

public class NativeGameMedium extends AppLovinNativeManual {

    @Override
    protected String getAdId() {
        return "YOUR_MAX_NATIVE_AD_UNIT_ID_2";
    }

    @Override
    protected int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }

    @Override
    public String getPlaceName() {
        return "nt_main";
    }
}
