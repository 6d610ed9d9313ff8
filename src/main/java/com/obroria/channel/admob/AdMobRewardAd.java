/*
 * The Builder gathers the activity, the enabled switch, ad unit, reward and listener; build()
 * fixes them in final fields. load() fetches an ad into networkAd and show() hands it out once.
 * Results reach the caller only through the RewardAdListener, so the caller waits for onAdLoaded,
 * or checks isLoaded, before show does anything. Each loaded ad is shown at most once, and showing
 * again needs a new load.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obroria.channelmanager.reward.RewardAdListener;

/** Rewarded wrapper around the Google Mobile Ads RewardedAd; grants rewardAmount of rewardUnit. */
public class AdMobRewardAd {
    private final Activity activity;
    private final boolean enabled;
    /**
     * adUnitId and rewardUnit may be null; load treats a null or empty unit id the same as a
     * disabled ad.
     */
    private final String adUnitId, rewardUnit;
    private final float rewardAmount;
    private final RewardAdListener<AdMobRewardAd> listener;
    /**
     * Holds the last loaded ad until show() takes it; null means nothing is ready, which isLoaded
     * reports.
     */
    private RewardedAd networkAd;

    private AdMobRewardAd(Builder builder) {
        activity = builder.activity;
        enabled = builder.enabled;
        adUnitId = builder.adUnitId;
        rewardUnit = builder.rewardUnit;
        rewardAmount = builder.rewardAmount;
        // A missing listener is replaced by an anonymous RewardAdListener whose methods are all
        // empty, so the callbacks below never need a null check.
        listener = builder.listener != null ? builder.listener : new RewardAdListener<AdMobRewardAd>() {
        };
    }

    public void load() {
        // A disabled ad or an empty unit id skips the network and reports failure at once, with
        // message "disabled" and code -1.
        if (!enabled || TextUtils.isEmpty(adUnitId)) {
            listener.onAdFailedToLoad(this, "disabled", -1);
            return;
        }
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                // The ad is stored before the listener is told, so onAdLoaded may call isLoaded or
                // show straight away.
                networkAd = ad;
                listener.onAdLoaded(AdMobRewardAd.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // Network failures pass on the SDK's message and code unchanged.
                listener.onAdFailedToLoad(AdMobRewardAd.this, error.getMessage(), error.getCode());
            }
        });
    }

    public boolean isLoaded() {
        return networkAd != null;
    }

    public void show() {
        if (networkAd == null) return;
        // The field is cleared before showing, so a second show() during or after display does
        // nothing until another load fills it.
        RewardedAd ad = networkAd;
        networkAd = null;
        // The reward item from the network is ignored; onRewarded gets the amount and unit set on
        // the builder.
        ad.show(activity, item -> listener.onRewarded(this, rewardAmount, rewardUnit));
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Ads are enabled unless setEnabled(false) is called; rewardAmount starts at 0 and the
         * strings at null.
         */
        private boolean enabled = true;
        private String adUnitId, rewardUnit, adPlacementName;
        private float rewardAmount;
        private RewardAdListener<AdMobRewardAd> listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setRewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return this;
        }

        public Builder setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setAdPlacementName(String adPlacementName) {
            this.adPlacementName = adPlacementName;
            return this;
        }

        public Builder setListener(RewardAdListener<AdMobRewardAd> listener) {
            this.listener = listener;
            return this;
        }

        public AdMobRewardAd build() {
            return new AdMobRewardAd(this);
        }
    }
}
