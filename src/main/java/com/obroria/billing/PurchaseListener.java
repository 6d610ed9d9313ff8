/*
 * Callbacks for a billing session: state changes with their product type, a completion flag, and
 * purchase success or a failure code.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onBillingStateChanged(BillingState state, String skuType);

    void onBillingStateChangedDone(boolean state);

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int code);
}
