// Stand-in for the AdMob SDK (play-services-ads): plain placeholder ads written from this app's callers.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.AdStandIn;

public class AdLoader {
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    AdLoader(Builder builder) {
        adListener = builder.adListener;
        nativeListener = builder.nativeListener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.load(() -> {
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
            // Impression is reported right after load here, while AdMob reports it only once the
            // native ad is displayed.
            adListener.onAdImpression();
        }, () -> adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public static class Builder {
        private AdListener adListener = new AdListener() {
        };
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
