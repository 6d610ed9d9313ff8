/*
 * Listener with empty default methods for rewarded ads; onRewarded carries the amount and unit
 * granted.
 */
package com.obroria.channelmanager.reward;

public class RewardAdListener<T> {
    public void onAdLoaded(T ad) {
    }

    public void onRewarded(T ad, float paidAmount, String currency) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }
}
