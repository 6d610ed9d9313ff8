/*
 * Callbacks for a purchase history query: the returned PurchaseHistoryRecord list on success, or a
 * bare failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(List<PurchaseHistoryRecord> records);

    void onFetchPurchaseHistoryFailed();
}
