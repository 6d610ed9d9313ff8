// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.AdStandIn;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener loadListener) {
        AdStandIn.load(() -> loadListener.onAdLoaded(new PAGNativeAd()), () -> loadListener.onError(20001, "No ad"));
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        // Only clickViews are wired here, and showed is posted at once, unlike Pangle's impression
        // tracking.
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdClicked());
        }
        AdStandIn.post(listener::onAdShowed);
    }
}
