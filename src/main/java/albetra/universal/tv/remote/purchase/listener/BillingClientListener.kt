/*
 * Callbacks for billing events; each method has an empty default body, so an implementer overrides
 * only the events it cares about.
 */
package albetra.universal.tv.remote.purchase.listener

import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingState

interface BillingClientListener {
    fun billingConnectStatus(isConnect: Boolean) {}
    fun onBillingStateChanged(state: BillingState) {}
    fun onBillingStateChangedDone(state: Boolean) {}
    fun onFetchPurchaseSuccess(purchases: List<Purchase>?) {}
    fun onFetchPurchaseFailed() {}
    fun onPurchaseSuccess(purchase: Purchase?) {}
    fun onPurchaseFailed(code: Int) {}
}
