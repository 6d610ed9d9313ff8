/*
 * Callbacks for a purchases query: the Purchase list on success, or a bare failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(List<Purchase> purchases);

    void onFetchPurchaseFailed();
}
