// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import standin.AdStandIn;

public class PAGBannerAd {
    private final View view;

    PAGBannerAd(View view) {
        this.view = view;
    }

    /** Fails when PAGSdk.init was not called: the banner view needs its context. */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        Context c = PAGSdk.context;
        if (c == null) {
            AdStandIn.post(() -> listener.onError(10000, "PAGSdk is not initialized"));
            return;
        }
        AdStandIn.load(() -> {
            View v = AdStandIn.placeholder(c);
            // Only a minimum width is set, e.g. 320 dp at density 2 gives 640 px; the height is
            // not applied.
            v.setMinimumWidth((int) (request.size.width * c.getResources().getDisplayMetrics().density));
            listener.onAdLoaded(new PAGBannerAd(v));
        }, () -> listener.onError(20001, "No ad"));
    }

    public View getBannerView() {
        return view;
    }
}
