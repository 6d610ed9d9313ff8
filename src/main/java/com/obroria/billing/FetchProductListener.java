/*
 * Callbacks for a product details query: the fetched details list, or a failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> productDetails);

    void onFetchProductFailed();
}
