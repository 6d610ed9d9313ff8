/*
 * Callbacks for consuming a purchase: success with the purchase or its token, or a failure code.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

public interface ConsumePurchaseListener {
    void onConsumeSuccess(Purchase purchase);

    void onConsumeFailed(int code);

    void onConsumeInAppPurchasedSuccess(String purchaseToken);
}
