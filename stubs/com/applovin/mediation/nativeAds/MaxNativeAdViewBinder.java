// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutResId;
    int titleId;
    int bodyId;
    int mediaId;
    int ctaId;

    MaxNativeAdViewBinder(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public static class Builder {
        private final MaxNativeAdViewBinder binder;

        public Builder(int layoutResId) {
            binder = new MaxNativeAdViewBinder(layoutResId);
        }

        public Builder setTitleTextViewId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            binder.bodyId = id;
            return this;
        }

        /**
         * The id is dropped, so no icon is ever set.
         */
        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            binder.mediaId = id;
            return this;
        }

        /**
         * Dropped too, so no options view is filled.
         */
        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            binder.ctaId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
