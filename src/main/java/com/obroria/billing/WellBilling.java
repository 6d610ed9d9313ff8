/*
 * Wraps the Play Billing client. A Builder configures product lists, listeners and consumable
 * product ids, and startConnectBilling must succeed before any query or purchase flow runs.
 * Product queries fill productDetailsMap, falling back to ProductDetailsCache when allowed. The
 * purchase, subscribe and upgrade methods look products up in that map, so a product must be
 * fetched before it can be bought. Completed purchases arrive through the client's update
 * listener, which consumes receipts for configured consumable ids, acknowledges the rest and
 * reports to the registered listeners. fetchCurrentPurchase refreshes the shared purchases list
 * that upgradeSubscription searches for the old token.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unused")
public class WellBilling {

    /**
     * Held weakly; it is only read during construction, while the caller still holds a strong
     * reference, to build the cache and the client.
     */
    private WeakReference<Context> contextRef;
    private BillingClient billingClient;

    private BillingStateListener stateListener;
    private PurchaseListener purchaseListener;
    private ConsumePurchaseListener consumeListener;

    private ProductDetailsCache detailsCache;
    /**
     * Keyed by BillingClient.ProductType (INAPP or SUBS); filled only by the Builder and read by
     * the queryProductPackage methods and the two getters.
     */
    private Map<String, List<QueryProductDetailsParams.Product>> productPackages = new LinkedHashMap<>();
    /**
     * Maps a product id to its latest fetched details; a later response for the same id replaces
     * the earlier entry. Purchase and upgrade calls do nothing for ids missing here.
     */
    private Map<String, ProductDetails> productDetailsMap = new LinkedHashMap<>();
    /**
     * Replaced by each successful fetchCurrentPurchase response and appended to after each
     * acknowledgement; upgradeSubscription searches it for the old purchase token.
     */
    private List<Purchase> purchases = new LinkedList<>();
    /**
     * When true, a failed product query serves the last saved details from ProductDetailsCache
     * instead of reporting failure.
     */
    private boolean useCache = false;
    /**
     * Last setup outcome seen by startConnectBilling's callback; false until setup finishes, and
     * false again after a disconnect.
     */
    private boolean billingClientReady = false;

    /**
     * Product ids whose purchases are consumed rather than acknowledged; it only grows, through
     * setConsumeProductDefault.
     */
    private final List<String> consumeProductIds = new ArrayList<>();

    private WellBilling(Context c) {
        this.contextRef = new WeakReference<>(c);
        // Builds the client at once, while the listener fields are still null. The update listener
        // reads those fields only when a callback fires, so values set later through the Builder
        // still take effect.
        initBillingClient();
    }

    /**
     * Start connection with GG Server to get configure data.
     * @param listener to receive start connection state
     */
    public void startConnectBilling(BillingConnectStateListener listener) {
        // The setup outcome arrives asynchronously; callers should wait for onBillingSetupSuccess
        // before querying or purchasing.
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                billingClientReady = false;
                if (listener != null)
                    listener.onBillingClientDisconnected();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any non-OK code counts as failure; the code itself is not passed on to the
                // listener.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClientReady = true;
                    if (listener != null)
                        listener.onBillingSetupSuccess();
                } else {
                    billingClientReady = false;
                    if (listener != null)
                        listener.onBillingSetupFailed();
                }
            }
        });
    }


    /**
     * Fetch current user purchase
     * used for re-store purchase
     */
    public void fetchCurrentPurchase(FetchPurchaseListener fetchPurchaseListener) {
        // Two independent async queries; each response separately updates purchases and notifies
        // both listeners, so callbacks arrive twice and in no set order.
        fetchCurrentPurchase(BillingClient.ProductType.SUBS, fetchPurchaseListener);
        fetchCurrentPurchase(BillingClient.ProductType.INAPP, fetchPurchaseListener);
    }


    /**
     * Fetch current user purchase
     * used for re-store purchase
     */
    public void fetchCurrentPurchase(@NonNull String productType, FetchPurchaseListener fetchListener) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        // 0 is BillingResponseCode.OK.
                        if (billingResult.getResponseCode() == 0) {
                            // Replaces the shared list with this product type's result only, so
                            // after the two-type overload purchases holds whichever response
                            // arrived last.
                            purchases = list;
                            if(fetchListener != null)
                                fetchListener.onFetchPurchaseSuccess(list);
                            // An empty result reports NOT_ACTIVE and skips
                            // onBillingStateChangedDone. If purchaseListener is null, the else
                            // branch runs an empty loop and nothing is reported.
                            if (list.isEmpty() && purchaseListener != null) {
                                purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, productType);
                            } else {
                                boolean done = false;
                                for (Purchase purchase : list) {
                                    // Pending purchases are skipped, so a list holding only
                                    // pending ones ends with onBillingStateChangedDone(false).
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        if (purchaseListener != null) {
                                            // Example: an acknowledged subscription with
                                            // auto-renew off is reported as CANCELLED, while an
                                            // acknowledged in-app purchase is reported as ACTIVE.
                                            if (isPurchaseValid(productType, purchase.isAcknowledged(), purchase.isAutoRenewing())) {
                                                purchaseListener.onBillingStateChanged(BillingState.ACTIVE, productType);
                                                // done becomes true if any purchase is valid; a
                                                // later invalid purchase still fires CANCELLED but
                                                // does not reset it.
                                                done = true;
                                            } else {
                                                purchaseListener.onBillingStateChanged(BillingState.CANCELLED, productType);
                                            }
                                        }
                                    }
                                }
                                if(purchaseListener != null)
                                    purchaseListener.onBillingStateChangedDone(done);
                            }
                        } else if (fetchListener != null) {
                            fetchListener.onFetchPurchaseFailed();
                        }
                    }
                });
    }


    /**
     * Query purchase history for subscriptions and in-app products
     * @param fetchPurchaseHistoryListener callback
     */
    public void queryPurchaseHistory(FetchPurchaseHistoryListener fetchPurchaseHistoryListener) {
        // Both history queries run concurrently, so the listener may receive two success or
        // failure callbacks, one per product type.
        queryPurchaseHistory(BillingClient.ProductType.SUBS, fetchPurchaseHistoryListener);
        queryPurchaseHistory(BillingClient.ProductType.INAPP, fetchPurchaseHistoryListener);
    }

    /**
     * Query purchase history
     * @param productType {@link BillingClient.ProductType}
     * @param fetchPurchaseHistoryListener callback
     */
    public void queryPurchaseHistory(String productType, FetchPurchaseHistoryListener fetchPurchaseHistoryListener) {
        QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(productType)
                        .build();

        billingClient.queryPurchaseHistoryAsync(
                queryPurchaseHistoryParams,
                (billingResult, purchaseHistoryRecordList) -> {
                    // Records are passed through unchanged; nothing here updates purchases or
                    // productDetailsMap.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if(fetchPurchaseHistoryListener != null)
                            fetchPurchaseHistoryListener.onFetchPurchaseHistorySuccess(purchaseHistoryRecordList);
                    } else if(fetchPurchaseHistoryListener != null) {
                        fetchPurchaseHistoryListener.onFetchPurchaseHistoryFailed();
                    }
                }
        );
    }

    /**
     * Query product, used to show for user and purchase
     * make sure to init with product id.
     */
    public void queryProductPackage(@NonNull String productType, FetchProductListener fetchListener) {
        // An empty type or a type with no configured list reports failure. A configured but empty
        // list falls through, and then neither callback fires.
        if (TextUtils.isEmpty(productType) || productPackages.get(productType) == null) {
            if (fetchListener != null)
                fetchListener.onFetchProductFailed();
            return;
        }
        List<QueryProductDetailsParams.Product> products = productPackages.get(productType);
        if(products != null && !products.isEmpty())
            queryProductDetails(products, fetchListener);
    }

    /**
     * Query product, used to show for user and purchase
     * make sure to init with product id.
     * @param fetchListener listener to get sku details list
     * @return number of product groups queried
     */
    public int queryProductPackage(FetchProductListener fetchListener) {
        // Counts the async queries started (0, 1 or 2); each started query calls the listener
        // once, so with both lists non-empty the listener hears back twice. Example: INAPP set to
        // an empty list and SUBS never set gives onFetchProductFailed and a result of 0.
        int result = 0;

        if (productPackages.get(BillingClient.ProductType.INAPP) != null
                || productPackages.get(BillingClient.ProductType.SUBS) != null) {
            List<QueryProductDetailsParams.Product> inApps = productPackages.get(BillingClient.ProductType.INAPP);
            List<QueryProductDetailsParams.Product> subs = productPackages.get(BillingClient.ProductType.SUBS);

            if ((inApps != null && !inApps.isEmpty()) || (subs != null && !subs.isEmpty())) {
                if (inApps != null && !inApps.isEmpty()) {
                    result += 1;
                    queryProductDetails(inApps, fetchListener);
                }
                if (subs != null && !subs.isEmpty()) {
                    result += 1;
                    queryProductDetails(subs, fetchListener);
                }
            } else {
                if (fetchListener != null)
                    fetchListener.onFetchProductFailed();
            }

        } else {
            if (fetchListener != null)
                fetchListener.onFetchProductFailed();
        }
        return result;
    }

    /**
     * Get fetched product details by id
     * @param productId product id
     * @return details, or null if not fetched
     */
    @Nullable
    public ProductDetails getProductDetailsFromId(String productId) {
        // Filled by queryProductDetails, including from the cache; null until that product's query
        // has succeeded.
        return productDetailsMap.get(productId);
    }

    /**
     * Get configured products for IAP
     * @return List
     */
    public List<QueryProductDetailsParams.Product> getProductInApps() {
        // Returns the list given to setListIapProduct, or null if none was set.
        return productPackages.get(BillingClient.ProductType.INAPP);
    }

    /**
     * Get configured products for Subscription
     * @return List
     */
    public List<QueryProductDetailsParams.Product> getProductInSubs() {
        // Null when setListSubProduct was never called.
        return productPackages.get(BillingClient.ProductType.SUBS);
    }

    /**
     * Use to upgrade subscription SKU
     * @param skuOld old SKU to upgrade from
     * @param skuNew to update
     */
    public void upgradeSubscription(String skuOld, String skuNew, int setReplaceProrationMode) {
        // Passes null for the account id and the activity.
        upgradeSubscription(skuOld, skuNew, null, setReplaceProrationMode, null);
    }

    /**
     * Use to upgrade subscription SKU
     * need {@link #fetchCurrentPurchase(FetchPurchaseListener)} before using update
     * @param skuOld old SKU to upgrade from
     * @param skuNew to update
     */
    public void upgradeSubscription(String skuOld, String skuNew, String appId,
                                    int replaceProrationMode, Activity activity) {
        // If no stored purchase lists skuOld, the token stays empty and the upgrade reports
        // ITEM_UNAVAILABLE; if several do, the last one in the list wins.
        String purchaseToken = "";
        for (Purchase p : purchases) {
            if (p.getSkus().contains(skuOld)) {
                purchaseToken = p.getPurchaseToken();
            }
        }
        upgradeSubscriptionWithToken(purchaseToken, skuNew, appId, replaceProrationMode, activity);
    }

    /**
     * Use to upgrade subscription SKU
     * @param skuOldToken purchase sku token of old sku to upgrade from
     * @param skuNew to update
     */
    public void upgradeSubscriptionWithToken(String skuOldToken, String skuNew,
                                    int replaceProrationMode) {
        upgradeSubscriptionWithToken(skuOldToken, skuNew, null, replaceProrationMode, null);
    }

    /**
     * Use to upgrade subscription SKU
     * @param skuOldToken purchase sku token of old sku to upgrade from
     * @param skuNew to update
     */
    public void upgradeSubscriptionWithToken(String skuOldToken, String skuNew, String appId,
                                             int replaceProrationMode, Activity activity) {
        // An empty token means there is no old purchase to replace.
        if (TextUtils.isEmpty(skuOldToken)) {
            if (purchaseListener != null)
                purchaseListener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return;
        }

        ProductDetails productDetails = productDetailsMap.get(skuNew);
        // skuNew must already be in productDetailsMap; otherwise this returns without any
        // callback.
        if (productDetails == null)return;

        // Chooses the offer that holds the lowest-priced phase; the token is empty when the
        // product has no subscription offers.
        String offerToken = findCheapestOfferToken(productDetails.getSubscriptionOfferDetails());
        BillingFlowParams.ProductDetailsParams productDetailsParamsList =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build();

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder();

        List<BillingFlowParams.ProductDetailsParams> productList =
                Arrays.asList(productDetailsParamsList);

        params.setProductDetailsParamsList(productList);

        if (appId != null && !TextUtils.isEmpty(appId)) {
            params.setObfuscatedAccountId(appId);
        }
        // The old token and the replacement mode tell the billing flow which subscription is being
        // replaced and how the switch is prorated.
        BillingFlowParams.SubscriptionUpdateParams.Builder sub = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
        sub.setOldPurchaseToken(skuOldToken);
        sub.setReplaceProrationMode(replaceProrationMode);

        params.setSubscriptionUpdateParams(sub.build());

        // Only launch errors are reported here; the outcome of the flow itself arrives in
        // onPurchasesUpdated.
        BillingResult responseCode = billingClient.launchBillingFlow(activity, params.build());
        if (responseCode.getResponseCode() != 0) {
            if (purchaseListener != null)
                purchaseListener.onPurchaseFailed(responseCode.getResponseCode());
        }
    }


    /**
     * Launches without an offer token, as used for in-app products.
     */
    public boolean purchase(String skuId, Activity activity) {
        return launchPurchaseFlow(skuId, null, null, activity);
    }

    public boolean purchase(String skuId, String appId, Activity activity) {
        return launchPurchaseFlow(skuId, appId, null, activity);
    }

    /**
     * Subscriptions need an offer token; an empty one returns false without launching.
     */
    public boolean subscribe(String skuId, String appId, @NonNull String offerToken, Activity activity) {
        if (offerToken.isEmpty())
            return false;
        return launchPurchaseFlow(skuId, appId, offerToken, activity);
    }

    /**
     * Consume in app purchase product.
     * Result goes to onConsumeInAppPurchasedSuccess or onConsumeFailed
     * of the given ConsumePurchaseListener
     * @param purchaseToken token of purchase
     * @param listener listener to get consume result
     */
    public void consumeInAppPurchased(String purchaseToken, ConsumePurchaseListener listener) {
        // Consumes by token directly, without checking the purchase state, and reports to the
        // given listener rather than the Builder's consume listener.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        ConsumeResponseListener listenerResult = (billingResult, s) -> notifyConsumeResult(listener, billingResult, s);
        billingClient.consumeAsync(consumeParams, listenerResult);
    }

    /**
     * Acknowledge purchase item.
     * @param purchase item generated when purchase success
     */
    public void acknowledgedPurchase(Purchase purchase) {
        // Does nothing unless the purchase is PURCHASED and not yet acknowledged; the result goes
        // to the purchase listener.
        acknowledgePurchase(purchase);
    }

    /**
     * Check client is ready to call purchase.
     * @return is ready?
     */
    public boolean isReady() {
        // Asks the client directly, unlike isBillingClientReady, which returns the last recorded
        // setup result.
        return billingClient.isReady();
    }

    /**
     * Check connection result.
     * @return is connection to gg service's billing success
     */
    public boolean isBillingClientReady() {
        return billingClientReady;
    }

    /**
     * process with purchased receipt, base on config, admin will to ack or consume purchase
     * {@link #consumeProductIds}
     * @param receipt receive purchase receipt
     * @return is need to call consume
     */
    private boolean checkPendingConsume(@NonNull Purchase receipt) {
        // Example: products [a, b] with consumable ids [b, a] reports a and returns true; with no
        // consumable ids configured it returns false, and the caller acknowledges the receipt.
        List<String> purchaseProducts = receipt.getProducts();
        boolean isPending = false;
        if (!purchaseProducts.isEmpty() && !consumeProductIds.isEmpty()) {
            for (String sku : purchaseProducts) {
                if (consumeProductIds.contains(sku)) {
                    boolean alreadyPending = isPending;
                    isPending = true;
                    // only the first matching product is reported
                    if(!alreadyPending && stateListener != null)
                        stateListener.statePending(sku);
                }
            }
        }
        return isPending;
    }

    //region:: private

    private boolean launchPurchaseFlow(String skuId,  String appId, String offerToken, Activity activity) {
        // Returns false without launching when the product has not been fetched.
        ProductDetails productDetails = productDetailsMap.get(skuId);
        if (productDetails == null) return false;

        BillingFlowParams.Builder params = BillingFlowParams.newBuilder();

        // A non-empty appId is passed to the flow as the account identifier.
        if (appId != null && !TextUtils.isEmpty(appId))
            params.setObfuscatedAccountId(appId);

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails);
        // Null for plain purchases, so no offer is attached.
        if(offerToken != null)
            productDetailsParamsBuilder.setOfferToken(offerToken);

        params.setProductDetailsParamsList(
                Arrays.asList(productDetailsParamsBuilder.build()));
        BillingResult bFR = billingClient.launchBillingFlow(activity, params.build());
        // True only means the flow started; the purchase result comes later through
        // onPurchasesUpdated.
        return bFR.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    private void queryProductDetails(List<QueryProductDetailsParams.Product> products, FetchProductListener fetchListener) {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                                                                .setProductList(products)
                                                                .build();
        // The callback runs once per call, so queryProductPackage with both types set hears back
        // twice.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                        if (billingResult.getResponseCode() == 0) {
                            for (int i = 0; i < productDetailsList.size(); i++) {
                                ProductDetails skuDetail = productDetailsList.get(i);
                                // Merged by product id, so details from both type queries
                                // accumulate in the map.
                                productDetailsMap.put(skuDetail.getProductId(), skuDetail);
                            }
                            try {
                                // Writes only this response's list and replaces whatever the cache
                                // held, so after two type queries the cache keeps the later one. A
                                // save failure is printed and ignored, and the listener still gets
                                // success.
                                detailsCache.saveProductDetails(productDetailsList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (fetchListener != null)
                                fetchListener.onFetchProductSuccess(productDetailsList);
                        } else if (useCache) {
                            List<ProductDetails> detailsList = detailsCache.getCachedProductDetails();
                            if (detailsList.isEmpty()) {
                                if (fetchListener != null)
                                    fetchListener.onFetchProductFailed();

                            } else {
                                for (ProductDetails p : detailsList) {
                                    productDetailsMap.put(p.getProductId(), p);
                                }
                                if (fetchListener != null)
                                    fetchListener.onFetchProductSuccess(detailsList);

                            }
                        } else if (fetchListener != null) {
                            fetchListener.onFetchProductFailed();
                        }
                    }
                });
    }

    /**
     * Scans every pricing phase of every offer and keeps the offer token of the single lowest
     * phase price; ties go to the first one seen. Example: offer A with phases [0, 4990000] and
     * offer B with [2990000] picks A, because its 0-micro phase beats everything.
     */
    private String findCheapestOfferToken(List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails) {
        if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty())
            return "";
        String offerToken = "";
        int chip = Integer.MAX_VALUE;
        for (ProductDetails.SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
            List<ProductDetails.PricingPhase> pricingPhaseList =
                    offerDetails.getPricingPhases().getPricingPhaseList();

            for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                if (phase.getPriceAmountMicros() < chip) {
                    chip = (int) phase.getPriceAmountMicros();
                    offerToken = offerDetails.getOfferToken();
                }
            }
        }
        return offerToken;
    }

    /**
     * Reached only for receipts whose products include a consumable id; pending or already
     * acknowledged receipts are left alone.
     */
    private void consumePurchase(Purchase receipt) {
        checkPendingConsume(receipt);
        if (receipt.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !receipt.isAcknowledged()) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(receipt.getPurchaseToken())
                            .build();
            // The result goes to the Builder's consume listener with the whole Purchase, unlike
            // consumeInAppPurchased, which passes only the token.
            ConsumeResponseListener consumeResponseListener = (billingResult, s) -> onConsumeResult(receipt, billingResult, s);
            billingClient.consumeAsync(consumeParams, consumeResponseListener);
        }
    }

    private void onConsumeResult(Purchase purchase, BillingResult billingResult, String s) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if(consumeListener != null)
                consumeListener.onConsumeSuccess(purchase);
        } else {
            if(consumeListener != null)
                consumeListener.onConsumeFailed(billingResult.getResponseCode());
        }
    }

    /**
     * Static, so it uses only the listener passed to consumeInAppPurchased; on success it hands
     * back the token the client returned.
     */
    private static void notifyConsumeResult(ConsumePurchaseListener listener, BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (listener != null)
                listener.onConsumeInAppPurchasedSuccess(purchaseToken);
        } else if (listener != null) {
            listener.onConsumeFailed(billingResult.getResponseCode());
        }
    }

    /**
     * In-app purchases count as valid once acknowledged; subscriptions also need auto-renew to be
     * on.
     */
    private boolean isPurchaseValid(String productType, boolean isAcknowledged, boolean isAutoRenew) {
        if (Objects.equals(productType, BillingClient.ProductType.INAPP)) {
            return isAcknowledged;
        }
        return isAcknowledged && isAutoRenew;
    }

    private void acknowledgePurchase(Purchase receipt) {
        // Pending and already acknowledged receipts are skipped without any callback.
        if (receipt.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !receipt.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(receipt.getPurchaseToken())
                            .build();
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Keeps the new receipt available to upgradeSubscription until the next
                        // fetchCurrentPurchase replaces the list.
                        purchases.add(receipt);
                        if (purchaseListener != null) {
                            purchaseListener.onPurchaseSuccess(receipt);
                            // The product type is passed as null because the receipt's type is not
                            // tracked on this path.
                            purchaseListener.onBillingStateChanged(BillingState.ACTIVE, null);
                        }
                    } else {
                        if (purchaseListener != null)
                            purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
                    }
                }
            };
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
        }
    }


    private void initBillingClient() {
        // Uses the context once; the cache keeps whichever context first created it.
        detailsCache = ProductDetailsCache.getInstance(contextRef.get());

        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                // A null list with code 0 is treated as a failure.
                if (billingResult.getResponseCode() == 0 && list != null) {
                    if(stateListener != null)
                        stateListener.stateDone(list);
                    for (Purchase receipt : list) {
                        // Receipts with a configured consumable product are consumed; all others
                        // are acknowledged.
                        if(checkPendingConsume(receipt))
                            consumePurchase(receipt);
                        else acknowledgePurchase(receipt);
                    }
                } else {
                    if(stateListener != null)
                        stateListener.stateFail(billingResult);
                }
            }
        };

        // Lets pending purchases be delivered; they arrive with state PENDING, which
        // consumePurchase and acknowledgePurchase both skip.
        billingClient = BillingClient.newBuilder(contextRef.get())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }
    //endregion

    public static Builder newBuilder(Context c) {
        return new Builder(c);
    }


    /**
     * Creates the WellBilling and its client as soon as it is constructed. Setters write straight
     * into that instance and build returns it, so calling build twice yields the same object.
     */
    public static class Builder {
        private WellBilling billing;

        public Builder(Context c) {
            this.billing = new WellBilling(c);
        }

        /**
         * Replaces any earlier in-app list.
         */
        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> productIds) {
            billing.productPackages.put(BillingClient.ProductType.INAPP, productIds);
            return this;
        }

        /**
         * Replaces any earlier subscription list.
         */
        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> productIds) {
            billing.productPackages.put(BillingClient.ProductType.SUBS, productIds);
            return this;
        }

        public Builder allowUseCache(boolean z) {
            billing.useCache = z;
            return this;
        }

        public Builder setConsumePurchaseListener(ConsumePurchaseListener listener) {
            billing.consumeListener = listener;
            return this;
        }

        public Builder setPurchaseListener(PurchaseListener listener) {
            billing.purchaseListener = listener;
            return this;
        }

        public Builder setBillingStateListener(BillingStateListener listener) {
            billing.stateListener = listener;
            return this;
        }

        /**
         * Adds to any earlier ids rather than replacing them.
         */
        public Builder setConsumeProductDefault(List<String> productIds) {
            billing.consumeProductIds.addAll(productIds);
            return this;
        }

        public WellBilling build() {
            return billing;
        }

    }
}
