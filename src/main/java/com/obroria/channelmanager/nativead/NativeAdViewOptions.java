/*
 * An immutable set of styling choices for a NativeAdView: text options for title and body, plus
 * background options for the ad layout. A Builder gathers them, and NativeAdView.setNativeAd reads
 * the fields directly. Any part left unset stays null and is skipped when styling.
 */
package com.obroria.channelmanager.nativead;

import app.prisabex.TextViewOptions;
import app.prisabex.ViewOptions;

public class NativeAdViewOptions {
    /**
     * Package-private and final, so only this package reads them and they can't change after
     * build.
     */
    final TextViewOptions<?> titleOptions, bodyOptions;
    final ViewOptions<?> adLayoutOptions;

    private NativeAdViewOptions(Builder builder) {
        titleOptions = builder.titleOptions;
        bodyOptions = builder.bodyOptions;
        adLayoutOptions = builder.adLayoutOptions;
    }

    public static class Builder {
        private TextViewOptions<?> titleOptions, bodyOptions;
        private ViewOptions<?> adLayoutOptions;

        public Builder setTitleOptions(TextViewOptions<?> options) {
            titleOptions = options;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions<?> options) {
            bodyOptions = options;
            return this;
        }

        public Builder setAdLayoutOptions(ViewOptions<?> options) {
            adLayoutOptions = options;
            return this;
        }

        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(this);
        }
    }
}
