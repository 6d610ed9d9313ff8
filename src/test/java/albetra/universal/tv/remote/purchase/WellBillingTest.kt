package albetra.universal.tv.remote.purchase

import android.app.Activity
import android.content.Context
import android.os.Looper
import albetra.universal.tv.remote.purchase.utils.ProductUtils
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.obroria.billing.BillingState
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WellBillingTest {
    private val states = ArrayList<BillingState>()
    private var bought = false

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun product(id: String, type: String) =
        QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build()

    @Test
    fun showsCatalogueStaysUnpaidUntilATestPurchase() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        BillingClient.clearPurchasesForTest()
        val billing = WellBilling.newBuilder(ctx).setPurchaseListener(object : PurchaseListener {
            override fun onBillingStateChanged(state: BillingState, skuType: String?) { states.add(state) }
            override fun onBillingStateChangedDone(state: Boolean) {}
            override fun onPurchaseSuccess(purchase: Purchase?) { bought = true }
            override fun onPurchaseFailed(code: Int) {}
        }).setListIapProduct(listOf(product("one_time_purchase", BillingClient.ProductType.INAPP)))
            .setListSubProduct(listOf(product("vip_member", BillingClient.ProductType.SUBS))).build()
        billing.queryProductPackage(null)
        idle()
        assertEquals("$49.99", billing.getProductDetailsFromId("one_time_purchase")!!.oneTimePurchaseOfferDetails.formattedPrice)
        val trial = billing.getProductDetailsFromId("vip_member")!!.subscriptionOfferDetails
            .first { it.offerId == "free-trial" }.pricingPhases.pricingPhaseList[0]
        val period = ProductUtils.fromRawPeriodToPerfect(trial.billingPeriod)
        assertEquals("Free trial 3 days", ProductUtils.fromFreeTrialPeriodToPerfect(ctx, period.first!!, period.second, "")[0])

        billing.purchase("one_time_purchase", Robolectric.buildActivity(Activity::class.java).setup().get())
        billing.fetchCurrentPurchase(null)
        idle()
        assertFalse(bought)
        assertEquals(listOf(BillingState.NOT_ACTIVE, BillingState.NOT_ACTIVE), states)

        BillingClient.addPurchaseForTest("one_time_purchase", true)
        billing.fetchCurrentPurchase(null)
        idle()
        assertEquals(BillingState.ACTIVE, states.last())
    }
}
