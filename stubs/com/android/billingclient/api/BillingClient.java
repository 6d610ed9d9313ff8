// Stand-in for Google Play Billing: connects, knows a small product catalogue, holds no purchases (only a test may add one); written from this app's callers.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers unpaid: no purchase exists and a purchase flow ends USER_CANCELED, unless a test called
 * addPurchaseForTest. Results reach the listeners on the main thread.
 */
public class BillingClient {
    private static final List<ProductDetails> CATALOGUE = Arrays.asList(
            new ProductDetails("vip_member", ProductType.SUBS, null, Arrays.asList(
                    sub("monthly", null, new ProductDetails.PricingPhase(4_990_000, "P1M", 0)),
                    sub("monthly", "free-trial", new ProductDetails.PricingPhase(0, "P3D", 1), new ProductDetails.PricingPhase(4_990_000, "P1M", 0)),
                    sub("yearly", null, new ProductDetails.PricingPhase(29_990_000, "P1Y", 0)),
                    sub("yearly", "free-trial", new ProductDetails.PricingPhase(0, "P7D", 1), new ProductDetails.PricingPhase(29_990_000, "P1Y", 0)))),
            new ProductDetails("one_time_purchase", ProductType.INAPP, new ProductDetails.OneTimePurchaseOfferDetails(49_990_000), null),
            new ProductDetails("one_time_purchase_50", ProductType.INAPP, new ProductDetails.OneTimePurchaseOfferDetails(24_990_000), null));
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static ProductDetails.SubscriptionOfferDetails sub(String basePlan, String offer, ProductDetails.PricingPhase... phases) {
        return new ProductDetails.SubscriptionOfferDetails(basePlan, offer,
                "vip_member:" + basePlan + (offer == null ? "" : ":" + offer), Arrays.asList(phases));
    }

    private static String typeOf(String productId) {
        for (ProductDetails d : CATALOGUE) {
            if (d.getProductId().equals(productId)) return d.getProductType();
        }
        return null;
    }

    private static synchronized Purchase find(String token) {
        for (Purchase p : purchases) {
            if (p.purchaseToken.equals(token)) return p;
        }
        return null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * For tests only: records a purchase of productId (a catalogue id). Queries then return it;
     * an unacknowledged one is also what the next purchase flow for that product delivers.
     */
    public static synchronized Purchase addPurchaseForTest(String productId, boolean acknowledged) {
        Purchase p = new Purchase(productId, "test-token-" + (purchases.size() + 1) + "-" + productId,
                ProductType.SUBS.equals(typeOf(productId)), acknowledged);
        purchases.add(p);
        return p;
    }

    /** For tests only: forgets every purchase added by addPurchaseForTest. */
    public static synchronized void clearPurchasesForTest() {
        purchases.clear();
    }

    /**
     * Ignores context, which the library's builder keeps in order to reach the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Becomes ready at once and always reports OK on the main thread without contacting any
     * service, and onBillingServiceDisconnected is never called. The library binds to the Play
     * Store and can report a failure or a disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : purchases) {
                if (params.productType.equals(typeOf(p.productId))) list.add(p);
            }
        }
        post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        // History is always empty here, whereas the library returns the user's past purchases.
        post(() -> l.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            for (ProductDetails d : CATALOGUE) {
                if (d.getProductId().equals(p.productId) && d.getProductType().equals(p.productType)) list.add(d);
            }
        }
        post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    /** Ends USER_CANCELED, or OK with the test's unacknowledged purchase of that product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown and activity is ignored. Only the first product is read, and
        // the call always returns OK, whereas the library opens the Play purchase flow in that
        // activity.
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase bought = null;
        synchronized (BillingClient.class) {
            for (Purchase p : purchases) {
                if (p.productId.equals(productId) && !p.acknowledged) bought = p;
            }
        }
        Purchase result = bought;
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(new BillingResult(result == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK),
                    result == null ? null : Collections.singletonList(result)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase p = find(params.purchaseToken);
        if (p != null) p.acknowledged = true;
        post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase p = find(params.purchaseToken);
        synchronized (BillingClient.class) {
            purchases.remove(p);
        }
        post(() -> l.onConsumeResponse(new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with a null listener, whereas the library's build throws when no
         * purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
