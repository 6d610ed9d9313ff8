/*
 * Listener with empty default methods for native ad events, including clicks; callers override
 * only what they need.
 */
package com.obroria.channelmanager.nativead;

public class NativeAdListener<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(T ad) {
    }

    public void onAdImpression(T ad) {
    }
}
