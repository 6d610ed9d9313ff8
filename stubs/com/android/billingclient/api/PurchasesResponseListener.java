// Stand-in for Google Play Billing: connects, knows a small product catalogue, holds no purchases (only a test may add one); written from this app's callers.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
