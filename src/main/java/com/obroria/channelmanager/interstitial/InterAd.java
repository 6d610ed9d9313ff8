/*
 * Base for interstitial ads of any network, built through a self-typed Builder whose settings the
 * constructor copies into fields. load() checks the switch and the unit id, then either hands off
 * to the subclass's loadNetworkAd or reports failure through adListener(). Subclasses supply the
 * network ad, its options, its name, isLoaded and show. onDestroy drops the context and listener,
 * after which getContext returns null.
 */
package com.obroria.channelmanager.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.obroria.channelmanager.NetworkOptions;

/**
 * T is the concrete ad class, B its builder, L its listener, O its network options and N the
 * network's own ad object; the self-references let chained calls return the concrete types.
 */
public abstract class InterAd<T extends InterAd<T, B, L, O, N>, B extends InterAd.Builder<T, B, L, O>, L extends InterAdListener<T>, O extends NetworkOptions, N> {
    private Context context;
    private final boolean enabled;
    protected final String adUnitId;
    protected final String adPlacementName;
    protected L adListener;
    protected O networkOptions;
    /**
     * Left null here; it is set only by subclasses.
     */
    protected N networkAd;
    protected boolean autoReload;

    protected InterAd(Builder<T, B, L, O> builder) {
        context = builder.context;
        enabled = builder.enabled;
        adUnitId = builder.adUnitId;
        adPlacementName = builder.adPlacementName;
        adListener = builder.listener;
        networkOptions = builder.networkOptions;
        autoReload = builder.autoReload;
    }

    public Context getContext() {
        return context;
    }

    /** Loads when enabled with an ad unit id, else reports a failure. */
    public void load() {
        // The failure goes through adListener() rather than the field, so the subclass decides
        // which listener object receives it; the unchecked cast to T holds only when T is the
        // subclass itself.
        if (enabled && !TextUtils.isEmpty(adUnitId)) loadNetworkAd();
        else adListener().onAdFailedToLoad((T) this, "disabled", -1);
    }

    public void onDestroy() {
        // Releasing both references lets the context and listener be collected while this object
        // stays alive.
        context = null;
        adListener = null;
    }

    protected abstract L adListener();

    public abstract N networkAd();

    protected abstract O networkOptions();

    public abstract boolean isLoaded();

    public abstract String networkName();

    protected abstract void loadNetworkAd();

    public abstract void show();

    public abstract static class Builder<T, B extends Builder<T, B, L, O>, L, O> {
        private final Context context;
        /**
         * enabled starts true and autoReload false, so an ad loads unless switched off.
         */
        private boolean enabled = true, autoReload;
        private String adUnitId, adPlacementName;
        private L listener;
        private O networkOptions;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The first three setters return the base Builder type, while the ones from
         * setNetworkOptions on return B; call subclass-specific setters before these or after a
         * B-returning call.
         */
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

        public B setNetworkOptions(O options) {
            networkOptions = options;
            // The unchecked cast holds only when the concrete builder declares itself as B.
            return (B) this;
        }

        public B setListener(L listener) {
            this.listener = listener;
            return (B) this;
        }

        public B setAutoReload(boolean autoReload) {
            this.autoReload = autoReload;
            return (B) this;
        }

        public abstract T build();
    }
}
