/*
 * Listener with empty default methods for interstitial events, so callers override only the events
 * they need.
 */
package com.obroria.channelmanager.interstitial;

public class InterAdListener<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }

    public void onAdImpression(T ad) {
    }

    public void onAdDismissed(T ad) {
    }
}
