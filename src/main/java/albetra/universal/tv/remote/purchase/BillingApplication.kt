/*
 * Wraps the WellBilling client to connect to billing, read existing purchases and react to new
 * ones, for two in-app products and one subscription. Events from WellBilling arrive through the
 * PurchaseListener and FetchPurchaseListener methods and are passed on to two registered listener
 * lists. The purchased flag is stored in Hawk under "is_purchased" and announced on EventBus. The
 * companion get keeps a single instance built with the first context passed, and
 * fetchCurrentPurchase resets isQueried so that the next state report is applied again.
 */
package albetra.universal.tv.remote.purchase

import android.content.Context
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.purchase.dialog.PurchaseDialog
import albetra.universal.tv.remote.purchase.listener.BillingClientListener
import albetra.universal.tv.remote.purchase.listener.BillingStateListener
import albetra.universal.tv.remote.purchase.model.ConnectBilling
import albetra.universal.tv.remote.util.LogUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.orhanobut.hawk.Hawk
import com.obroria.billing.BillingConnectStateListener
import com.obroria.billing.BillingState
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BillingApplication(context: Context) : PurchaseListener, FetchPurchaseListener {
    var wellBilling: WellBilling? = null
    /**
     * Set only by the connect callbacks; it is true after setup succeeds, until a disconnect or a
     * failure.
     */
    var isConnect = false
    /**
     * Once an ACTIVE state is applied this stays true, and later state reports are ignored until
     * fetchCurrentPurchase clears it.
     */
    var isQueried = false
    /**
     * Only purchases containing one of these ids are acknowledged after a fetch; the vip_member
     * subscription id is not in this list.
     */
    private val purchaseProductIds = listOf("one_time_purchase", "one_time_purchase_50")
    /**
     * Receives connection status, billing state, fetch and purchase events.
     */
    private val listutilListASection = ArrayList<BillingClientListener>()
    /**
     * Notified only when a purchase succeeds.
     */
    private val listutilListBSection = ArrayList<BillingStateListener>()
    private val purchaseDialog: PurchaseDialog = PurchaseDialog()

    /**
     * Set true when a purchase succeeds while the current activity is neither MainActivity nor
     * PurchaseActivity, and set false after the dialog is shown on MainActivity.
     */
    var isShowPurchaseDialog: Boolean = false

    init {
        val purchaseInappProductIds: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase")
                .setProductType(
                    BillingClient.ProductType.INAPP
                ).build(),
        QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase_50")
            .setProductType(
                BillingClient.ProductType.INAPP
            ).build())
        val purchaseSubsProductIds: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("vip_member")
                .setProductType(
                    BillingClient.ProductType.SUBS
                ).build())

        // This object is passed as the purchase listener here; it is passed as the fetch listener
        // later, in fetchCurrentPurchase.
        wellBilling = WellBilling.newBuilder(context).setPurchaseListener(this)
            .allowUseCache(true).setListIapProduct(purchaseInappProductIds)
            .setListSubProduct(purchaseSubsProductIds).build()
    }

    override fun onBillingStateChangedDone(state: Boolean) {
        listutilListASection.forEach { it.onBillingStateChangedDone(state) }
    }

    /**
     * Returns true as soon as any product of the purchase is listed; for example, a purchase
     * holding only vip_member returns false.
     */
    private fun isPurchaseProduct(purchase: Purchase): Boolean {
        val products = purchase.products
        if (products.isNotEmpty() && purchaseProductIds.isNotEmpty()) {
            products.forEach { if (purchaseProductIds.contains(it)) return true }
        }
        return false
    }

    /**
     * start connect billing
     */
    fun startConnect(billing: ConnectBilling? = null) {
        // Each outcome updates isConnect and tells every client listener; only failure and success
        // call the optional ConnectBilling.
        wellBilling?.startConnectBilling(object : BillingConnectStateListener {
            override fun onBillingClientDisconnected() {
                isConnect = false
                listutilListASection.forEach { it.billingConnectStatus(isConnect) }
                LogUtil.logT("onBillingClientDisconnected")
            }

            override fun onBillingSetupFailed() {
                isConnect = false
                listutilListASection.forEach { it.billingConnectStatus(isConnect) }
                billing?.fail()
                LogUtil.logT("Connect Billing Failed")
            }

            override fun onBillingSetupSuccess() {
                LogUtil.logT("Billing Setup OK")
                isConnect = true
                listutilListASection.forEach { it.billingConnectStatus(isConnect) }
                billing?.success()
            }
        })
    }

    /**
     * start fetch purchase
     */
    fun fetchCurrentPurchase() {
        isQueried = false
        wellBilling?.fetchCurrentPurchase(this)
    }

    /**
     * Registers a billing client listener
     */
    fun subscribeObserve(billingClientListener: BillingClientListener) {
        // Duplicates are ignored, so each listener gets one call per event.
        if (listutilListASection.contains(billingClientListener)) return
        listutilListASection.add(billingClientListener)
    }

    /**
     * Registers a billing state listener
     */
    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        if (listutilListBSection.contains(billingClientListener)) return
        listutilListBSection.add(billingClientListener)
    }

    /**
     * Removes a billing state listener
     */
    fun unsubscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        // The loop breaks right after removing, so iteration does not go on over the changed list.
        for (listener in listutilListBSection) {
            if (listener == billingClientListener) {
                listutilListBSection.remove(listener)
                break
            }
        }
    }

    /**
     * Removes a billing client listener
     */
    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        for (listener in listutilListASection) {
            if (listener == billingClientListener) {
                listutilListASection.remove(listener)
                break
            }
        }
    }

    override fun onBillingStateChanged(state: BillingState, skuType: String?) {
        // The work runs on the main dispatcher, so the Hawk writes and listener calls happen on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // After an ACTIVE report, a later report with another state can't overwrite the stored
            // true, and listeners are not told about it.
            if (isQueried) return@launch
            if (state == BillingState.ACTIVE) {
                Hawk.put("is_purchased", true)
                EventBus.getDefault().post("is_purchased")
                isQueried = true
            } else {
                // isQueried stays false here, so a later ACTIVE report can still switch the flag
                // to true.
                Hawk.put("is_purchased", false)
            }
            listutilListASection.forEach { it.onBillingStateChanged(state) }
        }
    }

    override fun onFetchPurchaseFailed() {
        listutilListASection.forEach { it.onFetchPurchaseFailed() }
    }

    override fun onFetchPurchaseSuccess(purchases: List<Purchase>?) {
        listutilListASection.forEach { it.onFetchPurchaseSuccess(purchases) }
        // Listeners are told first; then each unacknowledged purchase of a listed one-time product
        // is acknowledged.
        purchases?.forEach {
            if (!it.isAcknowledged && isPurchaseProduct(it)) {
                wellBilling?.acknowledgedPurchase(it)
            }
        }
    }

    override fun onPurchaseFailed(code: Int) {
        FireBaseLogEvents.Companion.instance.log("AR_BILLING_CANCEL")
        listutilListASection.forEach { it.onPurchaseFailed(code) }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        FireBaseLogEvents.Companion.instance.log("AR_BILLING_SUCCESS")
        // The flag is stored and posted before any listener or dialog handling, whatever activity
        // is current.
        Hawk.put("is_purchased", true)
        EventBus.getDefault().post("is_purchased")
        listutilListASection.forEach { it.onPurchaseSuccess(purchase) }
        // With no current activity, neither a dialog nor the isShowPurchaseDialog flag is set.
        val activity = MainApplication.instance.currentActivity
        if (activity != null) {
            if (activity is MainActivity) {
                if (purchaseDialog.dialog?.isShowing == true) {
                    // Returning here also skips the BillingStateListener calls at the end.
                    return;
                }
                // This check keeps the same fragment instance from being shown twice while a
                // transaction is pending.
                if (!purchaseDialog.isAdded) {
                    purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog")
                    isShowPurchaseDialog = false;
                }
            } else if (activity !is PurchaseActivity) {
                isShowPurchaseDialog = true
            }
        }
        // Runs on every path except the early return when the dialog is already showing.
        listutilListBSection.forEach { it.onPurchaseSuccess() }
    }

    companion object {
        private var instance: BillingApplication? = null
        /**
         * Later calls return the first instance and ignore their context argument.
         */
        operator fun get(context: Context): BillingApplication {
            if (instance == null) instance = BillingApplication(context)
            return instance!!
        }
    }
}
