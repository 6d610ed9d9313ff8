/*
 * Starts the Google Mobile Ads SDK after applying a request configuration taken from the AdWell
 * options. An explicit configuration object is used when present; otherwise a non-empty
 * test-device list is turned into one.
 */
package com.obroria.channel.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.obroria.channelmanager.AdWell;
import com.obroria.channelmanager.AdWellOptions;

import java.util.List;

public class AdMobConfig {

    public static void initSdk(Context context) {
        // The configuration is applied before initialize, so any custom or test-device settings
        // are already in place when the SDK starts.
        applyRequestConfiguration();
        MobileAds.initialize(context);
    }


    /**
     * AdWell配置中的测试设备 {@link AdWell#options()}}.gadDeviceList()
     */
    private static void applyRequestConfiguration() {
        // With no options, the SDK keeps its default request configuration.
        AdWellOptions wellOptions = AdWell.getInstance().options();
        if (wellOptions == null) return;
        // The value is cast, so a non-null gadConfig that is not a RequestConfiguration throws
        // ClassCastException here.
        RequestConfiguration config = (RequestConfiguration) wellOptions.gadConfig();
        List<String> devices = wellOptions.gadDeviceList();

        // A supplied configuration takes precedence. The device list is used only when no
        // configuration is given, and a null or empty list leaves the SDK configuration untouched.
        if (config != null) {
            MobileAds.setRequestConfiguration(config);
        } else if (devices != null && !devices.isEmpty()) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(devices).build());
        }
    }
}
