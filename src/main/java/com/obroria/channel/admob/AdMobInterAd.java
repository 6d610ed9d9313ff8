/*
 * Wraps a Google interstitial ad in the InterAd lifecycle. loadNetworkAd requests an ad with a
 * request that is built once and cached. The load callback stores the result in networkAd and
 * attaches the shared full-screen callback, and show displays the ad only when the context is an
 * Activity. networkAd doubles as the loaded state: it is cleared as soon as the ad is shown, and
 * dismissal triggers a new load when autoReload is set. The listener and options are created
 * lazily with empty defaults, so the callbacks always have an object to call.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.channelmanager.interstitial.InterAd;
import com.obroria.channelmanager.interstitial.InterAdListener;

public class AdMobInterAd extends InterAd<AdMobInterAd, AdMobInterAd.Builder, InterAdListener<AdMobInterAd>, AdMobOptions, InterstitialAd> {


    // callback
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Showing the ad is reported as the impression. Dropping networkAd afterwards makes
            // isLoaded report false, so show cannot display the same ad again after this point.
            adListener().onAdImpression(AdMobInterAd.this);
            networkAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adListener().onAdDismissed(AdMobInterAd.this);
            // The next ad is requested only after dismissal, when the shown one is already
            // released. With autoReload off, no new ad is requested here.
            if (autoReload) {
                loadNetworkAd();
            }
        }
    };

    /**
     * Built on the first load and reused for every later request until onDestroy clears it.
     */
    private AdRequest adRequest;


    // --------------------------------------------------
    private AdMobInterAd(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected InterAdListener<AdMobInterAd> adListener() {
        // Lazily creates an empty listener, so every callback can call adListener() even when no
        // listener was supplied.
        if (adListener == null) {
            adListener = new InterAdListener<AdMobInterAd>() {
            };
        }
        return adListener;
    }

    @Override

    public InterstitialAd networkAd() {
        return networkAd;
    }

    @Override
    protected AdMobOptions networkOptions() {
        // Falls back to default options (dfp off, mediation off, media view on) when none were
        // supplied.
        if (networkOptions == null) {
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    @Override
    public boolean isLoaded() {
        // A non-null networkAd is the loaded state. It is set on load success and cleared when the
        // ad is shown or on destroy.
        return networkAd != null;
    }


    private void buildAdRequest() {
        // Keeps the first built request. No extras are ever added on this path, so one plain
        // request serves all loads.
        if (adRequest != null) return;

        adRequest = new AdRequest.Builder().build();
    }

    // --------------------------------------------------
    // provider
    @Override
    public String networkName() {
        // The dfp flag only changes the reported name here, because loading always uses a plain
        // AdRequest.
        return networkOptions().isDfp() ? "dfp" : "gad";
    }

    @Override
    protected void loadNetworkAd() {
        buildAdRequest();

        // Each call starts a new load, and a success overwrites any earlier networkAd.
        InterstitialAd.load(getContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                networkAd = interstitialAd;
                // The shared callback must be attached before the ad is shown. Without it, the
                // impression, dismissal and auto-reload steps would not run.
                networkAd.setFullScreenContentCallback(fullScreenCallback);
                adListener().onAdLoaded(AdMobInterAd.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The message is passed empty, so only the numeric error code from LoadAdError
                // reaches the listener.
                adListener().onAdFailedToLoad(AdMobInterAd.this, "", loadAdError.getCode());
            }
        });
    }


    @Override
    public void show() {
        // Does nothing when no ad is loaded or when the context is not an Activity, for example an
        // application context, because showing needs an Activity.
        if (networkAd != null && getContext() instanceof Activity) {
            networkAd.show((Activity) getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (networkAd != null) {
            networkAd = null;
        }
        networkAd = null;
        // Clearing the cached request makes a later load build a fresh one.
        adRequest = null;
    }

    // --------------------------------------------------

    public static class Builder extends InterAd.Builder<AdMobInterAd, AdMobInterAd.Builder, InterAdListener<AdMobInterAd>, AdMobOptions> {


        /**
         * The setters override the parent's to return this Builder, so chained calls keep the
         * AdMob types until build.
         */
        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public Builder setEnabled(boolean enabled) {
            // The cast narrows the parent's return type. Setters such as setNetworkOptions need no
            // cast because the parent already returns a type assignable here.
            return (Builder) super.setEnabled(enabled);
        }

        @Override
        public Builder setAdUnitId(String adUnitId) {
            return (Builder) super.setAdUnitId(adUnitId);
        }

        @Override
        public Builder setAdPlacementName(@NonNull String adPlacementName) {
            return (Builder) super.setAdPlacementName(adPlacementName);
        }

        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions options) {
            return super.setNetworkOptions(options);
        }

        @Override
        public Builder setListener(@NonNull InterAdListener<AdMobInterAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public Builder setAutoReload(boolean autoReload) {
            return super.setAutoReload(autoReload);
        }

        @Override
        public AdMobInterAd build() {
            // The constructor is private, so build is the only way to create an instance.
            return new AdMobInterAd(this);
        }
    }
}
