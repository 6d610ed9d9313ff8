/*
 * Single purchase-success callback with no default body; implementers must supply it.
 */
package albetra.universal.tv.remote.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
