/*
 * Base for native ads of any network, built through a self-typed Builder whose settings the
 * constructor copies into fields. If a NativeAdView was given, the constructor passes it the
 * template number and view options at once, so the view knows its layout before any ad arrives.
 * load() either hands off to the subclass's loadNetworkAd or, when disabled or without a unit id,
 * hides the view and reports failure. NativeAdView.setNativeAd calls inflateView after inflating
 * the template, so the subclass can fill the view.
 */
package com.obroria.channelmanager.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.obroria.channelmanager.NetworkOptions;

/**
 * T is the concrete ad class, B its builder, L its listener, O its network options and N the
 * network's own ad object.
 */
public abstract class NativeAd<T extends NativeAd<T, B, L, O, N>, B extends NativeAd.Builder<T, B, L, O>, L extends NativeAdListener<T>, O extends NetworkOptions, N> {
    private Context context;
    private final boolean enabled;
    protected final String adUnitId;
    protected final String adPlacementName;
    /**
     * False unless setNonPersonalized(true) was called; only subclasses read it.
     */
    protected final boolean isNonPersonalized;
    protected L adListener;
    protected O networkOptions;
    protected N networkAd;
    /**
     * Null when no view was set or after onDestroy; load checks for that before touching it.
     */
    protected NativeAdView nativeAdView;

    protected NativeAd(Builder<T, B, L, O> builder) {
        context = builder.context;
        enabled = builder.enabled;
        adUnitId = builder.adUnitId;
        adPlacementName = builder.adPlacementName;
        isNonPersonalized = builder.nonPersonalized;
        adListener = builder.listener;
        networkOptions = builder.networkOptions;
        nativeAdView = builder.adView;
        // Without a view the template number and view options are dropped, since only the view
        // keeps them.
        if (nativeAdView != null) nativeAdView.setTemplate(builder.template, builder.adViewOptions);
    }

    public Context getContext() {
        return context;
    }

    /** Loads when enabled with an ad unit id, else reports a failure. */
    public void load() {
        if (enabled && !TextUtils.isEmpty(adUnitId)) {
            loadNetworkAd();
            return;
        }
        // The view is emptied and set GONE before the listener hears of the failure, so no blank
        // slot stays on screen.
        if (nativeAdView != null) nativeAdView.onFail();
        // Reported through adListener(), with message "disabled" and code -1, as InterAd does.
        adListener().onAdFailedToLoad((T) this, "disabled", -1);
    }

    public void onDestroy() {
        // Unlike InterAd, the listener is kept; only the context and view are released, and
        // getContext then returns null.
        context = null;
        nativeAdView = null;
    }

    protected abstract L adListener();

    public abstract N networkAd();

    protected abstract O networkOptions();

    public abstract boolean isLoaded();

    public abstract String networkName();

    protected abstract void loadNetworkAd();

    /**
     * Receives the view after its template is inflated and styled, so the subclass reaches the
     * template's views through the view's getters.
     */
    protected abstract void inflateView(NativeAdView adView);

    public abstract static class Builder<T, B extends Builder<T, B, L, O>, L, O> {
        private final Context context;
        /**
         * enabled starts true and nonPersonalized false.
         */
        private boolean enabled = true, nonPersonalized;
        private String adUnitId, adPlacementName;
        private L listener;
        private O networkOptions;
        private NativeAdView adView;
        private int template;
        private NativeAdViewOptions adViewOptions;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T, B, L, O> setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder<T, B, L, O> setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder<T, B, L, O> setAdPlacementName(String adPlacementName) {
            this.adPlacementName = adPlacementName;
            return this;
        }

        public Builder<T, B, L, O> setNonPersonalized(boolean nonPersonalized) {
            this.nonPersonalized = nonPersonalized;
            return this;
        }

        public B setNetworkOptions(O options) {
            networkOptions = options;
            return (B) this;
        }

        /** template: 2 large exit, 5 large, 6 medium, 7/8 small, others large. */
        public B setAdView(NativeAdView adView, int template) {
            this.adView = adView;
            // The number is only stored here; NativeAdView.layoutRes maps it, and an unknown
            // number such as 0 falls back to large_1.
            this.template = template;
            return (B) this;
        }

        /**
         * Optional; without options setNativeAd skips all styling.
         */
        public B setAdViewOptions(NativeAdViewOptions adViewOptions) {
            this.adViewOptions = adViewOptions;
            return (B) this;
        }

        public B setListener(L listener) {
            this.listener = listener;
            return (B) this;
        }

        public abstract T build();
    }
}
