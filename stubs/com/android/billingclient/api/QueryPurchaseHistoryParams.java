// Stand-in for Google Play Billing: connects, knows a small product catalogue, holds no purchases (only a test may add one); written from this app's callers.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    String productType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryPurchaseHistoryParams params = new QueryPurchaseHistoryParams();

        public Builder setProductType(String value) {
            params.productType = value;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            return params;
        }
    }
}
