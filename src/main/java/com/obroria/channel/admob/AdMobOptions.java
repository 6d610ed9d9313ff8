package com.obroria.channel.admob;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.NetworkOptions;

/**
 * AdMob-specific network options: dfp selects Ad Manager requests, mediation adds Facebook
 * extras, mediaView defaults to true.
 */
public class AdMobOptions extends NetworkOptions<AdMobOptions.Builder> {
    private boolean dfp, mediation;
    private boolean mediaView;

    public AdMobOptions(@NonNull Builder builder) {
        super(builder);
        this.dfp = builder.dfp;
        this.mediation = builder.mediation;
        this.mediaView = builder.mediaView;
    }

    public boolean hasMediaView() {
        return mediaView;
    }

    public boolean isDfp() {
        return dfp;
    }

    public boolean isMediation() {
        return mediation;
    }

    // --------------------------------------------------
    public static class Builder extends NetworkOptions.Builder {
        private boolean dfp = false;
        private boolean mediation = false;
        /**
         * With mediaView true, Facebook mediation requests a full native ad instead of a native
         * banner.
         */
        private boolean mediaView = true;

        /**
         * The flag setters can only turn on; once set, a builder cannot clear dfp or mediation.
         */
        public Builder dfp() {
            this.dfp = true;
            return this;
        }

        public Builder mediation() {
            this.mediation = true;
            return this;
        }

        public Builder setHasMediaView(boolean hasMediaView) {
            this.mediaView = hasMediaView;
            return this;
        }

        @Override
        public AdMobOptions build() {
            return new AdMobOptions(this);
        }
    }

}
