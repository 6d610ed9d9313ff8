/*
 * Callbacks for a purchase flow: a pending product id, the finished purchases, or the failing
 * BillingResult.
 */
package com.obroria.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingStateListener {
    void statePending(String productId);

    void stateDone(List<Purchase> purchases);

    void stateFail(BillingResult billingResult);
}
