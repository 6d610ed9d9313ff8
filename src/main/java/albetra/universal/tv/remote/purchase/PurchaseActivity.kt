/*
 * Paywall screen offering a monthly or yearly VIP_MEMBER subscription and a lifetime one-time
 * purchase, with rotating user comments and policy links. It observes the shared billing helper,
 * connects if needed and then queries products. onFetchProductSuccess fills in prices and stores
 * the offer tokens that the subscribe buttons send. A popup-sale launch swaps in the discounted
 * lifetime product and shows the full price struck through, and a successful purchase shows
 * PurchaseDialog.
 */
package albetra.universal.tv.remote.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivityPurchaseBinding
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.util.IS_GUIDE_COME_FROM_SETTING
import albetra.universal.tv.remote.purchase.adapter.CommentRateAdapter
import albetra.universal.tv.remote.purchase.dialog.PurchaseDialog
import albetra.universal.tv.remote.purchase.listener.BillingClientListener
import albetra.universal.tv.remote.purchase.model.CommentRateInfo
import albetra.universal.tv.remote.purchase.model.ConnectBilling
import albetra.universal.tv.remote.purchase.utils.BillingProduct
import albetra.universal.tv.remote.purchase.utils.ProductUtils
import albetra.universal.tv.remote.setting.PolicyActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.obroria.billing.FetchProductListener

class PurchaseActivity : BaseActivity(), BillingClientListener, FetchProductListener {
    private lateinit var binding: ActivityPurchaseBinding
    /**
     * Built from the application context, so the helper outlives this activity; onDestroy must
     * unsubscribe this activity from it.
     */
    private val billing by lazy { BillingApplication[applicationContext] }
    private var isPopupSale = false
    /**
     * Empty until onFetchProductSuccess finds the matching offer.
     */
    private var monthToken = ""
    private var yearToken = ""

    companion object {
        const val KEY_BUNDLE_POPUP_SALE = "key_bundle_popup_sale"

        @JvmStatic
        fun startPurchase(context: Context?) {
            context ?: return
            val intent = Intent(context, PurchaseActivity::class.java)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isPopupSale = intent.getBooleanExtra(KEY_BUNDLE_POPUP_SALE, false)
        binding.layoutFlashSale.visibility = if (isPopupSale) View.VISIBLE else View.GONE
        val comments = listOf(R.string.purchase_user1 to R.string.purchase_comment1, R.string.purchase_user2 to R.string.purchase_comment2,
            R.string.purchase_user3 to R.string.purchase_comment3, R.string.purchase_user4 to R.string.purchase_comment4)
            .map { CommentRateInfo(getString(it.first), getString(it.second), 5) }
        binding.activityPurchaseVpComment.adapter = CommentRateAdapter(comments)
        binding.activityPurchaseTabComment.setViewPager(binding.activityPurchaseVpComment)
        binding.activityPurchaseIvCancel.setOnClickListener { finish() }
        binding.activityPurchaseTvPolicy.setOnClickListener { PolicyActivity.open(this, getString(R.string.url_policy)) }
        binding.activityPurchaseTvTos.setOnClickListener { PolicyActivity.open(this, getString(R.string.url_terms)) }
        val viewBilling = binding.activityPurchaseViewBilling
        viewBilling.viewBillingViewBuyMonth.setOnClickListener { subscribe(monthToken) }
        viewBilling.viewBillingViewBuyYear.setOnClickListener { subscribe(yearToken) }
        viewBilling.viewBillingViewBuyLifetime.setOnClickListener { billing.wellBilling?.purchase(lifetimeId(), this) }
        billing.subscribeObserve(this)
        // Products are queried only once billing is connected, either now or from the connect
        // callback.
        if (billing.isConnect) loadProducts() else billing.startConnect(object : ConnectBilling {
            override fun success() = loadProducts()
            override fun fail() {}
        })
    }

    /**
     * The popup sale sells ONE_TIME_PURCHASE_50 in place of ONE_TIME_PURCHASE; buying and price
     * display both go through this, so they always match.
     */
    private fun lifetimeId() = if (isPopupSale) BillingProduct.ONE_TIME_PURCHASE_50 else BillingProduct.ONE_TIME_PURCHASE

    private fun subscribe(offerToken: String) {
        billing.wellBilling?.subscribe(BillingProduct.VIP_MEMBER, null, offerToken, this)
    }

    private fun loadProducts() {
        billing.wellBilling?.queryProductPackage(this)
    }

    override fun onFetchProductSuccess(productDetails: List<ProductDetails>) {
        // The passed list is not used; prices are looked up by product id on the billing helper.
        val wellBilling = billing.wellBilling ?: return
        val v = binding.activityPurchaseViewBilling
        wellBilling.getProductDetailsFromId(lifetimeId())?.oneTimePurchaseOfferDetails?.let { v.viewBillingTvLifetimePrice.text = it.formattedPrice }
        val full = wellBilling.getProductDetailsFromId(BillingProduct.ONE_TIME_PURCHASE)?.oneTimePurchaseOfferDetails
        // The struck-through full price only shows during a popup sale, and only when the full
        // product's details exist.
        v.viewBillingTvLifetimePriceOffer.visibility = if (isPopupSale && full != null) View.VISIBLE else View.GONE
        v.viewBillingTvLifetimePriceOffer.text = full?.formattedPrice
        v.viewBillingTvLifetimePriceOffer.paintFlags = v.viewBillingTvLifetimePriceOffer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Without subscription details, the lifetime prices stay filled in and the subscription
        // views keep their layout text.
        val offers = wellBilling.getProductDetailsFromId(BillingProduct.VIP_MEMBER)?.subscriptionOfferDetails ?: return
        for (basePlan in listOf(BillingProduct.BASE_PLAN_MONTH, BillingProduct.BASE_PLAN_YEAR)) {
            // Prefers the default offer for the base plan, then any offer on it; a base plan with
            // no offers is skipped and its token stays empty.
            val offer = offers.firstOrNull { it.basePlanId == basePlan && it.offerId == BillingProduct.OFFER_SUBS_DEFAULT }
                ?: offers.firstOrNull { it.basePlanId == basePlan } ?: continue
            val phases = offer.pricingPhases.pricingPhaseList
            // The last pricing phase is the recurring price; for example, phases [free P1W, 4.99
            // P1M] give price 4.99 and a trial built from the P1W phase.
            val price = phases.last().formattedPrice
            // A phase priced at zero micros marks the free trial; with none, trial is null and the
            // trial labels keep their text.
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }?.let {
                val p = ProductUtils.fromRawPeriodToPerfect(it.billingPeriod)
                ProductUtils.fromFreeTrialPeriodToPerfect(this, p.first!!, p.second, price)
            }
            // billingPeriod is an ISO 8601 duration such as P1M; ProductUtils turns it into the
            // pair used for the period label.
            val p = ProductUtils.fromRawPeriodToPerfect(phases.last().billingPeriod)
            val perPeriod = price + " / " + ProductUtils.fromSubscriptionPeriodToPerfect(this, p.first!!, p.second)
            if (basePlan == BillingProduct.BASE_PLAN_MONTH) {
                monthToken = offer.offerToken
                v.viewBillingTvMonthPrice.text = perPeriod
                // The monthly plan uses both trial strings, for its title and description; the
                // yearly plan uses only the first, for its best-offer label.
                trial?.let { v.viewBillingTvMonthTitle.text = it[0]; v.viewBillingTvPurchaseDes.text = it[1] }
            } else {
                yearToken = offer.offerToken
                v.viewBillingTvBuyYear.text = perPeriod
                trial?.let { v.viewBillingTvBestOffer.text = it[0] }
            }
        }
    }

    override fun onFetchProductFailed() {}

    override fun onPurchaseSuccess(purchase: Purchase?) {
        PurchaseDialog().show(supportFragmentManager, "PurchaseDialog")
    }

    // Onboarding (opened after the language picker) goes on to the intro pages however this screen closes.
    override fun finish() {
        if (intent.getBooleanExtra("open_from_language", false))
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra(IS_GUIDE_COME_FROM_SETTING, false))
        super.finish()
    }

    override fun onDestroy() {
        // Stops billing events from reaching this destroyed activity.
        billing.unsubscribeObservation(this)
        super.onDestroy()
    }
}
